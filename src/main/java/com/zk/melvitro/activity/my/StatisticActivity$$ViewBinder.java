/*
 * Binds the title, list, empty layout and refresh layout of a StatisticActivity to its fields, and
 * clears them again in unbind. It has no click handlers.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

// Generated code from Butter Knife. Do not modify!
public class StatisticActivity$$ViewBinder<T extends StatisticActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails at once if the inflated layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.refresh, "field 'materialRefreshLayout'");
  }

  /**
   * Nulls the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.listView = null;
    target.emptyLayout = null;
    target.materialRefreshLayout = null;
  }
}
