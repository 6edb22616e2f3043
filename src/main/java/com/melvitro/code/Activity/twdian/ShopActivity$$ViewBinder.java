/*
 * Connects each view field of a ShopActivity to the view with the matching resource id, found
 * through the given Finder, and clears those fields again on unbind. bind looks each id up in
 * source with findRequiredView, which fails with the quoted field description if the view is
 * absent. It then casts the view to the field's declared type. Several field names differ from
 * their ids: chat is the view with id avater, avater is the view with id avater_image, and name is
 * nickname. unbind nulls the same sixteen fields, so the activity stops holding its views.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the single view local, and the quoted string names the target field,
   * so a lookup or cast error says which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainimage, "field 'store_mainimage'");
    target.store_mainimage = finder.castView(view, R.id.mainimage, "field 'store_mainimage'");
    view = finder.findRequiredView(source, R.id.avater_image, "field 'avater'");
    target.avater = finder.castView(view, R.id.avater_image, "field 'avater'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'name'");
    target.name = finder.castView(view, R.id.nickname, "field 'name'");
    // The id avater belongs to the container bound as chat, not to the avatar image;
    // ShopActivity's onClick handles these two ids differently.
    view = finder.findRequiredView(source, R.id.avater, "field 'chat'");
    target.chat = finder.castView(view, R.id.avater, "field 'chat'");
    view = finder.findRequiredView(source, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    target.top_right_text_btn = finder.castView(view, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    view = finder.findRequiredView(source, R.id.store_introduce, "field 'store_introduce'");
    target.store_introduce = finder.castView(view, R.id.store_introduce, "field 'store_introduce'");
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goods_list'");
    target.goods_list = finder.castView(view, R.id.goods_list, "field 'goods_list'");
    view = finder.findRequiredView(source, R.id.shop_intro, "field 'shop_intro'");
    target.shop_intro = finder.castView(view, R.id.shop_intro, "field 'shop_intro'");
    view = finder.findRequiredView(source, R.id.shop_theme, "field 'shop_theme'");
    target.shop_theme = finder.castView(view, R.id.shop_theme, "field 'shop_theme'");
    view = finder.findRequiredView(source, R.id.load_more, "field 'load_more'");
    target.load_more = finder.castView(view, R.id.load_more, "field 'load_more'");
    view = finder.findRequiredView(source, R.id.default_empty_bg, "field 'default_empty_bg'");
    target.default_empty_bg = finder.castView(view, R.id.default_empty_bg, "field 'default_empty_bg'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'mShareLayout'");
    target.mShareLayout = finder.castView(view, R.id.share_layout, "field 'mShareLayout'");
    view = finder.findRequiredView(source, R.id.wx_share_imgs, "field 'mWxShareImgs'");
    target.mWxShareImgs = finder.castView(view, R.id.wx_share_imgs, "field 'mWxShareImgs'");
    view = finder.findRequiredView(source, R.id.wx_share_img, "field 'mWxShareImg'");
    target.mWxShareImg = finder.castView(view, R.id.wx_share_img, "field 'mWxShareImg'");
    view = finder.findRequiredView(source, R.id.cancl_share, "field 'mCanclShare'");
    target.mCanclShare = finder.castView(view, R.id.cancl_share, "field 'mCanclShare'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
  }

  /**
   * This must list every field that bind sets, or a field left out would keep its view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.store_mainimage = null;
    target.avater = null;
    target.name = null;
    target.chat = null;
    target.top_right_text_btn = null;
    target.store_introduce = null;
    target.goods_list = null;
    target.shop_intro = null;
    target.shop_theme = null;
    target.load_more = null;
    target.default_empty_bg = null;
    target.mShareLayout = null;
    target.mWxShareImgs = null;
    target.mWxShareImg = null;
    target.mCanclShare = null;
    target.content_layout = null;
  }
}
