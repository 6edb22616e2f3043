/*
 * Connects OrderDetailActivity to the views of its layout. bind walks a fixed list of view ids,
 * finds each one in the source through the Finder, casts it to the type of the matching field and
 * stores it on the target; unbind later clears exactly the same 24 fields. The two methods must
 * stay in step: a field added to one list and not the other either stays unset or keeps holding a
 * view after unbinding. The fields are written directly, so they must not be private in the
 * activity.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

/**
 * The type bound T lets the same binder serve OrderDetailActivity or any subclass of it, and lets
 * castView infer each field's declared view type from the assignment target.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.melvitro.code.Activity.twdian.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the castView call right
    // after it.
    View view;
    // findRequiredView fails with an error that includes the description string if the id is
    // absent from the layout, so every one of these views must exist. castView does the same if
    // the view's class does not match the field, for example a TextView in the layout where an
    // ImageView field is declared.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_intro, "field 'goods_intro'");
    target.goods_intro = finder.castView(view, R.id.goods_intro, "field 'goods_intro'");
    // The id and the field name differ here: the view with id proImage lands in goods_image, and
    // the description names the field so that errors point to goods_image.
    view = finder.findRequiredView(source, R.id.proImage, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.proImage, "field 'goods_image'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.total_count, "field 'total_count'");
    target.total_count = finder.castView(view, R.id.total_count, "field 'total_count'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_number'");
    target.order_number = finder.castView(view, R.id.order_number, "field 'order_number'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'pay_time'");
    target.pay_time = finder.castView(view, R.id.pay_time, "field 'pay_time'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'order_time'");
    target.order_time = finder.castView(view, R.id.order_time, "field 'order_time'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'send_time'");
    target.send_time = finder.castView(view, R.id.send_time, "field 'send_time'");
    view = finder.findRequiredView(source, R.id.sign_time, "field 'sign_time'");
    target.sign_time = finder.castView(view, R.id.sign_time, "field 'sign_time'");
    view = finder.findRequiredView(source, R.id.return_time, "field 'return_time'");
    target.return_time = finder.castView(view, R.id.return_time, "field 'return_time'");
    view = finder.findRequiredView(source, R.id.refund_time, "field 'refund_time'");
    target.refund_time = finder.castView(view, R.id.refund_time, "field 'refund_time'");
    view = finder.findRequiredView(source, R.id.apply_refund_time, "field 'apply_refund_time'");
    target.apply_refund_time = finder.castView(view, R.id.apply_refund_time, "field 'apply_refund_time'");
    view = finder.findRequiredView(source, R.id.apply_return_time, "field 'apply_return_time'");
    target.apply_return_time = finder.castView(view, R.id.apply_return_time, "field 'apply_return_time'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'order_state'");
    target.order_state = finder.castView(view, R.id.order_state, "field 'order_state'");
    view = finder.findRequiredView(source, R.id.copy_order, "field 'copy_order'");
    target.copy_order = finder.castView(view, R.id.copy_order, "field 'copy_order'");
    view = finder.findRequiredView(source, R.id.goods_info, "field 'goods_info'");
    target.goods_info = finder.castView(view, R.id.goods_info, "field 'goods_info'");
    view = finder.findRequiredView(source, R.id.size_name, "field 'size_name'");
    target.size_name = finder.castView(view, R.id.size_name, "field 'size_name'");
  }

  /**
   * Drops every reference taken in bind, in the same order, so the target no longer holds views
   * after unbinding; the views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.name = null;
    target.mobile = null;
    target.address = null;
    target.goods_name = null;
    target.goods_intro = null;
    target.goods_image = null;
    target.price = null;
    target.count = null;
    target.total_count = null;
    target.size = null;
    target.total_money = null;
    target.order_number = null;
    target.pay_time = null;
    target.order_time = null;
    target.send_time = null;
    target.sign_time = null;
    target.return_time = null;
    target.refund_time = null;
    target.apply_refund_time = null;
    target.apply_return_time = null;
    target.order_state = null;
    target.copy_order = null;
    target.goods_info = null;
    target.size_name = null;
  }
}
