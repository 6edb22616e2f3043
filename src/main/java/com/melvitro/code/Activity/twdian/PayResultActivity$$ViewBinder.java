/*
 * Connects PayResultActivity's two TextView fields to the order_detail and order_list views, and
 * nulls both again in unbind. A missing view makes findRequiredView fail, naming the quoted field.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail, "field 'order_detail'");
    target.order_detail = finder.castView(view, R.id.order_detail, "field 'order_detail'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'order_list'");
    target.order_list = finder.castView(view, R.id.order_list, "field 'order_list'");
  }

  @Override public void unbind(T target) {
    target.order_detail = null;
    target.order_list = null;
  }
}
