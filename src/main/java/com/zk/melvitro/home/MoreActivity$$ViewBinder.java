/*
 * Binds the views of a MoreActivity to its fields: bind looks up each required view by resource id
 * in the source and casts it into the matching target field, and unbind sets those same four
 * fields back to null.
 */
package com.zk.melvitro.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field, so if the layout lacks this id, ButterKnife fails with a
    // message naming the missing field rather than leaving title null.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views once they are unbound.
    target.title = null;
    target.listView = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
