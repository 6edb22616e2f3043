/*
 * Binds the group manager screen's avatar and name views to GroupManagerActivity. bind finds each
 * required view by id and casts it to the field type, and unbind clears both fields.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class GroupManagerActivity$$ViewBinder<T extends GroupManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.group_manager_img, "field 'groupManagerImg'");
    target.groupManagerImg = finder.castView(view, R.id.group_manager_img, "field 'groupManagerImg'");
    view = finder.findRequiredView(source, R.id.group_manager_name, "field 'groupManagerName'");
    target.groupManagerName = finder.castView(view, R.id.group_manager_name, "field 'groupManagerName'");
  }

  @Override
  public void unbind(T target) {
    target.groupManagerImg = null;
    target.groupManagerName = null;
  }
}
