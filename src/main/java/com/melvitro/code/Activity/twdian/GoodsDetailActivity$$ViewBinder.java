/*
 * Wires a GoodsDetailActivity to its layout: bind looks up each required view by id from the given
 * source, casts it and stores it in the matching target field, and attaches click listeners that
 * all forward to target.onClick, which tells the sources apart by view id. Nine views get a
 * listener, and four of them (goods_detail_back, wx_share_img, wx_share_imgs, cancl_share) get
 * only a listener and no field. unbind nulls the same nineteen fields that bind fills. The ids and
 * the listener set mirror the @Bind and @OnClick annotations on the activity.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.melvitro.code.CustomViews.FakeImageGallery;
import com.melvitro.code.CustomViews.HorizontalScrollGallery;
import com.zk.melvitro.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without any of these ids fails here with the
   * quoted description naming the field or method. The single local view is reused for every id in
   * turn, so each listener must be attached before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.<TextView>castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.<TextView>castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_price_old, "field 'goods_price_old'");
    target.goods_price_old = finder.<TextView>castView(view, R.id.goods_price_old, "field 'goods_price_old'");
    view = finder.findRequiredView(source, R.id.size_name, "field 'size_name'");
    target.size_name = finder.<TextView>castView(view, R.id.size_name, "field 'size_name'");
    // For ids that are both a field and a click target, the same view is first cast into the field
    // and then given a listener, which is why the description string names both.
    view = finder.findRequiredView(source, R.id.share_reward, "field 'share_reward' and method 'onClick'");
    target.share_reward = finder.<TextView>castView(view, R.id.share_reward, "field 'share_reward'");
    // DebouncingOnClickListener drops rapid repeat clicks. doClick passes the clicked view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_share, "field 'goods_detail_share' and method 'onClick'");
    target.goods_detail_share = finder.<ImageView>castView(view, R.id.goods_detail_share, "field 'goods_detail_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_intro, "field 'goods_intro'");
    target.goods_intro = finder.<TextView>castView(view, R.id.goods_intro, "field 'goods_intro'");
    // The id real_gallery fills the field named gallery, while the id gallery fills
    // fakeImageGallery further down. When renaming either one, keep this crossed mapping in step
    // with the layout.
    view = finder.findRequiredView(source, R.id.real_gallery, "field 'gallery'");
    target.gallery = finder.<HorizontalScrollGallery>castView(view, R.id.real_gallery, "field 'gallery'");
    view = finder.findRequiredView(source, R.id.store_service, "field 'store_service' and method 'onClick'");
    target.store_service = finder.<RelativeLayout>castView(view, R.id.store_service, "field 'store_service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_service, "field 'phone_service'");
    target.phone_service = finder.<RelativeLayout>castView(view, R.id.phone_service, "field 'phone_service'");
    view = finder.findRequiredView(source, R.id.collect_service, "field 'collect_service'");
    target.collect_service = finder.<RelativeLayout>castView(view, R.id.collect_service, "field 'collect_service'");
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buy_btn'");
    target.buy_btn = finder.<TextView>castView(view, R.id.buy_btn, "field 'buy_btn'");
    view = finder.findRequiredView(source, R.id.gallery, "field 'fakeImageGallery'");
    target.fakeImageGallery = finder.<FakeImageGallery>castView(view, R.id.gallery, "field 'fakeImageGallery'");
    view = finder.findRequiredView(source, R.id.buy_count, "field 'buy_count'");
    target.buy_count = finder.<EditTextWithAddSymbol>castView(view, R.id.buy_count, "field 'buy_count'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = finder.<LinearLayout>castView(view, R.id.buy, "field 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "field 'mShareLayout'");
    target.mShareLayout = finder.<LinearLayout>castView(view, R.id.share_layout, "field 'mShareLayout'");
    view = finder.findRequiredView(source, R.id.size_layout, "field 'size_layout'");
    target.size_layout = finder.<LinearLayout>castView(view, R.id.size_layout, "field 'size_layout'");
    view = finder.findRequiredView(source, R.id.phone_message, "field 'phone_message' and method 'onClick'");
    target.phone_message = finder.<LinearLayout>castView(view, R.id.phone_message, "field 'phone_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.size_content, "field 'size_content'");
    target.size_content = finder.<Spinner>castView(view, R.id.size_content, "field 'size_content'");
    // From here on the ids have only a click handler and no field, so nothing is cast and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.goods_detail_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_share_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_share_imgs, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the nineteen fields set by bind, so the activity stops holding its views. The
   * listeners on the views are left as they are, and the target must not read these fields after
   * this call.
   */
  @Override public void unbind(T target) {
    target.goods_name = null;
    target.goods_price = null;
    target.goods_price_old = null;
    target.size_name = null;
    target.share_reward = null;
    target.goods_detail_share = null;
    target.goods_intro = null;
    target.gallery = null;
    target.store_service = null;
    target.phone_service = null;
    target.collect_service = null;
    target.buy_btn = null;
    target.fakeImageGallery = null;
    target.buy_count = null;
    target.buy = null;
    target.mShareLayout = null;
    target.size_layout = null;
    target.phone_message = null;
    target.size_content = null;
  }
}
