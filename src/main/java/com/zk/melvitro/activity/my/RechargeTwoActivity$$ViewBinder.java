/*
 * Wires the recharge screen's layout views into the activity's fields and sends taps on the two
 * pay buttons to its toPayOne and toPayTwo methods. bind runs once the layout is inflated, and it
 * must run before the activity touches any of these fields. unbind clears every field that bind
 * set, so the activity stops holding the view tree.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 *Description:充值页面
 */
public class RechargeTwoActivity$$ViewBinder<T extends RechargeTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks any of these ids fails here
   * with the quoted description rather than leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rela_2, "field 'rela_2'");
    target.rela_2 = (RelativeLayout) finder.castView(view, R.id.rela_2, "field 'rela_2'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'");
    target.pay_money = (TextView) finder.castView(view, R.id.pay_money, "field 'pay_money'");
    view = finder.findRequiredView(source, R.id.pay_money2, "field 'pay_money2'");
    target.pay_money2 = (TextView) finder.castView(view, R.id.pay_money2, "field 'pay_money2'");
    view = finder.findRequiredView(source, R.id.main_price, "field 'main_price'");
    target.main_price = (TextView) finder.castView(view, R.id.main_price, "field 'main_price'");
    view = finder.findRequiredView(source, R.id.pay_button_1, "field 'pay_button_1' and method 'toPayOne'");
    target.pay_button_1 = (TextView) finder.castView(view, R.id.pay_button_1, "field 'pay_button_1'");
    // The debouncing listener filters rapid repeat taps, so a quick double tap normally leads to
    // one toPayOne call and one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toPayOne();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_button_2, "field 'pay_button_2' and method 'toPayTwo'");
    target.pay_button_2 = (TextView) finder.castView(view, R.id.pay_button_2, "field 'pay_button_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toPayTwo();
      }
    });
    // The finish buttons get no click listener; the activity only switches them on after a
    // confirmed UnionPay payment.
    view = finder.findRequiredView(source, R.id.finish_button_1, "field 'finish_button_1'");
    target.finish_button_1 = (TextView) finder.castView(view, R.id.finish_button_1, "field 'finish_button_1'");
    view = finder.findRequiredView(source, R.id.finish_button_2, "field 'finish_button_2'");
    target.finish_button_2 = (TextView) finder.castView(view, R.id.finish_button_2, "field 'finish_button_2'");
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.rela_2 = null;
    target.pay_money = null;
    target.pay_money2 = null;
    target.main_price = null;
    target.pay_button_1 = null;
    target.pay_button_2 = null;
    target.finish_button_1 = null;
    target.finish_button_2 = null;
  }
}
