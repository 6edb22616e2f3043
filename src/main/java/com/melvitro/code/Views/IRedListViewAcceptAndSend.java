/*
 * Like IRedListView but without an empty-state flag. setData also takes a size int, and accepted
 * and sent counts are set separately as ints.
 */
package com.melvitro.code.Views;

import com.melvitro.code.Bean.RedInfo;

import java.util.List;

public interface IRedListViewAcceptAndSend {

    void setData(List<RedInfo> data, int size);

    void addData(List<RedInfo> data);

    void clickItem(RedInfo redInfo);

    void finishRefresh();

    void finishLoadMore();

    void showLoading();

    void hideLoading();

    void toast(String message);

    //设置领取数量
    void setAcceptCount(int size);
    //设置发送数量
    void setSendCount(int size);

}
