/*
 * Binds the title, member list and refresh layout of TransferActivity to their fields by id,
 * casting each view to the field's type. Binding fails at once if any id is missing from the
 * layout. unbind sets all three fields back to null.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TransferActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.TransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.transfer_list, "field 'mTransferList'");
    target.mTransferList = finder.castView(view, R.id.transfer_list, "field 'mTransferList'");
    view = finder.findRequiredView(source, R.id.transfer_refresh, "field 'mTransferRefresh'");
    target.mTransferRefresh = finder.castView(view, R.id.transfer_refresh, "field 'mTransferRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigns is cleared here, so none keeps a reference to the old views.
    target.mTitle = null;
    target.mTransferList = null;
    target.mTransferRefresh = null;
  }
}
