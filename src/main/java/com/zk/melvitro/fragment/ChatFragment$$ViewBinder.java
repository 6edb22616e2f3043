/*
 * Binds the view with id chat_refresh from the source into the fragment's mChatRefresh field as a
 * MaterialRefreshLayout, failing when that view is absent, and clears the field again on unbind.
 */
package com.zk.melvitro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_refresh, "field 'mChatRefresh'");
    target.mChatRefresh = (MaterialRefreshLayout) finder.castView(view, R.id.chat_refresh, "field 'mChatRefresh'");
  }

  @Override public void unbind(T target) {
    target.mChatRefresh = null;
  }
}
