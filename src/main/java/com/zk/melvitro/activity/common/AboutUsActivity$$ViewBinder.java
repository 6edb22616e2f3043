/*
 * Connects AboutUsActivity's two text fields to views found by id in a layout source, and nulls
 * them again on unbind.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class AboutUsActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain
    // both title and help_title; the quoted text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.help_title, "field 'mHelpTitle'");
    target.mHelpTitle = (TextView) finder.castView(view, R.id.help_title, "field 'mHelpTitle'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.mHelpTitle = null;
  }
}
