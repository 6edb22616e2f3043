/*
 * Binds TransferSuccessActivity's title, txtSet and transfer_type_text fields to their views by id
 * and casts each to the field's type. txtSet also gets a click handler that calls the activity's
 * no-argument onClick. Binding fails immediately if any id is missing. unbind clears all three
 * references, while the listener stays on the view.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class TransferSuccessActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.TransferSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'mTxtSet' and method 'onClick'");
    target.mTxtSet = finder.castView(view, R.id.txtSet, "field 'mTxtSet'");
    // Debounced, so several quick taps on txtSet trigger only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.transfer_type_text, "field 'mTransferTypeText'");
    target.mTransferTypeText = finder.castView(view, R.id.transfer_type_text, "field 'mTransferTypeText'");
  }

  @Override
  public void unbind(T target) {
    // Clears the field references only. The txtSet listener remains attached.
    target.mTitle = null;
    target.mTxtSet = null;
    target.mTransferTypeText = null;
  }
}
