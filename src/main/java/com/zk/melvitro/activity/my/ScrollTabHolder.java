package com.zk.melvitro.activity.my;

import android.widget.AbsListView;

/** 给不同的ListView添加滑动方式 */
public interface ScrollTabHolder {

	/**
	 * 自适应滚动
	 */
    void adjustScroll(int scrollHeight);

	/**
	 * 滚动 第一个可见Item，可见数量，滚动Item总数,位置
	 */
    void onScroll(AbsListView view, int firstVisibleItem,
                  int visibleItemCount, int totalItemCount, int position);
}
