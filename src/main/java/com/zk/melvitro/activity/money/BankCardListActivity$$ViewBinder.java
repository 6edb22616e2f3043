/*
 * Attaches the bank-card screen's title, its txtSet action text and its card list to the
 * activity's fields by resource id. Taps on txtSet are routed to bindBankCard. unbind clears all
 * three fields.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class BankCardListActivity$$ViewBinder<T extends BankCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // One lookup both fills txtSet and receives the debounced click listener.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'bindBankCard'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.bindBankCard();
      }
    });
    view = finder.findRequiredView(source, R.id.bank_card_list, "field 'bank_card_list'");
    target.bank_card_list = finder.castView(view, R.id.bank_card_list, "field 'bank_card_list'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.bank_card_list = null;
  }
}
