/*
 * Binds TransfetDetialActivity's views to its fields. For each id it looks up the required view in
 * the source, casts it to the field's type and stores it on the target. The commit button and the
 * transfer-type text also forward clicks to the target's onClick. unbind clears every field that
 * bind set.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class TransfetDetialActivity$$ViewBinder<T extends TransfetDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is the text ButterKnife uses to name the field when it reports a
    // missing or wrongly typed view.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.transfer_gold_num, "field 'transfer_gold_num'");
    target.transfer_gold_num = finder.castView(view, R.id.transfer_gold_num, "field 'transfer_gold_num'");
    view = finder.findRequiredView(source, R.id.transfer_name, "field 'transfer_name'");
    target.transfer_name = finder.castView(view, R.id.transfer_name, "field 'transfer_name'");
    view = finder.findRequiredView(source, R.id.transfer_img, "field 'transfer_img'");
    target.transfer_img = finder.castView(view, R.id.transfer_img, "field 'transfer_img'");
    view = finder.findRequiredView(source, R.id.transfer_commit, "field 'transfer_commit' and method 'onClick'");
    target.transfer_commit = finder.castView(view, R.id.transfer_commit, "field 'transfer_commit'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Both click listeners call the same target.onClick, which tells the two views apart by their
    // id.
    view = finder.findRequiredView(source, R.id.transfer_type_text, "field 'mTransferTypeText' and method 'onClick'");
    target.mTransferTypeText = finder.castView(view, R.id.transfer_type_text, "field 'mTransferTypeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.transfer_gold_num = null;
    target.transfer_name = null;
    target.transfer_img = null;
    target.transfer_commit = null;
    target.mTransferTypeText = null;
  }
}
