/*
 * Fills each view field of a home-list row holder from the row layout, and clears those fields
 * again. bind looks up each id in source through the finder, which fails with the quoted field
 * description if the view is absent, then casts the view to the field's declared type. unbind
 * nulls the same seven fields so the holder stops referencing the row's views.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class HomeMoreAdapter$ViewHolder$$ViewBinder<T extends HomeMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the error raised when this id is not found in the
    // inflated row.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtType, "field 'txtType'");
    target.txtType = finder.castView(view, R.id.txtType, "field 'txtType'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtMoney, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txtMoney, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.rela, "field 'rela'");
    target.rela = finder.castView(view, R.id.rela, "field 'rela'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.right = null;
    target.txtName = null;
    target.txtType = null;
    target.txtTime = null;
    target.txtMoney = null;
    target.rela = null;
  }
}
