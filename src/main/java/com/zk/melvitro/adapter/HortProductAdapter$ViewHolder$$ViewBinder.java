/*
 * Fills the eight view fields of a product row holder and clears them again. For each id, bind
 * finds the view in source through the finder, failing with the quoted description if it is
 * missing, and casts it to the field's type. unbind nulls all eight fields so the holder releases
 * the views.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class HortProductAdapter$ViewHolder$$ViewBinder<T extends HortProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.BFB_num, "field 'BFB_num'");
    target.BFB_num = finder.castView(view, R.id.BFB_num, "field 'BFB_num'");
    view = finder.findRequiredView(source, R.id.pro_tag, "field 'pro_tag'");
    target.pro_tag = finder.castView(view, R.id.pro_tag, "field 'pro_tag'");
    // The layout id is danwei but the holder field is damwei; the description string names the
    // field, so an error message reports 'damwei'.
    view = finder.findRequiredView(source, R.id.danwei, "field 'damwei'");
    target.damwei = finder.castView(view, R.id.danwei, "field 'damwei'");
  }

  /**
   * unbind must clear the same set of fields that bind assigned, so adding a binding means adding
   * its null here too.
   */
  @Override public void unbind(T target) {
    target.year_num = null;
    target.product_name = null;
    target.term_income = null;
    target.interest_min_money = null;
    target.count_buy = null;
    target.BFB_num = null;
    target.pro_tag = null;
    target.damwei = null;
  }
}
