/*
 * Binds the two text views of CurrencyExplainActivity by layout id into its title and currencyText
 * fields, failing through the finder if either view is absent, and nulls both fields again when
 * unbound.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class CurrencyExplainActivity$$ViewBinder<T extends CurrencyExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.currency_text, "field 'currencyText'");
    target.currencyText = finder.castView(view, R.id.currency_text, "field 'currencyText'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.currencyText = null;
  }
}
