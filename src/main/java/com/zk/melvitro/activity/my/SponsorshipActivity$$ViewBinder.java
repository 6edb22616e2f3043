/*
 * Binds the views of a SponsorshipActivity to its fields after its layout is inflated, and clears
 * those fields again in unbind. Each lookup uses findRequiredView, so a missing id makes binding
 * fail at once instead of leaving a null field. The txtSet view also gets a click listener that
 * calls the activity's txtSet method.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

// Generated code from Butter Knife. Do not modify!
public class SponsorshipActivity$$ViewBinder<T extends SponsorshipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // Butter Knife's debouncing listener turns a quick burst of taps into one call, so the target
    // screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.txtSet();
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.refresh, "field 'materialRefreshLayout'");
  }

  /**
   * Nulls the same five fields that bind set, so the activity no longer holds on to its views
   * after teardown.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.listView = null;
    target.emptyLayout = null;
    target.materialRefreshLayout = null;
  }
}
