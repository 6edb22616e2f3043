/*
 * Binds the signature screen's title, save text and signature field to the activity, and sends
 * taps on the save text to its txtSet method. bind must run after the layout is set. unbind nulls
 * the three fields but leaves the click listener on the view.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 *Description:设置个性签名
 */
public class SignActivity$$ViewBinder<T extends SignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // txtSet is both the field name and the click handler's name, so the description names both in
    // case the lookup fails.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = (TextView) finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.txtSet();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSign, "field 'txtSign'");
    target.txtSign = (TextView) finder.castView(view, R.id.txtSign, "field 'txtSign'");
  }

  /**
   * Clearing the fields releases the views, but the debouncing listener stays attached to the
   * view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.txtSign = null;
  }
}
