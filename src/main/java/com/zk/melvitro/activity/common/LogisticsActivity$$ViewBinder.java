/*
 * Binds the logistics screen's views to a LogisticsActivity by resource id and forwards taps on
 * the express button to it. bind must run after the activity's layout is set, because every view
 * is looked up inside source, and unbind clears the same fields afterwards.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 * Fills one field of the target per view id and wires a single click handler, so an id added to or
 * removed from the layout has to be matched here and in unbind.
 */
public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id and then cast to the field's declared type.
   * findRequiredView throws when the id is absent, with the quoted text naming the field, so a
   * layout missing any of these ids fails during binding. target is final because the click
   * listener below captures it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.logistics_express_img, "field 'mLogisticsExpressImg'");
    target.mLogisticsExpressImg = finder.castView(view, R.id.logistics_express_img, "field 'mLogisticsExpressImg'");
    view = finder.findRequiredView(source, R.id.logistics_express_name, "field 'mLogisticsExpressName'");
    target.mLogisticsExpressName = finder.castView(view, R.id.logistics_express_name, "field 'mLogisticsExpressName'");
    view = finder.findRequiredView(source, R.id.logistics_express_number, "field 'mLogisticsExpressNumber'");
    target.mLogisticsExpressNumber = finder.castView(view, R.id.logistics_express_number, "field 'mLogisticsExpressNumber'");
    // This id is looked up only once, but it serves two purposes: it fills the button field and it
    // gets the click listener. That is why its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.logistics_express_btn, "field 'mLogisticsExpressBtn' and method 'onClick'");
    target.mLogisticsExpressBtn = finder.castView(view, R.id.logistics_express_btn, "field 'mLogisticsExpressBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick for
    // the one it accepts. The clicked view argument is ignored, because the target's handler takes
    // no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_shop_img, "field 'mLogisticsShopImg'");
    target.mLogisticsShopImg = finder.castView(view, R.id.logistics_shop_img, "field 'mLogisticsShopImg'");
    view = finder.findRequiredView(source, R.id.logistics_shop_name, "field 'mLogisticsShopName'");
    target.mLogisticsShopName = finder.castView(view, R.id.logistics_shop_name, "field 'mLogisticsShopName'");
    view = finder.findRequiredView(source, R.id.logistics_shop_color, "field 'mLogisticsShopColor'");
    target.mLogisticsShopColor = finder.castView(view, R.id.logistics_shop_color, "field 'mLogisticsShopColor'");
    view = finder.findRequiredView(source, R.id.logistics_shop_introduce, "field 'mLogisticsShopIntroduce'");
    target.mLogisticsShopIntroduce = finder.castView(view, R.id.logistics_shop_introduce, "field 'mLogisticsShopIntroduce'");
    view = finder.findRequiredView(source, R.id.logistics_shop_price, "field 'mLogisticsShopPrice'");
    target.mLogisticsShopPrice = finder.castView(view, R.id.logistics_shop_price, "field 'mLogisticsShopPrice'");
    view = finder.findRequiredView(source, R.id.logistics_shop_size, "field 'mLogisticsShopSize'");
    target.mLogisticsShopSize = finder.castView(view, R.id.logistics_shop_size, "field 'mLogisticsShopSize'");
    view = finder.findRequiredView(source, R.id.logistics_shop_number, "field 'mLogisticsShopNumber'");
    target.mLogisticsShopNumber = finder.castView(view, R.id.logistics_shop_number, "field 'mLogisticsShopNumber'");
    view = finder.findRequiredView(source, R.id.logistics_shop_allnumber, "field 'mLogisticsShopAllnumber'");
    target.mLogisticsShopAllnumber = finder.castView(view, R.id.logistics_shop_allnumber, "field 'mLogisticsShopAllnumber'");
    view = finder.findRequiredView(source, R.id.logistics_shop_allmoney, "field 'mLogisticsShopAllmoney'");
    target.mLogisticsShopAllmoney = finder.castView(view, R.id.logistics_shop_allmoney, "field 'mLogisticsShopAllmoney'");
    view = finder.findRequiredView(source, R.id.logistics_webview, "field 'mLogisticsWebview'");
    target.mLogisticsWebview = finder.castView(view, R.id.logistics_webview, "field 'mLogisticsWebview'");
  }

  /**
   * Sets every field that bind filled back to null, so the target holds no references to the views
   * afterwards; the fields must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLogisticsExpressImg = null;
    target.mLogisticsExpressName = null;
    target.mLogisticsExpressNumber = null;
    target.mLogisticsExpressBtn = null;
    target.mLogisticsShopImg = null;
    target.mLogisticsShopName = null;
    target.mLogisticsShopColor = null;
    target.mLogisticsShopIntroduce = null;
    target.mLogisticsShopPrice = null;
    target.mLogisticsShopSize = null;
    target.mLogisticsShopNumber = null;
    target.mLogisticsShopAllnumber = null;
    target.mLogisticsShopAllmoney = null;
    target.mLogisticsWebview = null;
  }
}
