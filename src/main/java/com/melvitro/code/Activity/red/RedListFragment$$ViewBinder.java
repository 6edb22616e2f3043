/*
 * Wires the views of a RedListFragment layout into the fragment's fields, and clears them again.
 * bind must run before the fragment touches any of those fields. unbind drops the references, so
 * the views are no longer held through the fragment.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class RedListFragment$$ViewBinder<T extends RedListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, com.cjj.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.cjj.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.red_list, "field 'red_list'");
    target.red_list = finder.castView(view, R.id.red_list, "field 'red_list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Sets the same five fields back to null, so the fragment must not use them until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.empty = null;
    target.red_list = null;
    target.refresh = null;
  }
}
