/*
 * Binds AllCommunityActivity's title, tab strip and pager by id and routes the down button's
 * clicks to the target's no-argument onClick.
 */
package com.zk.melvitro.activity.common;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class AllCommunityActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.AllCommunityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.all_community_tab, "field 'mAllCommunityTab'");
    target.mAllCommunityTab = (TabLayout) finder.castView(view, R.id.all_community_tab, "field 'mAllCommunityTab'");
    view = (View) finder.findRequiredView(source, R.id.all_community_viewpager, "field 'mAllCommunityViewpager'");
    target.mAllCommunityViewpager = (ViewPager) finder.castView(view, R.id.all_community_viewpager, "field 'mAllCommunityViewpager'");
    // The down button is looked up only to attach a listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.down_btn, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mAllCommunityTab = null;
    target.mAllCommunityViewpager = null;
  }
}
