/*
 * Binds the ImageView with id my_more_img in a MyMoreAdapter row to the holder's my_more_img
 * field, and clears that field on unbind.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class MyMoreAdapter$ViewHolder$$ViewBinder<T extends MyMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so every
    // row layout must contain my_more_img.
    view = finder.findRequiredView(source, R.id.my_more_img, "field 'my_more_img'");
    target.my_more_img = finder.castView(view, R.id.my_more_img, "field 'my_more_img'");
  }

  @Override
  public void unbind(T target) {
    target.my_more_img = null;
  }
}
