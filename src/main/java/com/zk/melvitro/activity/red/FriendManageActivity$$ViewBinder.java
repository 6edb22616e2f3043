/*
 * Connects FriendManageActivity's three view fields to the inflated layout and releases them
 * again. bind looks up each id in the source, fails with the quoted field description if the view
 * is missing or of another type, and casts it into the field. unbind sets the same three fields
 * back to null so the activity no longer refers to those views.
 */
package com.zk.melvitro.activity.red;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class FriendManageActivity$$ViewBinder<T extends com.zk.melvitro.activity.red.FriendManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.manage_listview, "field 'manage_listview'");
    target.manage_listview = (ListView) finder.castView(view, R.id.manage_listview, "field 'manage_listview'");
    view = finder.findRequiredView(source, R.id.manage_money_refresh, "field 'mManageMoneyRefresh'");
    target.mManageMoneyRefresh = (MaterialRefreshLayout) finder.castView(view, R.id.manage_money_refresh, "field 'mManageMoneyRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.manage_listview = null;
    target.mManageMoneyRefresh = null;
  }
}
