/*
 * Wires FiliterActivity's title, both filter grids and the save text to their layout ids, and
 * routes clicks on the save text to the activity's onClick. Each lookup is required, so a layout
 * lacking any of these ids fails at bind time. Unbinding nulls the four fields but leaves the
 * listener in place.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class FiliterActivity$$ViewBinder<T extends FiliterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.filiter_type, "field 'mFiliterType'");
    target.mFiliterType = finder.castView(view, R.id.filiter_type, "field 'mFiliterType'");
    view = finder.findRequiredView(source, R.id.filiter_type2, "field 'mFiliterType2'");
    target.mFiliterType2 = finder.castView(view, R.id.filiter_type2, "field 'mFiliterType2'");
    // The description names both the field and the method so that a lookup failure reports every
    // use of this view.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'mTxtSet' and method 'onClick'");
    target.mTxtSet = finder.castView(view, R.id.txtSet, "field 'mTxtSet'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap on save runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mFiliterType = null;
    target.mFiliterType2 = null;
    target.mTxtSet = null;
  }
}
