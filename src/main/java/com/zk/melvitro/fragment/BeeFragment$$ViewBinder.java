/*
 * Attaches BeeFragment's list view and refresh layout: bind finds each by id in the source, fails
 * when one is missing, and casts it into the target's field; unbind sets both fields back to null.
 */
package com.zk.melvitro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class BeeFragment$$ViewBinder<T extends com.zk.melvitro.fragment.BeeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bee_list, "field 'mBeeList'");
    target.mBeeList = finder.castView(view, R.id.bee_list, "field 'mBeeList'");
    view = finder.findRequiredView(source, R.id.bee_refresh, "field 'mBeeRefresh'");
    target.mBeeRefresh = finder.castView(view, R.id.bee_refresh, "field 'mBeeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mBeeList = null;
    target.mBeeRefresh = null;
  }
}
