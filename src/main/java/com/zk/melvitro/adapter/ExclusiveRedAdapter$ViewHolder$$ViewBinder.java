/*
 * Wires the six widget fields of an ExclusiveRedAdapter.ViewHolder, including the ShSwitchView, to
 * a row view and clears them afterwards. ButterKnife.bind in the holder's constructor reaches bind
 * here.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.widget.ShSwitchView;

public class ExclusiveRedAdapter$ViewHolder$$ViewBinder<T extends ExclusiveRedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row with the expected widget type. The switch_view id is stored in
   * the field named switchView, so the id and field names differ only there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.txtNameLabel, "field 'txtNameLabel'");
    target.txtNameLabel = (TextView) finder.castView(view, R.id.txtNameLabel, "field 'txtNameLabel'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = (TextView) finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtBack, "field 'txtBack'");
    target.txtBack = (TextView) finder.castView(view, R.id.txtBack, "field 'txtBack'");
    view = finder.findRequiredView(source, R.id.switch_view, "field 'switchView'");
    target.switchView = (ShSwitchView) finder.castView(view, R.id.switch_view, "field 'switchView'");
  }

  /**
   * Nulls the same six fields that bind set, dropping the holder's references to the row.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.txtNameLabel = null;
    target.txtTime = null;
    target.txtName = null;
    target.txtBack = null;
    target.switchView = null;
  }
}
