/*
 * Binds BingPhoneActivity's title, send-code button and two input fields, and sends clicks from
 * the send-code and confirm buttons to the same onClick(View), which tells them apart by view id.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.ClearEditText;
import com.zk.melvitro.R;

public class BingPhoneActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.BingPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // This view is both stored in a field and given a listener, which is why the error description
    // names the field and the method together.
    view = (View) finder.findRequiredView(source, R.id.bind_txtSendCode, "field 'txtSendCode' and method 'onClick'");
    target.txtSendCode = (TextView) finder.castView(view, R.id.bind_txtSendCode, "field 'txtSendCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bind_txtMobile, "field 'txtMobile'");
    target.txtMobile = (ClearEditText) finder.castView(view, R.id.bind_txtMobile, "field 'txtMobile'");
    view = (View) finder.findRequiredView(source, R.id.bind_txtCode, "field 'txtCode'");
    target.txtCode = (ClearEditText) finder.castView(view, R.id.bind_txtCode, "field 'txtCode'");
    // The confirm button only gets a listener, so unbind clears no field for it.
    view = (View) finder.findRequiredView(source, R.id.bind_ok, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.txtSendCode = null;
    target.txtMobile = null;
    target.txtCode = null;
  }
}
