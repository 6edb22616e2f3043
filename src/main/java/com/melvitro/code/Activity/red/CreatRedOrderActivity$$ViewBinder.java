/*
 * Generated view binder for the order screen: bind fills each of the activity's view fields from
 * the layout, and unbind clears those same fields again.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.zk.melvitro.R;

public class CreatRedOrderActivity$$ViewBinder<T extends CreatRedOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id as required, then cast to the field's declared type; the quoted
   * text names the field in the error raised when the view is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup before its cast.
    View view;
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
    // castView takes its type from the field, so this id must be an ImageView, while every other
    // field but buy_count is a TextView.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goods_image, "field 'goods_image'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_old, "field 'price_old'");
    target.price_old = finder.castView(view, R.id.price_old, "field 'price_old'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
    // The txtsize view is bound to the field sizename, not to a field named after the id.
    view = finder.findRequiredView(source, R.id.txtsize, "field 'sizename'");
    target.sizename = finder.castView(view, R.id.txtsize, "field 'sizename'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'next_button'");
    target.next_button = finder.castView(view, R.id.next_button, "field 'next_button'");
    // The layout must hold an EditTextWithAddSymbol here, since the activity registers its own
    // text-changed callback on it.
    view = finder.findRequiredView(source, R.id.buy_count, "field 'buy_count'");
    target.buy_count = finder.castView(view, R.id.buy_count, "field 'buy_count'");
  }

  /**
   * Clears all fourteen fields that bind set, so the activity stops holding its views; it is meant
   * to follow a bind.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.mobile = null;
    target.address = null;
    target.goods_name = null;
    target.goods_intro = null;
    target.goods_image = null;
    target.price = null;
    target.price_old = null;
    target.count = null;
    target.size = null;
    target.sizename = null;
    target.total_money = null;
    target.next_button = null;
    target.buy_count = null;
  }
}
