/*
 * Looks up BillActivity's title, list view, refresh layout and empty layout by id in the given
 * source and assigns each to its activity field, cast to that field's declared type. unbind sets
 * all four fields back to null.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class BillActivity$$ViewBinder<T extends BillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The id list_view is stored in the field listView, so the error description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.listView = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
