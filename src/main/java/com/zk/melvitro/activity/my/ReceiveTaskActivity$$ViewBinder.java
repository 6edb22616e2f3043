/*
 * Connects ReceiveTaskActivity's annotated view fields to its inflated layout. bind looks up each
 * view by id in source through the finder, casts it to the field's declared widget type and stores
 * it on the target. For txtSet, newProImage and newVideo it also attaches a click listener that
 * calls the target method of the same name. unbind clears all fifteen fields so the activity stops
 * holding its views. bind must run after the layout has been set, because each lookup expects its
 * id to be present.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 * Generic over T so one binder serves ReceiveTaskActivity and any subclass of it; ButterKnife.bind
 * finds this class by the activity's class name plus the $$ViewBinder suffix.
 */
public class ReceiveTaskActivity$$ViewBinder<T extends ReceiveTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView does
    // the same if the view is not a TextView. The single view local is reused for every lookup
    // that follows.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = (TextView) finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first click's handling
    // has returned to the main loop, which limits double taps on the save action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.txtSet();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
    target.topbarAction = (ImageView) finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
    view = (View) finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = (TextView) finder.castView(view, R.id.share, "field 'share'");
    view = (View) finder.findRequiredView(source, R.id.newTitle, "field 'newTitle'");
    target.newTitle = (EditText) finder.castView(view, R.id.newTitle, "field 'newTitle'");
    view = (View) finder.findRequiredView(source, R.id.newIntroduce, "field 'newIntroduce'");
    target.newIntroduce = (EditText) finder.castView(view, R.id.newIntroduce, "field 'newIntroduce'");
    // The description names both a field and a method because this view gets a click listener as
    // well as a field.
    view = (View) finder.findRequiredView(source, R.id.newProImage, "field 'newProImage' and method 'newProImage'");
    target.newProImage = (ImageView) finder.castView(view, R.id.newProImage, "field 'newProImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.newProImage();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.newVideo, "field 'newVideo' and method 'newVideo'");
    target.newVideo = (ImageView) finder.castView(view, R.id.newVideo, "field 'newVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.newVideo();
        }
      });
    // The old* views get fields but no listeners; the activity fills them with the existing Red
    // data in initView.
    view = (View) finder.findRequiredView(source, R.id.oldTitle, "field 'oldTitle'");
    target.oldTitle = (EditText) finder.castView(view, R.id.oldTitle, "field 'oldTitle'");
    view = (View) finder.findRequiredView(source, R.id.oldTitleImage, "field 'oldTitleImage'");
    target.oldTitleImage = (ImageView) finder.castView(view, R.id.oldTitleImage, "field 'oldTitleImage'");
    view = (View) finder.findRequiredView(source, R.id.oldIntroduce, "field 'oldIntroduce'");
    target.oldIntroduce = (EditText) finder.castView(view, R.id.oldIntroduce, "field 'oldIntroduce'");
    view = (View) finder.findRequiredView(source, R.id.oldProImage, "field 'oldProImage'");
    target.oldProImage = (ImageView) finder.castView(view, R.id.oldProImage, "field 'oldProImage'");
    view = (View) finder.findRequiredView(source, R.id.oldVideo, "field 'oldVideo'");
    target.oldVideo = (ImageView) finder.castView(view, R.id.oldVideo, "field 'oldVideo'");
    view = (View) finder.findRequiredView(source, R.id.link, "field 'link'");
    target.link = (EditText) finder.castView(view, R.id.link, "field 'link'");
  }

  /**
   * Nulls the same fifteen fields that bind set; listeners already attached to the views are left
   * in place.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.back = null;
    target.topbarAction = null;
    target.share = null;
    target.newTitle = null;
    target.newIntroduce = null;
    target.newProImage = null;
    target.newVideo = null;
    target.oldTitle = null;
    target.oldTitleImage = null;
    target.oldIntroduce = null;
    target.oldProImage = null;
    target.oldVideo = null;
    target.link = null;
  }
}
