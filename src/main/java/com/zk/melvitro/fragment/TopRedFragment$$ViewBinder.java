/*
 * Generated ButterKnife binder for TopRedFragment: bind looks up the ranking ListView and the
 * MaterialRefreshLayout in the inflated view and stores them in the fragment's fields, and unbind
 * clears both fields so the views can be released once the view is destroyed.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class TopRedFragment$$ViewBinder<T extends TopRedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_red_list, "field 'mTopRedList'");
    target.mTopRedList = finder.castView(view, R.id.top_red_list, "field 'mTopRedList'");
    view = finder.findRequiredView(source, R.id.top_red_refresh, "field 'mTopRedRefresh'");
    target.mTopRedRefresh = finder.castView(view, R.id.top_red_refresh, "field 'mTopRedRefresh'");
  }

  @Override public void unbind(T target) {
    target.mTopRedList = null;
    target.mTopRedRefresh = null;
  }
}
