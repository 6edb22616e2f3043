/*
 * Fills the six view fields of a task row holder and clears them again. bind finds each id in
 * source through the finder, failing with the quoted field description when the view is absent,
 * and casts it to the field's declared type. unbind nulls all six fields so the holder no longer
 * references the views.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class LedTaskAdapter$ViewHolder$$ViewBinder<T extends LedTaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtRedCount, "field 'txtRedCount'");
    target.txtRedCount = finder.castView(view, R.id.txtRedCount, "field 'txtRedCount'");
    view = finder.findRequiredView(source, R.id.txtSinglePrice, "field 'txtSinglePrice'");
    target.txtSinglePrice = finder.castView(view, R.id.txtSinglePrice, "field 'txtSinglePrice'");
    // viewDetail and viewCreateQrCode are cast to the holder's RelativeLayout type, so their
    // layout views must be of that type.
    view = finder.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
    target.viewDetail = finder.castView(view, R.id.viewDetail, "field 'viewDetail'");
    view = finder.findRequiredView(source, R.id.viewCreateQrCode, "field 'viewCreateQrCode'");
    target.viewCreateQrCode = finder.castView(view, R.id.viewCreateQrCode, "field 'viewCreateQrCode'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.txtName = null;
    target.txtRedCount = null;
    target.txtSinglePrice = null;
    target.viewDetail = null;
    target.viewCreateQrCode = null;
  }
}
