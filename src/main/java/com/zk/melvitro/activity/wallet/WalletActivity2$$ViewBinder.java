/*
 * Butter Knife view binder for WalletActivity2. bind stores the title and two balance text views
 * in the activity's fields. It also routes clicks on the recharge, transfer, withdraw and test
 * transfer views to one onClick(View), which switches on the clicked view's id. unbind clears the
 * three stored fields, while the four clickable views are never kept in fields.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class WalletActivity2$$ViewBinder<T extends com.zk.melvitro.activity.wallet.WalletActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.wallet_gold_text, "field 'mWalletGoldText'");
    target.mWalletGoldText = finder.castView(view, R.id.wallet_gold_text, "field 'mWalletGoldText'");
    view = finder.findRequiredView(source, R.id.wallet_credit_text, "field 'mWalletCreditText'");
    target.mWalletCreditText = finder.castView(view, R.id.wallet_credit_text, "field 'mWalletCreditText'");
    // No field is bound for this id; the view is fetched only to attach the listener.
    view = finder.findRequiredView(source, R.id.wallet_recharge_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single handler tell the four buttons apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_transfer_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_withdraw_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.test_transfer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three field-backed views are cleared; the click views were never stored.
    target.mTitle = null;
    target.mWalletGoldText = null;
    target.mWalletCreditText = null;
  }
}
