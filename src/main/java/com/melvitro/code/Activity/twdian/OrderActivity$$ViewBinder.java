/*
 * Binds the single order-id text view from the inflated layout into the activity's `orderId`
 * field, and `unbind` clears that field again. The quoted field name only appears in the error
 * raised when the id is missing.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_order_id, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.textView_order_id, "field 'orderId'");
  }

  @Override public void unbind(T target) {
    target.orderId = null;
  }
}
