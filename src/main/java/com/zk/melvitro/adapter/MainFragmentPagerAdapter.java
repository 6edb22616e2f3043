/*
 * Pages the main tabs. Page n is fragments.get(n), so the list's order is the tab order and its
 * size is the page count.
 */
package com.zk.melvitro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zk.melvitro.base.BaseFragment;

import java.util.ArrayList;

/**
 * The main tabs: one page a fragment, in the list's order.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * This is the caller's list, not a copy. FragmentPagerAdapter asks getItem for a page only
     * when its fragment is not already held by the FragmentManager.
     */
    private final ArrayList<BaseFragment> fragments;

    public MainFragmentPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
