/*
 * Connects TaskQrCodeActivity to its layout. bind looks up each view by id, casts it into the
 * matching activity field, and attaches debounced click listeners that call the activity's share,
 * onClick, close, shareWx and shareWcFriend methods. unbind later clears the fields. bind must run
 * after the content view is set, because every lookup is required and fails when the id is
 * missing.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TaskQrCodeActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.TaskQrCodeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.mail_text, "field 'mail_text'");
    target.mail_text = finder.castView(view, R.id.mail_text, "field 'mail_text'");
    // The top-bar action view is stored in the field right and also wired to share(), so one
    // lookup serves both.
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'right' and method 'share'");
    target.right = finder.castView(view, R.id.topbar_action, "field 'right'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls share only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = finder.castView(view, R.id.btn_send, "field 'btn_send'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cancl_share, "field 'cancl_share' and method 'close'");
    target.cancl_share = finder.castView(view, R.id.cancl_share, "field 'cancl_share'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "field 'share_layout'");
    target.share_layout = finder.castView(view, R.id.share_layout, "field 'share_layout'");
    // The two share icons are looked up only to attach click listeners. The activity keeps no
    // field for them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.wx_share_img, "method 'shareWx'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.shareWx();
      }
    });
    view = finder.findRequiredView(source, R.id.wx_share_imgs, "method 'shareWcFriend'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.shareWcFriend();
      }
    });
  }

  /**
   * Nulls the seven view fields in the same order bind set them; the click listeners stay attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.image = null;
    target.mail_text = null;
    target.right = null;
    target.btn_send = null;
    target.cancl_share = null;
    target.share_layout = null;
  }
}
