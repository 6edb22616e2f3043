/*
 * Binds the eight row widgets of a commission list item onto a CommissionAdapter.ViewHolder, and
 * later clears them. ButterKnife.bind in the holder's constructor reaches bind here. bind looks up
 * each id in the inflated row and casts it to the field's declared type. unbind nulls the same
 * fields so the holder stops holding the row views.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class CommissionAdapter$ViewHolder$$ViewBinder<T extends CommissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. findRequiredView throws with the field's name when the layout lacks the
   * id, and castView throws when the view is not the expected TextView or RelativeLayout. The
   * layout and the field types must therefore change together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.term_income, "field 'term_income'");
    target.term_income = (TextView) finder.castView(view, R.id.term_income, "field 'term_income'");
    view = finder.findRequiredView(source, R.id.comminsion_name, "field 'comminsion_name'");
    target.comminsion_name = (TextView) finder.castView(view, R.id.comminsion_name, "field 'comminsion_name'");
    view = finder.findRequiredView(source, R.id.commission_person, "field 'commission_person'");
    target.commission_person = (TextView) finder.castView(view, R.id.commission_person, "field 'commission_person'");
    view = finder.findRequiredView(source, R.id.count_buy, "field 'count_buy'");
    target.count_buy = (TextView) finder.castView(view, R.id.count_buy, "field 'count_buy'");
    view = finder.findRequiredView(source, R.id.interest_min_money, "field 'interest_min_money'");
    target.interest_min_money = (TextView) finder.castView(view, R.id.interest_min_money, "field 'interest_min_money'");
    view = finder.findRequiredView(source, R.id.to_money_lay, "field 'to_money_lay'");
    target.to_money_lay = (RelativeLayout) finder.castView(view, R.id.to_money_lay, "field 'to_money_lay'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
    target.start_time = (TextView) finder.castView(view, R.id.start_time, "field 'start_time'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
    target.end_time = (TextView) finder.castView(view, R.id.end_time, "field 'end_time'");
  }

  /**
   * Releases the eight references set in bind, one line per field, so a field added to bind needs
   * a matching line here.
   */
  @Override public void unbind(T target) {
    target.term_income = null;
    target.comminsion_name = null;
    target.commission_person = null;
    target.count_buy = null;
    target.interest_min_money = null;
    target.to_money_lay = null;
    target.start_time = null;
    target.end_time = null;
  }
}
