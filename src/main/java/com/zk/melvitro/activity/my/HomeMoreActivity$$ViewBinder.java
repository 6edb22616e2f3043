/*
 * Binds HomeMoreActivity's views to its fields and sends taps on the claim-all view to the
 * activity's no-argument onClick. ButterKnife.bind calls bind after the content view is set,
 * because findRequiredView looks up each id in source and fails with the given description if it
 * is absent. unbind reverses only the field assignments.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sunday.common.widgets.swipemenulistview.SwipeMenuListView;
import com.zk.melvitro.R;

public class HomeMoreActivity$$ViewBinder<T extends HomeMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.trans_listview, "field 'trans_listview'");
    target.trans_listview = finder.castView(view, R.id.trans_listview, "field 'trans_listview'");
    view = finder.findRequiredView(source, R.id.manage_money_refresh, "field 'mManageMoneyRefresh'");
    target.mManageMoneyRefresh = finder.castView(view, R.id.manage_money_refresh, "field 'mManageMoneyRefresh'");
    // One view serves as both a field and a click target, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.get_all_red, "field 'mGetAllRed' and method 'onClick'");
    target.mGetAllRed = finder.castView(view, R.id.get_all_red, "field 'mGetAllRed'");
    // The debouncing listener collapses rapid repeat taps into one onClick, so one burst of taps
    // does not start several claim-all requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }
  /**
   * Only the four fields are cleared; the click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.trans_listview = null;
    target.mManageMoneyRefresh = null;
    target.mGetAllRed = null;
  }
}
