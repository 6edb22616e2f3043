/*
 * Binds TransRecordActivity's title, list view and refresh layout by id; the refresh layout comes
 * from manage_money_refresh. unbind nulls the three fields. No click listeners are registered, and
 * each id must be present because every lookup is required.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TransRecordActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.TransRecordActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.trans_listview, "field 'trans_listview'");
    target.trans_listview = finder.castView(view, R.id.trans_listview, "field 'trans_listview'");
    view = finder.findRequiredView(source, R.id.manage_money_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.manage_money_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.trans_listview = null;
    target.refresh = null;
  }
}
