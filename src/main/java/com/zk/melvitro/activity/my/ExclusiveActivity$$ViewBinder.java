/*
 * Binds the publish screen's layout views to the activity's fields by id and attaches its click
 * handlers. Each view is looked up, cast to the field's type and assigned, and the clickable ones
 * then get a DebouncingOnClickListener that forwards to a method on the activity. unbind reverses
 * only the field assignments, so it must follow a bind on the same target.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;
import com.zk.melvitro.widget.ShSwitchView;

/**
 * Generic over the activity type so that the same binder also serves subclasses of
 * ExclusiveActivity.
 */
public class ExclusiveActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.ExclusiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the inflated
   * layout, and castView fails when the view is not of the field's type, so a layout mismatch
   * shows up here rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.switch_view, "field 'shSwitchView'");
    target.shSwitchView = (ShSwitchView) finder.castView(view, R.id.switch_view, "field 'shSwitchView'");
    view = (View) finder.findRequiredView(source, R.id.viewDate, "field 'viewDate'");
    target.viewDate = (LinearLayout) finder.castView(view, R.id.viewDate, "field 'viewDate'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = (TextView) finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view = (View) finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
    target.topbarAction = (ImageView) finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
    view = (View) finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = (TextView) finder.castView(view, R.id.share, "field 'share'");
    view = (View) finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = (EditText) finder.castView(view, R.id.introduce, "field 'introduce'");
    // addImage is both stored as a field and made clickable; the listener goes on the same view
    // that was just cast.
    view = (View) finder.findRequiredView(source, R.id.addImage, "field 'addImage' and method 'addImage'");
    target.addImage = (ImageView) finder.castView(view, R.id.addImage, "field 'addImage'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // the image selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addImage();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txtMoney, "field 'txtMoney'");
    target.txtMoney = (EditText) finder.castView(view, R.id.txtMoney, "field 'txtMoney'");
    view = (View) finder.findRequiredView(source, R.id.friend_nickname, "field 'friend_nickname' and method 'getFriendList'");
    target.friend_nickname = (TextView) finder.castView(view, R.id.friend_nickname, "field 'friend_nickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getFriendList();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.friend_id, "field 'friend_id'");
    target.friend_id = (TextView) finder.castView(view, R.id.friend_id, "field 'friend_id'");
    // txtDate and txtTime both forward the clicked view to onClick(View), which switches on its id
    // to pick the date or the time dialog.
    view = (View) finder.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = (TextView) finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onClick'");
    target.txtTime = (TextView) finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_ok has no field, only a listener, and it calls the no-argument onClick overload, which
    // is the submit path.
    view = (View) finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears each bound field so the activity drops its view references; the click listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.shSwitchView = null;
    target.viewDate = null;
    target.title = null;
    target.back = null;
    target.txtSet = null;
    target.topbarAction = null;
    target.share = null;
    target.introduce = null;
    target.addImage = null;
    target.txtMoney = null;
    target.friend_nickname = null;
    target.friend_id = null;
    target.txtDate = null;
    target.txtTime = null;
  }
}
