/*
 * Shows a titled tab strip over a three-page pager. Each page is an AllCommunityFragment created
 * for its position. The tab labels come from the strings array through the adapter's page titles.
 * The down button opens ChannelManagerActivity. initView has to run after ButterKnife.bind,
 * because it uses the bound views.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.AllCommunityFragment;

public class AllCommunityActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.all_community_tab)
    TabLayout mAllCommunityTab;
    @Bind(R.id.all_community_viewpager)
    ViewPager mAllCommunityViewpager;

/**
 * Tab labels are indexed by page position, and the array's length has to match getCount.
 */
private String[] strings = new String[]{"娱乐","游戏","餐饮"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_community);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText("更多");
        mAllCommunityViewpager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's getCount and getPageTitle, so the
        // adapter must be set first. After that, choosing a tab switches the page and swiping
        // moves the tab.
        mAllCommunityTab.setupWithViewPager(mAllCommunityViewpager);
    }

    @OnClick(R.id.down_btn)
    public void onClick() {
        startActivity(new Intent(mContext,ChannelManagerActivity.class));
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position, 0 to 2, is the only argument the fragment receives.
            return AllCommunityFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The count is fixed rather than taken from strings.length. Raising it without adding
            // a label makes getPageTitle throw ArrayIndexOutOfBoundsException at position 3.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
}
