/*
 * Binds the title view of BackListActivity's layout into its textView field, failing with an
 * exception if the layout has no title view, and clears the field on unbind.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class BackListActivity$$ViewBinder<T extends com.zk.melvitro.activity.contanct.BackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'textView'");
    target.textView = finder.castView(view, R.id.title, "field 'textView'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
  }
}
