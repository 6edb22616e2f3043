/*
 * Wires the two views of GroupChatFragment from its inflated layout: bind finds each required view
 * by id, casts it and stores it in the target's package-visible field, and unbind sets both fields
 * back to null so the fragment stops holding the destroyed views.
 */
package com.zk.melvitro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class GroupChatFragment$$ViewBinder<T extends com.zk.melvitro.fragment.GroupChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_detail_chat_list, "field 'groupDetailChatList'");
    target.groupDetailChatList = finder.castView(view, R.id.group_detail_chat_list, "field 'groupDetailChatList'");
    view = finder.findRequiredView(source, R.id.group_chat_refresh, "field 'groupChatRefresh'");
    target.groupChatRefresh = finder.castView(view, R.id.group_chat_refresh, "field 'groupChatRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.groupDetailChatList = null;
    target.groupChatRefresh = null;
  }
}
