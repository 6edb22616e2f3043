/*
 * Binds the back button, title, tab strip and pager of the message screen to a MessageActivity,
 * and clears them again in unbind. findRequiredView throws when any of these ids is missing from
 * the layout.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.message_tablayout, "field 'messageTablayout'");
    target.messageTablayout = finder.castView(view, R.id.message_tablayout, "field 'messageTablayout'");
    view = finder.findRequiredView(source, R.id.message_viewpager, "field 'messageViewpager'");
    target.messageViewpager = finder.castView(view, R.id.message_viewpager, "field 'messageViewpager'");
  }

  /**
   * Nulls the four bound fields so the activity no longer references the views; they must not be
   * touched after this.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.messageTablayout = null;
    target.messageViewpager = null;
  }
}
