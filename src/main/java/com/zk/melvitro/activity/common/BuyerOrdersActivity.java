/*
 * Shows the buyer's orders as five tabs over a ViewPager, each page a BuyerOrdersFragment built
 * from its tab index. The screen reuses the seller-orders layout and its view ids. Its TabLayout
 * is linked to the pager, so the tab titles come from the strings array.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.BuyerOrdersFragment;

/**
 * The buyer's orders ("我的订单"): five tabs of BuyerOrdersFragment, the mirror of SellerOrdersActivity.
 */
public class BuyerOrdersActivity extends BaseActivity {
    /**
     * The tab order matters: the position in this array is the index passed to
     * BuyerOrdersFragment.newInstance, from 0 for all orders to 4 for finished or returned ones.
     */
    private String[] strings = {"全部", "待付款", "待发货", "配送中", "完成/退货"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_orders);
        ((TextView) findViewById(R.id.title)).setText("我的订单");
        ViewPager pager = (ViewPager) findViewById(R.id.seller_order_viewpager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BuyerOrdersFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return strings[position];
            }
        });
        ((TabLayout) findViewById(R.id.seller_order_tablayout)).setupWithViewPager(pager);
    }
}
