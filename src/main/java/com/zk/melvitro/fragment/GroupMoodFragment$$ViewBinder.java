/*
 * ButterKnife view binder for GroupMoodFragment that looks up the mood list and its refresh layout
 * by id when bound, and clears both fields when unbound.
 */
package com.zk.melvitro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class GroupMoodFragment$$ViewBinder<T extends GroupMoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field if the id is absent, so castView only
    // ever receives a found view.
    view = finder.findRequiredView(source, R.id.group_detail_mood_list, "field 'groupDetailMoodList'");
    target.groupDetailMoodList = finder.castView(view, R.id.group_detail_mood_list, "field 'groupDetailMoodList'");
    view = finder.findRequiredView(source, R.id.group_mood_refresh, "field 'groupMoodRefresh'");
    target.groupMoodRefresh = finder.castView(view, R.id.group_mood_refresh, "field 'groupMoodRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the fragment from holding views that were already destroyed.
    target.groupDetailMoodList = null;
    target.groupMoodRefresh = null;
  }
}
