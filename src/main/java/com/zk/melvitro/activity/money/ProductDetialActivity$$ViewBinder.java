/*
 * Wires the product detail screen's views and click handlers into a ProductDetialActivity instance
 * for ButterKnife. bind looks up each id in turn through the Finder, casts the view to the target
 * field's declared type and stores it. For clickable ids it also attaches a debouncing listener
 * that calls the matching target method, and unbind later nulls the stored fields. bind must run
 * after the layout holding these ids is in place, because each lookup is required and the first
 * absent id stops the whole binding.
 */
package com.zk.melvitro.activity.money;

import android.view.View;

import com.zk.melvitro.R;

/**
 * Generic over T so one binder serves ProductDetialActivity and any subclass; it reads and writes
 * the target's fields and calls its methods directly, so those members must not be private.
 */
public class ProductDetialActivity$$ViewBinder<T extends com.zk.melvitro.activity.money.ProductDetialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup; each listener captures only target,
    // so reassigning view afterwards does not change which method a click calls.
    View view;
    // findRequiredView throws when the id is not found, and the quoted text names the field or
    // method in that error; castView fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.detial_year, "field 'detial_year'");
    target.detial_year = finder.castView(view, R.id.detial_year, "field 'detial_year'");
    view = finder.findRequiredView(source, R.id.detial_min_money, "field 'detial_min_money'");
    target.detial_min_money = finder.castView(view, R.id.detial_min_money, "field 'detial_min_money'");
    // The layout id term_income feeds the field term_incomes; the id and the field name differ,
    // and the description string follows the field.
    view = finder.findRequiredView(source, R.id.term_income, "field 'term_incomes'");
    target.term_incomes = finder.castView(view, R.id.term_income, "field 'term_incomes'");
    view = finder.findRequiredView(source, R.id.arrive_time, "field 'arrive_time'");
    target.arrive_time = finder.castView(view, R.id.arrive_time, "field 'arrive_time'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.left_money, "field 'left_money'");
    target.left_money = finder.castView(view, R.id.left_money, "field 'left_money'");
    view = finder.findRequiredView(source, R.id.invest_record, "field 'invest_record' and method 'getRecord'");
    target.invest_record = finder.castView(view, R.id.invest_record, "field 'invest_record'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs getRecord once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.getRecord();
        }
      });
    view = finder.findRequiredView(source, R.id.risk_t1, "field 'risk_t1'");
    target.risk_t1 = finder.castView(view, R.id.risk_t1, "field 'risk_t1'");
    view = finder.findRequiredView(source, R.id.risk_t2, "field 'risk_t2'");
    target.risk_t2 = finder.castView(view, R.id.risk_t2, "field 'risk_t2'");
    // Both divider views are declared as plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.detial_v1, "field 'detial_v1'");
    target.detial_v1 = view;
    view = finder.findRequiredView(source, R.id.detial_v2, "field 'detial_v2'");
    target.detial_v2 = view;
    // This id is both a field and the trigger for next_button, so it is cast and stored before its
    // listener is set.
    view = finder.findRequiredView(source, R.id.detial_new_button, "field 'detial_new_button' and method 'next_button'");
    target.detial_new_button = finder.castView(view, R.id.detial_new_button, "field 'detial_new_button'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.next_button();
        }
      });
    view = finder.findRequiredView(source, R.id.product_guimo, "field 'product_guimo'");
    target.product_guimo = finder.castView(view, R.id.product_guimo, "field 'product_guimo'");
    view = finder.findRequiredView(source, R.id.other_money, "field 'other_money'");
    target.other_money = finder.castView(view, R.id.other_money, "field 'other_money'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'share_layout'");
    target.share_layout = finder.castView(view, R.id.share_layout, "field 'share_layout'");
    view = finder.findRequiredView(source, R.id.next_layout, "field 'next_layout'");
    target.next_layout = finder.castView(view, R.id.next_layout, "field 'next_layout'");
    // The top bar action id is stored in the field named right, and its clicks call share.
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'right' and method 'share'");
    target.right = finder.castView(view, R.id.topbar_action, "field 'right'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.my_listview, "field 'my_listview'");
    target.my_listview = finder.castView(view, R.id.my_listview, "field 'my_listview'");
    // The id my_webview goes to the field mMyWebview; for this and the other m-prefixed fields,
    // the field name is not the id.
    view = finder.findRequiredView(source, R.id.my_webview, "field 'mMyWebview'");
    target.mMyWebview = finder.castView(view, R.id.my_webview, "field 'mMyWebview'");
    view = finder.findRequiredView(source, R.id.product_get_text, "field 'mProductGetText'");
    target.mProductGetText = finder.castView(view, R.id.product_get_text, "field 'mProductGetText'");
    view = finder.findRequiredView(source, R.id.product_high_text, "field 'mProductHighText'");
    target.mProductHighText = finder.castView(view, R.id.product_high_text, "field 'mProductHighText'");
    view = finder.findRequiredView(source, R.id.product_safe_text, "field 'mProductSafeText'");
    target.mProductSafeText = finder.castView(view, R.id.product_safe_text, "field 'mProductSafeText'");
    view = finder.findRequiredView(source, R.id.center_re, "field 'mCenterRe'");
    target.mCenterRe = finder.castView(view, R.id.center_re, "field 'mCenterRe'");
    // From here on, ids are bound only to methods: no field holds these views, so they are only
    // found and given listeners, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.cancl_share, "method 'close'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.close();
        }
      });
    view = finder.findRequiredView(source, R.id.product_in, "method 'toProductIn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toProductIn();
        }
      });
    view = finder.findRequiredView(source, R.id.question, "method 'toQuestion'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toQuestion();
        }
      });
    view = finder.findRequiredView(source, R.id.wx_share_img, "method 'shareWx'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.shareWx();
        }
      });
    view = finder.findRequiredView(source, R.id.wx_share_imgs, "method 'shareWcFriend'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.shareWcFriend();
        }
      });
    view = finder.findRequiredView(source, R.id.risk_audit, "method 'getRisk'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.getRisk();
        }
      });
  }

  /**
   * Releases the view references by setting to null each field that bind filled; the click
   * listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.detial_year = null;
    target.detial_min_money = null;
    target.term_incomes = null;
    target.arrive_time = null;
    target.total_money = null;
    target.left_money = null;
    target.invest_record = null;
    target.risk_t1 = null;
    target.risk_t2 = null;
    target.detial_v1 = null;
    target.detial_v2 = null;
    target.detial_new_button = null;
    target.product_guimo = null;
    target.other_money = null;
    target.share_layout = null;
    target.next_layout = null;
    target.right = null;
    target.my_listview = null;
    target.mMyWebview = null;
    target.mProductGetText = null;
    target.mProductHighText = null;
    target.mProductSafeText = null;
    target.mCenterRe = null;
  }
}
