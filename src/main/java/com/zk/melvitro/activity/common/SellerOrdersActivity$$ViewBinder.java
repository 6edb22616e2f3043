/*
 * Binds the seller-orders screen's tab strip, pager and title views into the activity's fields
 * when ButterKnife.bind runs. unbind clears those fields again.
 */
package com.zk.melvitro.activity.common;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class SellerOrdersActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.SellerOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // layout, so a layout missing any of these three views stops binding at that view.
    view = finder.findRequiredView(source, R.id.seller_order_tablayout, "field 'mSellerOrderTablayout'");
    target.mSellerOrderTablayout = finder.castView(view, R.id.seller_order_tablayout, "field 'mSellerOrderTablayout'");
    view = finder.findRequiredView(source, R.id.seller_order_viewpager, "field 'mSellerOrderViewpager'");
    target.mSellerOrderViewpager = finder.castView(view, R.id.seller_order_viewpager, "field 'mSellerOrderViewpager'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mSellerOrderTablayout = null;
    target.mSellerOrderViewpager = null;
    target.mTitle = null;
  }
}
