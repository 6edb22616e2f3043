/*
 * Looks up the seven views of the received exclusive red packet screen by id in the given source.
 * It stores each one, cast to its field's type, into the matching field of the OnlyRedActivity
 * target, and unbind sets the same seven fields back to null.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class OnlyRedActivity$$ViewBinder<T extends OnlyRedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error that includes the quoted field description when the
   * id is absent, so every one of these views must exist in the inflated layout. castView then
   * converts the view to the declared type of its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.return_button, "field 'return_button'");
    target.return_button = finder.castView(view, R.id.return_button, "field 'return_button'");
    view = finder.findRequiredView(source, R.id.red_price, "field 'red_price'");
    target.red_price = finder.castView(view, R.id.red_price, "field 'red_price'");
    view = finder.findRequiredView(source, R.id.red_head_image, "field 'red_head_image'");
    target.red_head_image = finder.castView(view, R.id.red_head_image, "field 'red_head_image'");
    view = finder.findRequiredView(source, R.id.red_phone, "field 'red_phone'");
    target.red_phone = finder.castView(view, R.id.red_phone, "field 'red_phone'");
    view = finder.findRequiredView(source, R.id.red_content, "field 'red_content'");
    target.red_content = finder.castView(view, R.id.red_content, "field 'red_content'");
    view = finder.findRequiredView(source, R.id.red_content_img, "field 'red_content_img'");
    target.red_content_img = finder.castView(view, R.id.red_content_img, "field 'red_content_img'");
  }

  /**
   * Clears exactly the fields that bind filled, dropping the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.return_button = null;
    target.red_price = null;
    target.red_head_image = null;
    target.red_phone = null;
    target.red_content = null;
    target.red_content_img = null;
  }
}
