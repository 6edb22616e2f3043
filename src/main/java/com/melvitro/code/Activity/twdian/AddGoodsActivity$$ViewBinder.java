/*
 * Connects the add-goods screen's layout to its activity, using ButterKnife's generated-binder
 * contract. bind looks up each required view by id in source through the Finder, casts it to the
 * field's type and stores it on the target. It also gives btn_next a debounced click listener.
 * unbind sets the same seventeen fields back to null. bind needs a source whose layout is already
 * inflated, because each lookup fails if its id is missing; the quoted description then names the
 * field in the error.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 * Typed on the activity or a subclass so the package-private fields of AddGoodsActivity can be
 * written directly.
 */
public class AddGoodsActivity$$ViewBinder<T extends AddGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view and then casts it to the declared field type, so a view of
   * the wrong class fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_size, "field 'goods_size'");
    target.goods_size = finder.castView(view, R.id.goods_size, "field 'goods_size'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_price_old, "field 'goods_price_old'");
    target.goods_price_old = finder.castView(view, R.id.goods_price_old, "field 'goods_price_old'");
    view = finder.findRequiredView(source, R.id.goods_intro, "field 'goods_intro'");
    target.goods_intro = finder.castView(view, R.id.goods_intro, "field 'goods_intro'");
    view = finder.findRequiredView(source, R.id.goods_brokerage, "field 'goods_brokerage'");
    target.goods_brokerage = finder.castView(view, R.id.goods_brokerage, "field 'goods_brokerage'");
    // The layout id is gallery but the field is fakeImageGallery; the description string follows
    // the field name.
    view = finder.findRequiredView(source, R.id.gallery, "field 'fakeImageGallery'");
    target.fakeImageGallery = finder.castView(view, R.id.gallery, "field 'fakeImageGallery'");
    // This view is bound both as a field and as a click source, which the description string
    // reports together.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // The debouncing listener drops taps that come in too quickly after one another, so a double
    // tap on next is handled once. It forwards to the activity's shared onClick, which dispatches
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_reward, "field 'share_reward'");
    target.share_reward = finder.castView(view, R.id.share_reward, "field 'share_reward'");
    view = finder.findRequiredView(source, R.id.share_reward_pay_channel, "field 'share_reward_pay_channel'");
    target.share_reward_pay_channel = finder.castView(view, R.id.share_reward_pay_channel, "field 'share_reward_pay_channel'");
    // Id share_reward_layout_container fills field share_reward_layout; the activity's onClick
    // matches on the container id.
    view = finder.findRequiredView(source, R.id.share_reward_layout_container, "field 'share_reward_layout'");
    target.share_reward_layout = finder.castView(view, R.id.share_reward_layout_container, "field 'share_reward_layout'");
    view = finder.findRequiredView(source, R.id.set_share_reward_btn, "field 'set_share_reward_btn'");
    target.set_share_reward_btn = finder.castView(view, R.id.set_share_reward_btn, "field 'set_share_reward_btn'");
    view = finder.findRequiredView(source, R.id.btn_next_set_reward, "field 'btn_next_set_reward'");
    target.btn_next_set_reward = finder.castView(view, R.id.btn_next_set_reward, "field 'btn_next_set_reward'");
    view = finder.findRequiredView(source, R.id.red_money, "field 'red_money'");
    target.red_money = finder.castView(view, R.id.red_money, "field 'red_money'");
    view = finder.findRequiredView(source, R.id.red_count, "field 'red_count'");
    target.red_count = finder.castView(view, R.id.red_count, "field 'red_count'");
    view = finder.findRequiredView(source, R.id.red_total_money, "field 'red_total_money'");
    target.red_total_money = finder.castView(view, R.id.red_total_money, "field 'red_total_money'");
    view = finder.findRequiredView(source, R.id.exit_set_reward, "field 'exit_set_reward'");
    target.exit_set_reward = finder.castView(view, R.id.exit_set_reward, "field 'exit_set_reward'");
  }

  /**
   * Clears only the field references; the click listener set on btn_next in bind stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.goods_size = null;
    target.goods_name = null;
    target.goods_price = null;
    target.goods_price_old = null;
    target.goods_intro = null;
    target.goods_brokerage = null;
    target.fakeImageGallery = null;
    target.btn_next = null;
    target.share_reward = null;
    target.share_reward_pay_channel = null;
    target.share_reward_layout = null;
    target.set_share_reward_btn = null;
    target.btn_next_set_reward = null;
    target.red_money = null;
    target.red_count = null;
    target.red_total_money = null;
    target.exit_set_reward = null;
  }
}
