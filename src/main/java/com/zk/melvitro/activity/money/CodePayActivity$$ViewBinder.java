/*
 * Attaches the transfer screen's title, payee avatar, payee name and amount field to the
 * activity's fields by resource id. It also routes taps on the code_pay_next button to onClick.
 * bind casts and stores four views, while the button is looked up only to get the debounced
 * listener. unbind therefore clears those four fields, since the button has no field to clear.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class CodePayActivity$$ViewBinder<T extends CodePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.code_pay_img, "field 'mCodePayImg'");
    target.mCodePayImg = finder.castView(view, R.id.code_pay_img, "field 'mCodePayImg'");
    view = finder.findRequiredView(source, R.id.code_pay_name, "field 'mCodePayName'");
    target.mCodePayName = finder.castView(view, R.id.code_pay_name, "field 'mCodePayName'");
    view = finder.findRequiredView(source, R.id.code_pay_money, "field 'mCodePayMoney'");
    target.mCodePayMoney = finder.castView(view, R.id.code_pay_money, "field 'mCodePayMoney'");
    // This view is fetched only to attach the listener; no field holds it.
    view = finder.findRequiredView(source, R.id.code_pay_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mCodePayImg = null;
    target.mCodePayName = null;
    target.mCodePayMoney = null;
  }
}
