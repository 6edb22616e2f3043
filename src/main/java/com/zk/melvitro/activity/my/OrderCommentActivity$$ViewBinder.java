/*
 * Binds the eleven views of the order review screen into OrderCommentActivity's fields by id,
 * casting each to its field type. It also routes clicks on the btn_ok view to the target's
 * onClick, and unbind nulls the same eleven fields.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class OrderCommentActivity$$ViewBinder<T extends OrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids makes binding fail with an
   * error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
    target.topbarAction = finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.proImage, "field 'proImage'");
    target.proImage = finder.castView(view, R.id.proImage, "field 'proImage'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txtNum, "field 'txtNum'");
    target.txtNum = finder.castView(view, R.id.txtNum, "field 'txtNum'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    // The same view serves both as the btnOk field and as the click source, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them after this one is handled, which limits repeated review submissions from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.txtSet = null;
    target.topbarAction = null;
    target.share = null;
    target.proImage = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtNum = null;
    target.ratingBar = null;
    target.btnOk = null;
  }
}
