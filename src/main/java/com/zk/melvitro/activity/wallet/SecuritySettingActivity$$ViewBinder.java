/*
 * Binds SecuritySettingActivity's title and pay-password text by id, and sends clicks on that text
 * to txtSetPayPwd(). unbind clears both fields. A missing id in the layout makes binding fail with
 * the field's description.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class SecuritySettingActivity$$ViewBinder<T extends SecuritySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSetPayPwd, "field 'txtSetPayPwd' and method 'txtSetPayPwd'");
    target.txtSetPayPwd = finder.castView(view, R.id.txtSetPayPwd, "field 'txtSetPayPwd'");
    // The debounced listener collapses quick repeated taps into a single call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.txtSetPayPwd();
        }
      });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.txtSetPayPwd = null;
  }
}
