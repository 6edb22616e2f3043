/*
 * Binds AddFriendActivity's fields to its layout. bind looks up each id and casts it into its
 * field. For the recommend entry and the viewBackList entry it also attaches click listeners that
 * call the activity methods of the same names. unbind nulls only the fields.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class AddFriendActivity$$ViewBinder<T extends com.zk.melvitro.activity.contanct.AddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.query, "field 'query'");
    target.query = finder.castView(view, R.id.query, "field 'query'");
    view = finder.findRequiredView(source, R.id.search_friend_list, "field 'search_friend_list'");
    target.search_friend_list = finder.castView(view, R.id.search_friend_list, "field 'search_friend_list'");
    // viewRecommend is both a field and a click target, so one lookup both stores the view and
    // wires its listener.
    view = finder.findRequiredView(source, R.id.viewRecommend, "field 'viewRecommend' and method 'viewRecommend'");
    target.viewRecommend = finder.castView(view, R.id.viewRecommend, "field 'viewRecommend'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a double tap calls viewRecommend once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.viewRecommend(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.add_friend_refresh, "field 'mAddFriendRefresh'");
    target.mAddFriendRefresh = finder.castView(view, R.id.add_friend_refresh, "field 'mAddFriendRefresh'");
    // viewBackList has no field, so this view is looked up only to attach its listener, and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.viewBackList, "method 'viewBackList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.viewBackList(
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.query = null;
    target.search_friend_list = null;
    target.viewRecommend = null;
    target.mAddFriendRefresh = null;
  }
}
