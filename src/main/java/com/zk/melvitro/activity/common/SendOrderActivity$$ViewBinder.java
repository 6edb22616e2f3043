/*
 * Wires the send-order screen. It fills the title, tracking-number field and courier-name label,
 * and routes taps on the courier label and the next button to the activity's single onClick, which
 * tells them apart by view id. unbind clears only the three fields.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class SendOrderActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.SendOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.send_order_express_number, "field 'mSendOrderExpressNumber'");
    target.mSendOrderExpressNumber = finder.castView(view, R.id.send_order_express_number, "field 'mSendOrderExpressNumber'");
    // The courier label is both a field and a click target, so the missing-view description names
    // both.
    view = finder.findRequiredView(source, R.id.send_order_express_name, "field 'mSendOrderExpressName' and method 'onClick'");
    target.mSendOrderExpressName = finder.castView(view, R.id.send_order_express_name, "field 'mSendOrderExpressName'");
    // DebouncingOnClickListener ignores further taps until the first one's handling has been
    // posted through, so a quick double tap reaches onClick once rather than opening the picker or
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_order_express_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSendOrderExpressNumber = null;
    target.mSendOrderExpressName = null;
  }
}
