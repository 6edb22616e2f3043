/*
 * Binds the views of FillRedSettingActivity for ButterKnife. bind looks up each required view by
 * its R.id in the source, casts it and stores it in the target's field of the same name. It also
 * gives next_button a debouncing click listener that forwards to the target's onClick, and unbind
 * clears the stored fields again.
 */
package com.melvitro.code.Activity.red;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class FillRedSettingActivity$$ViewBinder<T extends FillRedSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.switch_open_sale, "field 'switch_open_sale'");
    target.switch_open_sale = finder.castView(view, R.id.switch_open_sale, "field 'switch_open_sale'");
    view = finder.findRequiredView(source, R.id.switch_support_money, "field 'switch_support_money'");
    target.switch_support_money = finder.castView(view, R.id.switch_support_money, "field 'switch_support_money'");
    view = finder.findRequiredView(source, R.id.red_count, "field 'red_count'");
    target.red_count = finder.castView(view, R.id.red_count, "field 'red_count'");
    view = finder.findRequiredView(source, R.id.red_money, "field 'red_money'");
    target.red_money = finder.castView(view, R.id.red_money, "field 'red_money'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_interest, "field 'goods_interest'");
    target.goods_interest = finder.castView(view, R.id.goods_interest, "field 'goods_interest'");
    view = finder.findRequiredView(source, R.id.goods_support, "field 'goods_support'");
    target.goods_support = finder.castView(view, R.id.goods_support, "field 'goods_support'");
    view = finder.findRequiredView(source, R.id.set_price, "field 'set_price'");
    target.set_price = finder.castView(view, R.id.set_price, "field 'set_price'");
    view = finder.findRequiredView(source, R.id.support_layout, "field 'support_layout'");
    target.support_layout = finder.castView(view, R.id.support_layout, "field 'support_layout'");
    // next_button is looked up only to attach the listener; it gets no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.next_button, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the nine fields set in bind; the click listener stays attached to next_button.
   */
  @Override public void unbind(T target) {
    target.switch_open_sale = null;
    target.switch_support_money = null;
    target.red_count = null;
    target.red_money = null;
    target.goods_price = null;
    target.goods_interest = null;
    target.goods_support = null;
    target.set_price = null;
    target.support_layout = null;
  }
}
