/*
 * Copies the views of an inflated row into the thirteen @Bind fields of RedOneAdapter.ViewHolder,
 * and clears them again. bind runs one lookup and one cast per field, in a fixed order that ends
 * with the countdown view. unbind nulls each field. ButterKnife.bind in the holder's constructor
 * leads here, so the holder's fields are only usable between that call and unbind.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.utils.CountdownView;

/**
 * The bound on T lets this class assign the holder's package-visible fields without reflection.
 */
public class RedOneAdapter$ViewHolder$$ViewBinder<T extends RedOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when source has no view with that id, and each castView call
   * throws when the type differs. The quoted field name goes into the error text. A failure stops
   * the sequence, and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.red_item_img, "field 'red_item_img'");
    target.red_item_img = (ImageView) finder.castView(view, R.id.red_item_img, "field 'red_item_img'");
    view = (View) finder.findRequiredView(source, R.id.txtTile, "field 'txtTile'");
    target.txtTile = (TextView) finder.castView(view, R.id.txtTile, "field 'txtTile'");
    view = (View) finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txtName, "field 'txtName'");
    view = (View) finder.findRequiredView(source, R.id.txtRed, "field 'txtRed'");
    target.txtRed = (TextView) finder.castView(view, R.id.txtRed, "field 'txtRed'");
    view = (View) finder.findRequiredView(source, R.id.txtCount, "field 'txtCount'");
    target.txtCount = (TextView) finder.castView(view, R.id.txtCount, "field 'txtCount'");
    view = (View) finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = (TextView) finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = (View) finder.findRequiredView(source, R.id.create_name, "field 'create_name'");
    target.create_name = (TextView) finder.castView(view, R.id.create_name, "field 'create_name'");
    view = (View) finder.findRequiredView(source, R.id.txtCountDown, "field 'txtCountDown'");
    target.txtCountDown = (TextView) finder.castView(view, R.id.txtCountDown, "field 'txtCountDown'");
    view = (View) finder.findRequiredView(source, R.id.singPrice, "field 'singPrice'");
    target.singPrice = (TextView) finder.castView(view, R.id.singPrice, "field 'singPrice'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = (View) finder.findRequiredView(source, R.id.red_bg, "field 'red_bg'");
    target.red_bg = (RelativeLayout) finder.castView(view, R.id.red_bg, "field 'red_bg'");
    view = (View) finder.findRequiredView(source, R.id.imgRed, "field 'imgRed'");
    target.imgRed = (ImageView) finder.castView(view, R.id.imgRed, "field 'imgRed'");
    // Bound last here. The view must be a CountdownView, or the cast fails after all the other
    // fields are already set.
    view = (View) finder.findRequiredView(source, R.id.cv_countdownViewTest1, "field 'cv_countdownViewTest1'");
    target.cv_countdownViewTest1 = (CountdownView) finder.castView(view, R.id.cv_countdownViewTest1, "field 'cv_countdownViewTest1'");
  }

  /**
   * Clears every reference to the row's views, so the holder no longer holds any of them once this
   * returns.
   */
  @Override public void unbind(T target) {
    target.red_item_img = null;
    target.txtTile = null;
    target.txtName = null;
    target.txtRed = null;
    target.txtCount = null;
    target.txtTime = null;
    target.create_name = null;
    target.txtCountDown = null;
    target.singPrice = null;
    target.money = null;
    target.red_bg = null;
    target.imgRed = null;
    target.cv_countdownViewTest1 = null;
  }
}
