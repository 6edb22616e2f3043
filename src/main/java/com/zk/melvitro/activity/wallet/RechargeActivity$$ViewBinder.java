/*
 * Connects RechargeActivity's six view fields to their views by id, and sends clicks on the pay
 * button, the recharge-type text and the pay-method name to the activity's single onClick(View).
 * findRequiredView fails with the given description when an id is missing from the layout, and
 * castView casts the view to the field's type. unbind clears every field so the activity stops
 * holding its views.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up once and stored in its field before any listener is attached, so the
   * fields are set by the time a click can reach the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'textView'");
    target.textView = finder.castView(view, R.id.title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.wx_pay_money, "field 'wx_pay_money'");
    target.wx_pay_money = finder.castView(view, R.id.wx_pay_money, "field 'wx_pay_money'");
    view = finder.findRequiredView(source, R.id.wx_pay_button, "field 'wx_pay_button' and method 'onClick'");
    target.wx_pay_button = finder.castView(view, R.id.wx_pay_button, "field 'wx_pay_button'");
    // The debounced listener passes the clicked view through, so onClick can branch on its id; the
    // button and both recharge texts share that one handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recharge_type, "field 'mRechargeType' and method 'onClick'");
    target.mRechargeType = finder.castView(view, R.id.recharge_type, "field 'mRechargeType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The image is bound for display only and gets no listener.
    view = finder.findRequiredView(source, R.id.recharge_img, "field 'mRechargeImg'");
    target.mRechargeImg = finder.castView(view, R.id.recharge_img, "field 'mRechargeImg'");
    view = finder.findRequiredView(source, R.id.recharge_name, "field 'mRechargeName' and method 'onClick'");
    target.mRechargeName = finder.castView(view, R.id.recharge_name, "field 'mRechargeName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.wx_pay_money = null;
    target.wx_pay_button = null;
    target.mRechargeType = null;
    target.mRechargeImg = null;
    target.mRechargeName = null;
  }
}
