/*
 * Looks up each of the eleven views of a seller order row by id, casts it to the type of the
 * matching SellerOrderAdapter.ViewHolder field and stores it there; unbind clears the same eleven
 * fields. findRequiredView fails with the quoted field name when an id is absent from the row
 * view. castView fails if the view found has a type that cannot be assigned to the field.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class SellerOrderAdapter$ViewHolder$$ViewBinder<T extends SellerOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this, view) in the ViewHolder constructor. source is the
   * inflated row, so every lookup is limited to that one row's view tree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.txtNickNamelabel, "field 'txtNickNamelabel'");
    target.txtNickNamelabel = finder.castView(view, R.id.txtNickNamelabel, "field 'txtNickNamelabel'");
    view = finder.findRequiredView(source, R.id.txtNickName, "field 'txtNickName'");
    target.txtNickName = finder.castView(view, R.id.txtNickName, "field 'txtNickName'");
    view = finder.findRequiredView(source, R.id.proImage, "field 'proImage'");
    target.proImage = finder.castView(view, R.id.proImage, "field 'proImage'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txtNum, "field 'txtNum'");
    target.txtNum = finder.castView(view, R.id.txtNum, "field 'txtNum'");
    // t1, t2 and t3 are the three action labels. SellerOrderAdapter.getView sets their text and
    // visibility according to the order state.
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.txtState, "field 'txtState'");
    target.txtState = finder.castView(view, R.id.txtState, "field 'txtState'");
  }

  /**
   * Nulls every field assigned in bind, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.txtNickNamelabel = null;
    target.txtNickName = null;
    target.proImage = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtNum = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.txtState = null;
  }
}
