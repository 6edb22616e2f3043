/*
 * Fills the seven widget fields of an EndingAdapter.ViewHolder from a row view, and later clears
 * them. ButterKnife.bind in the holder's constructor reaches bind here, which finds each id in the
 * row and casts it to the field's type. unbind nulls the same fields.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class EndingAdapter$ViewHolder$$ViewBinder<T extends EndingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, including BFB_num and pro_tag. The inflated layout must contain all
   * seven ids with matching widget types, or binding throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.year_num, "field 'year_num'");
    target.year_num = (TextView) finder.castView(view, R.id.year_num, "field 'year_num'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
    target.product_name = (TextView) finder.castView(view, R.id.product_name, "field 'product_name'");
    view = finder.findRequiredView(source, R.id.term_income, "field 'term_income'");
    target.term_income = (TextView) finder.castView(view, R.id.term_income, "field 'term_income'");
    view = finder.findRequiredView(source, R.id.interest_min_money, "field 'interest_min_money'");
    target.interest_min_money = (TextView) finder.castView(view, R.id.interest_min_money, "field 'interest_min_money'");
    view = finder.findRequiredView(source, R.id.count_buy, "field 'count_buy'");
    target.count_buy = (TextView) finder.castView(view, R.id.count_buy, "field 'count_buy'");
    view = finder.findRequiredView(source, R.id.BFB_num, "field 'BFB_num'");
    target.BFB_num = (TextView) finder.castView(view, R.id.BFB_num, "field 'BFB_num'");
    view = finder.findRequiredView(source, R.id.pro_tag, "field 'pro_tag'");
    target.pro_tag = (ImageView) finder.castView(view, R.id.pro_tag, "field 'pro_tag'");
  }

  /**
   * Mirrors bind field by field, so the holder drops every reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.year_num = null;
    target.product_name = null;
    target.term_income = null;
    target.interest_min_money = null;
    target.count_buy = null;
    target.BFB_num = null;
    target.pro_tag = null;
  }
}
