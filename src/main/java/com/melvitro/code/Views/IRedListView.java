/*
 * List screen contract for RedInfo items. setData and addData take lists of items, isDataEmpty
 * toggles an empty state, and finishRefresh and finishLoadMore end those states.
 */
package com.melvitro.code.Views;

import com.melvitro.code.Bean.RedInfo;

import java.util.List;

public interface IRedListView {

    void setData(List<RedInfo> data);

    void addData(List<RedInfo> data);

    void isDataEmpty(boolean isEmpty);

    void clickItem(RedInfo redInfo);
    void finishRefresh();
    void finishLoadMore();
    void showLoading();
    void hideLoading();
    void toast(String message);

}
