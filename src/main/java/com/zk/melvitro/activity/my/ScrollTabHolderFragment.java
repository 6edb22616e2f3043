/*
 * Base fragment that is itself a ScrollTabHolder and keeps a second holder, which
 * setScrollTabHolder sets and subclasses can reach, null until set.
 */
package com.zk.melvitro.activity.my;

import com.zk.melvitro.base.BaseFragment;

/** 顶部滑动 Fragment抽象类 -顶部滑动监听接口 */

public abstract class ScrollTabHolderFragment extends BaseFragment implements ScrollTabHolder {

    protected ScrollTabHolder mScrollTabHolder;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        mScrollTabHolder = scrollTabHolder;
    }
}
