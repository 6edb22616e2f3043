/*
 * Wires the six TextViews of a MyRecordAdapter row to the matching ViewHolder fields by id, and
 * nulls all six on unbind so the holder no longer references the row's views.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class MyRecordAdapter$ViewHolder$$ViewBinder<T extends MyRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup. findRequiredView finds the id under source and
    // throws with the quoted description if it is absent, then castView converts it to the field's
    // declared type.
    View view;
    view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
    target.product_name = finder.castView(view, R.id.product_name, "field 'product_name'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
    target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
    view = finder.findRequiredView(source, R.id.term_income, "field 'term_income'");
    target.term_income = finder.castView(view, R.id.term_income, "field 'term_income'");
    view = finder.findRequiredView(source, R.id.interest_min_money, "field 'interest_min_money'");
    target.interest_min_money = finder.castView(view, R.id.interest_min_money, "field 'interest_min_money'");
    view = finder.findRequiredView(source, R.id.receive_money, "field 'receive_money'");
    target.receive_money = finder.castView(view, R.id.receive_money, "field 'receive_money'");
    view = finder.findRequiredView(source, R.id.count_years, "field 'count_years'");
    target.count_years = finder.castView(view, R.id.count_years, "field 'count_years'");
  }

  @Override
  public void unbind(T target) {
    // Unbind releases the fields in the same order they were bound.
    target.product_name = null;
    target.start_time = null;
    target.term_income = null;
    target.interest_min_money = null;
    target.receive_money = null;
    target.count_years = null;
  }
}
