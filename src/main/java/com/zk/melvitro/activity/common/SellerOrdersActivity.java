/*
 * Shows a seller's orders in five swipeable tabs. onCreate binds the views, sets the title, gives
 * the pager an adapter and links the tab layout to it, so the tab labels come from the adapter's
 * getPageTitle. Each page is a SellerOrdersFragment built from its position.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.SellerOrdersFragment;

public class SellerOrdersActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.seller_order_tablayout)
    TabLayout mSellerOrderTablayout;
    @Bind(R.id.seller_order_viewpager)
    ViewPager mSellerOrderViewpager;

    /**
     * Tab labels by position: all, awaiting payment, awaiting shipment, in delivery, and
     * completed/returned. The array length must match getCount.
     */
    private String[] strings ={"全部", "待付款", "待发货", "配送中", "完成/退货"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_orders);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        mTitle.setText("商家订单");
        mSellerOrderViewpager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        mSellerOrderTablayout.setupWithViewPager(mSellerOrderViewpager);
    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position, 0 to 4, is passed to the fragment and matches the tab label at the
            // same index.
            return SellerOrdersFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Fixed at five to match the label array; a larger count would make getPageTitle index
            // past its end.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
}
