/*
 * Wires CreateQRActivity's annotated fields and click handler to the views in its inflated layout.
 * bind looks up six views by ID, casts each to its field's type and stores it on the target. It
 * also attaches click listeners to three more views, all forwarding to one target method. unbind
 * clears the stored references again.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class CreateQRActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.CreateQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView finds the view by ID in source and fails with
    // the quoted description if it is absent, then castView converts it to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.qrcode_share_layout, "field 'mQrcodeShareLayout'");
    target.mQrcodeShareLayout = finder.castView(view, R.id.qrcode_share_layout, "field 'mQrcodeShareLayout'");
    view = finder.findRequiredView(source, R.id.qrcode_logo_img, "field 'mQrcodeLogoImg'");
    target.mQrcodeLogoImg = finder.castView(view, R.id.qrcode_logo_img, "field 'mQrcodeLogoImg'");
    view = finder.findRequiredView(source, R.id.qrcode_info_img, "field 'mQrcodeInfoImg'");
    target.mQrcodeInfoImg = finder.castView(view, R.id.qrcode_info_img, "field 'mQrcodeInfoImg'");
    view = finder.findRequiredView(source, R.id.qrcode_main_layout, "field 'mQrcodeMainLayout'");
    target.mQrcodeMainLayout = finder.castView(view, R.id.qrcode_main_layout, "field 'mQrcodeMainLayout'");
    // The three share-panel buttons are not kept in fields; each gets a DebouncingOnClickListener,
    // which drops rapid repeat taps, and all forward to the same target.onClick, which tells them
    // apart by view ID.
    view = finder.findRequiredView(source, R.id.qrcode_wechat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qrcode_wechat_friends, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qrcode_share_canel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six field references are cleared; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.imageView = null;
    target.mQrcodeShareLayout = null;
    target.mQrcodeLogoImg = null;
    target.mQrcodeInfoImg = null;
    target.mQrcodeMainLayout = null;
  }
}
