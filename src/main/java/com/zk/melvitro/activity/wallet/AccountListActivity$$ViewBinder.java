/*
 * Binds AccountListActivity's five view fields by id from the given source and routes clicks on
 * the txtSet view to the activity's txtSet method through a debouncing listener. unbind nulls all
 * five fields but does not remove the click listener from the view.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class AccountListActivity$$ViewBinder<T extends AccountListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // This view is both stored in a field and given a click handler, so the description names both
    // for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // DebouncingOnClickListener filters near-simultaneous repeat clicks, so a quick double tap
    // calls txtSet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.txtSet();
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.listView = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
