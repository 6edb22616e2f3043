/*
 * Binds six views of the push list screen into PushActivity's fields by id, casting each to its
 * field type. A click on txtSet calls the target's txtSet method, and unbind nulls the same six
 * fields.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class PushActivity$$ViewBinder<T extends PushActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // The debouncing listener ignores further clicks until this one has been handled, so a quick
    // double tap opens the import screen once.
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
    view = finder.findRequiredView(source, R.id.linear, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear, "field 'linearLayout'");
  }

  /**
   * Only the fields are cleared; the txtSet click listener stays set on the view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.listView = null;
    target.refresh = null;
    target.emptyLayout = null;
    target.linearLayout = null;
  }
}
