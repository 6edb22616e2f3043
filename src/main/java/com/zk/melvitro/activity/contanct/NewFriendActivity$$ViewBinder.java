/*
 * Attaches the shared list layout's title, list view, refresh container and empty-state layout to
 * the activity's fields by resource id. bind looks up and casts each of the four views. unbind
 * nulls the same four fields. No click handlers are wired here.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

public class NewFriendActivity$$ViewBinder<T extends NewFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity no longer references its views, so the fields must not be used
    // again.
    target.title = null;
    target.listView = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
