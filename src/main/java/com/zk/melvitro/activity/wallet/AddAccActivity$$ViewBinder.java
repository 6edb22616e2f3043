/*
 * Binds AddAccActivity's title, txtSet, txtType and txtNumber fields by id from the given source.
 * It routes clicks on txtSet and txtType to the activity's methods of the same names through
 * debouncing listeners. unbind clears the four fields and leaves the listeners on their views.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class AddAccActivity$$ViewBinder<T extends AddAccActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.txtSet();
      }
    });
    // txtType is both a field and a click target, so a missing id reports both in the error
    // description.
    view = finder.findRequiredView(source, R.id.txtType, "field 'txtType' and method 'txtType'");
    target.txtType = finder.castView(view, R.id.txtType, "field 'txtType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.txtType();
      }
    });
    view = finder.findRequiredView(source, R.id.txtNumber, "field 'txtNumber'");
    target.txtNumber = finder.castView(view, R.id.txtNumber, "field 'txtNumber'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.txtType = null;
    target.txtNumber = null;
  }
}
