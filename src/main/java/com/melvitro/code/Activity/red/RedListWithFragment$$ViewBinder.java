/*
 * Binds the single refresh view of a RedListWithFragment by id, casts it to the field's type, and
 * sets that field back to null in unbind.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class RedListWithFragment$$ViewBinder<T extends RedListWithFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.refresh = null;
  }
}
