/*
 * Binds TestActivity's two gallery fields: gallery to the view with id real_gallery and
 * fakeImageGallery to the view with id gallery. Each view is required and cast to its field type,
 * and unbind sets both fields back to null.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.real_gallery, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.real_gallery, "field 'gallery'");
    view = finder.findRequiredView(source, R.id.gallery, "field 'fakeImageGallery'");
    target.fakeImageGallery = finder.castView(view, R.id.gallery, "field 'fakeImageGallery'");
  }

  @Override public void unbind(T target) {
    target.gallery = null;
    target.fakeImageGallery = null;
  }
}
