/*
 * Wires WithdrawalsActivity's layout to its fields and click handlers: bind looks up each required
 * view in the source, casts it to the field's type and, for clickable views, forwards debounced
 * clicks to toMoney, onClick or selectBankcard. It must run after the layout is set, because every
 * lookup is required. unbind later clears the view fields, so the activity holds no views once
 * released.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class WithdrawalsActivity$$ViewBinder<T extends com.zk.melvitro.activity.wallet.WithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'textView'");
    target.textView = finder.castView(view, R.id.title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'next_button' and method 'toMoney'");
    target.next_button = finder.castView(view, R.id.next_button, "field 'next_button'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main loop
    // runs again, so a quick double tap on the next button calls toMoney once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.toMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money, "field 'input_pay_money'");
    target.input_pay_money = finder.castView(view, R.id.pay_money, "field 'input_pay_money'");
    view = finder.findRequiredView(source, R.id.wx_name, "field 'wx_name' and method 'onClick'");
    target.wx_name = finder.castView(view, R.id.wx_name, "field 'wx_name'");
    // wx_name and withdraw_get_time share the activity's onClick, which tells them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.onClick(value);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_account, "field 'withdrawAccount'");
    target.withdrawAccount = finder.castView(view, R.id.withdraw_account, "field 'withdrawAccount'");
    view = finder.findRequiredView(source, R.id.account_type, "field 'accountType'");
    target.accountType = finder.castView(view, R.id.account_type, "field 'accountType'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'accountName'");
    target.accountName = finder.castView(view, R.id.account_name, "field 'accountName'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view = finder.findRequiredView(source, R.id.withdraw_get_time, "field 'mWithdrawGetTime' and method 'onClick'");
    target.mWithdrawGetTime = finder.castView(view, R.id.withdraw_get_time, "field 'mWithdrawGetTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.onClick(value);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money_text, "field 'mPayMoneyText'");
    target.mPayMoneyText = finder.castView(view, R.id.pay_money_text, "field 'mPayMoneyText'");
    view = finder.findRequiredView(source, R.id.withdraw_time_layout, "field 'mWithdrawTimeLayout'");
    target.mWithdrawTimeLayout = finder.castView(view, R.id.withdraw_time_layout, "field 'mWithdrawTimeLayout'");
    view = finder.findRequiredView(source, R.id.account_name_bank, "field 'account_name_bank'");
    target.account_name_bank = finder.castView(view, R.id.account_name_bank, "field 'account_name_bank'");
    // lyt_wx has no field, only a click handler, so it is found but never stored, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.lyt_wx, "method 'selectBankcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.selectBankcard();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.next_button = null;
    target.input_pay_money = null;
    target.wx_name = null;
    target.withdrawAccount = null;
    target.accountType = null;
    target.accountName = null;
    target.txtSet = null;
    target.mWithdrawGetTime = null;
    target.mPayMoneyText = null;
    target.mWithdrawTimeLayout = null;
    target.account_name_bank = null;
  }
}
