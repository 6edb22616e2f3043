/*
 * Connects WithdrawSuccessActivity's fields to its layout views: bind looks up each required view
 * by id, casts it into the matching field, and gives the done button a click listener that calls
 * the activity's onClick, while unbind clears the fields afterwards.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class WithdrawSuccessActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.WithdrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // If the layout has no txtSet view, the lookup fails with an exception that names both this
    // field and the onClick method.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'mTxtSet' and method 'onClick'");
    target.mTxtSet = finder.castView(view, R.id.txtSet, "field 'mTxtSet'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap results in a single onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.withdraw_money_text, "field 'mWithdrawMoneyText'");
    target.mWithdrawMoneyText = finder.castView(view, R.id.withdraw_money_text, "field 'mWithdrawMoneyText'");
    view = finder.findRequiredView(source, R.id.withdraw_type_text, "field 'mWithdrawTypeText'");
    target.mWithdrawTypeText = finder.castView(view, R.id.withdraw_type_text, "field 'mWithdrawTypeText'");
    view = finder.findRequiredView(source, R.id.withdraw_time_text, "field 'mWithdrawTimeText'");
    target.mWithdrawTimeText = finder.castView(view, R.id.withdraw_time_text, "field 'mWithdrawTimeText'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays attached to the view.
    target.mTitle = null;
    target.mTxtSet = null;
    target.mWithdrawMoneyText = null;
    target.mWithdrawTypeText = null;
    target.mWithdrawTimeText = null;
  }
}
