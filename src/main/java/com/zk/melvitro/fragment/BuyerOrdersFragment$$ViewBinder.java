/*
 * Binds the buyer orders fragment's order list and its pull-to-refresh layout from the inflated
 * view in bind, and sets both fields back to null in unbind. The fragment must therefore not touch
 * either field after unbind.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class BuyerOrdersFragment$$ViewBinder<T extends BuyerOrdersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the layout lacks the id, so a
    // renamed id shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.buyer_order_list, "field 'mBuyerOrderList'");
    target.mBuyerOrderList = finder.castView(view, R.id.buyer_order_list, "field 'mBuyerOrderList'");
    view = finder.findRequiredView(source, R.id.buyer_order_refresh, "field 'mBuyerOrderRefresh'");
    target.mBuyerOrderRefresh = finder.castView(view, R.id.buyer_order_refresh, "field 'mBuyerOrderRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mBuyerOrderList = null;
    target.mBuyerOrderRefresh = null;
  }
}
