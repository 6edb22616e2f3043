/*
 * Wires six views of a NormalAdapter product row to its ViewHolder fields by id through
 * findRequiredView and castView, and nulls all six on unbind.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class NormalAdapter$ViewHolder$$ViewBinder<T extends NormalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.year_num, "field 'year_num'");
    target.year_num = finder.castView(view, R.id.year_num, "field 'year_num'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
    target.product_name = finder.castView(view, R.id.product_name, "field 'product_name'");
    view = finder.findRequiredView(source, R.id.term_income, "field 'term_income'");
    target.term_income = finder.castView(view, R.id.term_income, "field 'term_income'");
    view = finder.findRequiredView(source, R.id.interest_min_money, "field 'interest_min_money'");
    target.interest_min_money = finder.castView(view, R.id.interest_min_money, "field 'interest_min_money'");
    view = finder.findRequiredView(source, R.id.count_buy, "field 'count_buy'");
    target.count_buy = finder.castView(view, R.id.count_buy, "field 'count_buy'");
    // castView returns the type that the target field declares, so each id must name a view of
    // that type, or the cast fails when the row is bound.
    view = finder.findRequiredView(source, R.id.BFB_num, "field 'BFB_num'");
    target.BFB_num = finder.castView(view, R.id.BFB_num, "field 'BFB_num'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder drop its references to the row's views after unbind.
    target.year_num = null;
    target.product_name = null;
    target.term_income = null;
    target.interest_min_money = null;
    target.count_buy = null;
    target.BFB_num = null;
  }
}
