/*
 * Connects the commission screen's view fields to its inflated layout. bind looks each view up by
 * its resource id in source, casts it to the field's declared type and assigns it to the target.
 * unbind clears the same six fields so the target no longer holds those views.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class CommissionActivity$$ViewBinder<T extends com.zk.melvitro.activity.money.CommissionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent, so a layout
    // missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.com_main_money, "field 'com_main_money'");
    target.com_main_money = (TextView) finder.castView(view, R.id.com_main_money, "field 'com_main_money'");
    view = finder.findRequiredView(source, R.id.com_Investment_money, "field 'com_Investment_money'");
    target.com_Investment_money = (TextView) finder.castView(view, R.id.com_Investment_money, "field 'com_Investment_money'");
    view = finder.findRequiredView(source, R.id.com_yes_money, "field 'com_yes_money'");
    target.com_yes_money = (TextView) finder.castView(view, R.id.com_yes_money, "field 'com_yes_money'");
    view = finder.findRequiredView(source, R.id.commin_list_view, "field 'commin_list_view'");
    target.commin_list_view = (ListView) finder.castView(view, R.id.commin_list_view, "field 'commin_list_view'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (MaterialRefreshLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Must mirror bind's field list; a field added to bind but not cleared here keeps its view
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.com_main_money = null;
    target.com_Investment_money = null;
    target.com_yes_money = null;
    target.commin_list_view = null;
    target.refresh = null;
  }
}
