/*
 * Attaches AllCommunityFragment's grid view and refresh layout by id: bind finds each view in the
 * source, casts it into the target's field and fails with the field name when a view is missing.
 */
package com.zk.melvitro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class AllCommunityFragment$$ViewBinder<T extends com.zk.melvitro.fragment.AllCommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_community_recycler, "field 'mAllCommunityRecycler'");
    target.mAllCommunityRecycler = finder.castView(view, R.id.all_community_recycler, "field 'mAllCommunityRecycler'");
    view = finder.findRequiredView(source, R.id.all_community_refresh, "field 'mAllCommunityRefresh'");
    target.mAllCommunityRefresh = finder.castView(view, R.id.all_community_refresh, "field 'mAllCommunityRefresh'");
  }

  /**
   * Clearing both fields is what leaves them null once the fragment's onDestroyView unbinds.
   */
  @Override public void unbind(T target) {
    target.mAllCommunityRecycler = null;
    target.mAllCommunityRefresh = null;
  }
}
