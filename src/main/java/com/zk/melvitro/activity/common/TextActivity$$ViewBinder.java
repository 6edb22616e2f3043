/*
 * Binds TextActivity's title and txtExplain fields to their views by id, failing at bind time if
 * either is missing. unbind clears both references.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TextActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.TextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txt_explain, "field 'txtExplain'");
    target.txtExplain = finder.castView(view, R.id.txt_explain, "field 'txtExplain'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the activity's references. The views themselves are untouched.
    target.title = null;
    target.txtExplain = null;
  }
}
