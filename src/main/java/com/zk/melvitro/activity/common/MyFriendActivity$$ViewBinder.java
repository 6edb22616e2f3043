/*
 * Binds the title, friend list, letter overlay and side bar of the friend picker to a
 * MyFriendActivity. findRequiredView throws when any of these ids is missing, and unbind clears
 * the four fields.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class MyFriendActivity$$ViewBinder<T extends MyFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.my_friend_list, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.my_friend_list, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.my_friend_dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.my_friend_dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.my_friend_sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.my_friend_sidrbar, "field 'sideBar'");
  }

  /**
   * Releases the four view references held by the target; the fields are null after this call.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
