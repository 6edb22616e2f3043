/*
 * Binds MyBillActivity's views for ButterKnife. bind looks up each required view by id in the
 * source, casts it to its field's type and stores it on the target. unbind clears the same six
 * fields. The choose-time layout and the filter text both forward debounced clicks to the target's
 * onClick(View), which switches on the clicked view's id.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class MyBillActivity$$ViewBinder<T extends com.zk.melvitro.activity.wallet.MyBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any of these views fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.bill_time, "field 'mBillTime'");
    target.mBillTime = finder.castView(view, R.id.bill_time, "field 'mBillTime'");
    view = finder.findRequiredView(source, R.id.bill_choose_time, "field 'mBillChooseTime' and method 'onClick'");
    target.mBillChooseTime = finder.castView(view, R.id.bill_choose_time, "field 'mBillChooseTime'");
    // The DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // being handled, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bill_recycler, "field 'mBillRecycler'");
    target.mBillRecycler = finder.castView(view, R.id.bill_recycler, "field 'mBillRecycler'");
    view = finder.findRequiredView(source, R.id.bill_refresh, "field 'mBillRefresh'");
    target.mBillRefresh = finder.castView(view, R.id.bill_refresh, "field 'mBillRefresh'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'mTxtSet' and method 'onClick'");
    target.mTxtSet = finder.castView(view, R.id.txtSet, "field 'mTxtSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after unbind stops the activity from holding on to its views.
    target.mTitle = null;
    target.mBillTime = null;
    target.mBillChooseTime = null;
    target.mBillRecycler = null;
    target.mBillRefresh = null;
    target.mTxtSet = null;
  }
}
