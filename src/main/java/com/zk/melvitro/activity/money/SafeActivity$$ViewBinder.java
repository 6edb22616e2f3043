/*
 * Wires a SafeActivity to its layout. bind looks up each view by id, casts it to the type of its
 * field and assigns it to the target, failing if an id is missing. It also installs debouncing
 * click listeners that forward taps on the bank-address view to onClick and taps on the commit
 * button to confirm, which drops rapid repeat taps. unbind sets every bound field back to null so
 * the views can be released.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class SafeActivity$$ViewBinder<T extends SafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.safe_lay1, "field 'safe_lay1'");
    target.safe_lay1 = finder.castView(view, R.id.safe_lay1, "field 'safe_lay1'");
    view = finder.findRequiredView(source, R.id.safe_lay2, "field 'safe_lay2'");
    target.safe_lay2 = finder.castView(view, R.id.safe_lay2, "field 'safe_lay2'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'id_card'");
    target.id_card = finder.castView(view, R.id.id_card, "field 'id_card'");
    view = finder.findRequiredView(source, R.id.true_name, "field 'true_name'");
    target.true_name = finder.castView(view, R.id.true_name, "field 'true_name'");
    view = finder.findRequiredView(source, R.id.bank_id, "field 'bank_id'");
    target.bank_id = finder.castView(view, R.id.bank_id, "field 'bank_id'");
    view = finder.findRequiredView(source, R.id.bank_phone, "field 'bank_phone'");
    target.bank_phone = finder.castView(view, R.id.bank_phone, "field 'bank_phone'");
    view = finder.findRequiredView(source, R.id.confirm_check, "field 'confirmCheck'");
    target.confirmCheck = finder.castView(view, R.id.confirm_check, "field 'confirmCheck'");
    view = finder.findRequiredView(source, R.id.confirm_text, "field 'confirmText'");
    target.confirmText = finder.castView(view, R.id.confirm_text, "field 'confirmText'");
    // The add_bank_address view is both the mAddBankAddress field and the click source for
    // onClick, so one lookup feeds both the cast and the listener.
    view = finder.findRequiredView(source, R.id.add_bank_address, "field 'mAddBankAddress' and method 'onClick'");
    target.mAddBankAddress = finder.castView(view, R.id.add_bank_address, "field 'mAddBankAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The commit button is looked up only to attach its listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.confirm_commit, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.safe_lay1 = null;
    target.safe_lay2 = null;
    target.id_card = null;
    target.true_name = null;
    target.bank_id = null;
    target.bank_phone = null;
    target.confirmCheck = null;
    target.confirmText = null;
    target.mAddBankAddress = null;
  }
}
