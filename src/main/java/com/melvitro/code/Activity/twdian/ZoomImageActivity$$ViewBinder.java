/*
 * Binds the PhotoView field activity_zoom_image of ZoomImageActivity to the required view with the
 * same id, and clears it on unbind so the activity no longer holds the view.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class ZoomImageActivity$$ViewBinder<T extends ZoomImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_zoom_image, "field 'activity_zoom_image'");
    target.activity_zoom_image = finder.castView(view, R.id.activity_zoom_image, "field 'activity_zoom_image'");
  }

  @Override public void unbind(T target) {
    target.activity_zoom_image = null;
  }
}
