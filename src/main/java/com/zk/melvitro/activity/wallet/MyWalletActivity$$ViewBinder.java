/*
 * Binds MyWalletActivity's views for ButterKnife. bind fetches eight required views by id from the
 * source, casts each to its field's type and assigns it to the target. unbind sets those fields
 * back to null. Only txtSet gets a click listener, and that listener calls the target's
 * no-argument onClick.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class MyWalletActivity$$ViewBinder<T extends com.zk.melvitro.activity.wallet.MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field description when the id is missing from the layout, so
    // bind stops at the first absent view.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.desirable, "field 'desirable'");
    target.desirable = finder.castView(view, R.id.desirable, "field 'desirable'");
    view = finder.findRequiredView(source, R.id.gold_money_num, "field 'gold_money_num'");
    target.gold_money_num = finder.castView(view, R.id.gold_money_num, "field 'gold_money_num'");
    view = finder.findRequiredView(source, R.id.frozen, "field 'frozen'");
    target.frozen = finder.castView(view, R.id.frozen, "field 'frozen'");
    view = finder.findRequiredView(source, R.id.gold_frozen, "field 'gold_frozen'");
    target.gold_frozen = finder.castView(view, R.id.gold_frozen, "field 'gold_frozen'");
    view = finder.findRequiredView(source, R.id.silver, "field 'silver'");
    target.silver = finder.castView(view, R.id.silver, "field 'silver'");
    view = finder.findRequiredView(source, R.id.silver_frozen, "field 'silver_frozen'");
    target.silver_frozen = finder.castView(view, R.id.silver_frozen, "field 'silver_frozen'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'onClick'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // The listener ignores clicks that come while a previous click is still being handled, then
    // calls onClick without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields releases the views the activity held once it is unbound.
    target.title = null;
    target.desirable = null;
    target.gold_money_num = null;
    target.frozen = null;
    target.gold_frozen = null;
    target.silver = null;
    target.silver_frozen = null;
    target.txtSet = null;
  }
}
