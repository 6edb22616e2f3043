/*
 * Binds GroupMemberActivity's annotated view fields and its add-person click handler to views
 * found in a given source. bind must run before the activity uses those fields. unbind clears them
 * afterwards, so the two calls mark the period in which the fields can be used.
 */
package com.zk.melvitro.activity.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class GroupMemberActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.GroupMemberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to the field's declared type. The quoted
   * field description is what the error names if a required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.group_member_recycler, "field 'groupMemberRecycler'");
    target.groupMemberRecycler = (RecyclerView) finder.castView(view, R.id.group_member_recycler, "field 'groupMemberRecycler'");
    view = finder.findRequiredView(source, R.id.group_member_recycler2, "field 'groupMemberRecycler2'");
    target.groupMemberRecycler2 = (RecyclerView) finder.castView(view, R.id.group_member_recycler2, "field 'groupMemberRecycler2'");
    view = finder.findRequiredView(source, R.id.group_member_recycler3, "field 'groupMemberRecycler3'");
    target.groupMemberRecycler3 = (RecyclerView) finder.castView(view, R.id.group_member_recycler3, "field 'groupMemberRecycler3'");
    view = finder.findRequiredView(source, R.id.add_person, "field 'addPerson' and method 'onClick'");
    target.addPerson = (ImageView) finder.castView(view, R.id.add_person, "field 'addPerson'");
    // Clicks go through a debouncing listener, so a quick burst of taps calls target.onClick()
    // once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_member_refresh, "field 'groupMemberRefresh'");
    target.groupMemberRefresh = (MaterialRefreshLayout) finder.castView(view, R.id.group_member_refresh, "field 'groupMemberRefresh'");
  }

  /**
   * Sets every bound field back to null, so the target keeps no references to the views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.groupMemberRecycler = null;
    target.groupMemberRecycler2 = null;
    target.groupMemberRecycler3 = null;
    target.addPerson = null;
    target.groupMemberRefresh = null;
  }
}
