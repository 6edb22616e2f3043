/*
 * Connects ExpressListActivity's four annotated view fields to their views. For each one, bind
 * looks up the view by id in source, failing with the quoted field description if it is missing,
 * then casts it to the field's type. unbind sets the same four fields back to null.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.widget.SideBar;

public class ExpressListActivity$$ViewBinder<T extends ExpressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.express_list_choose, "field 'mExpressListChoose'");
    target.mExpressListChoose = finder.castView(view, R.id.express_list_choose, "field 'mExpressListChoose'");
    view = finder.findRequiredView(source, R.id.friend_dialog, "field 'mFriendDialog'");
    target.mFriendDialog = finder.castView(view, R.id.friend_dialog, "field 'mFriendDialog'");
    view = finder.findRequiredView(source, R.id.friend_sidrbar, "field 'mFriendSidrbar'");
    target.mFriendSidrbar = finder.castView(view, R.id.friend_sidrbar, "field 'mFriendSidrbar'");
  }

  /**
   * Clearing the fields drops the target's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mExpressListChoose = null;
    target.mFriendDialog = null;
    target.mFriendSidrbar = null;
  }
}
