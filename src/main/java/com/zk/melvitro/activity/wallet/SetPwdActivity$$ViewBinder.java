/*
 * Binds the transaction-password screen's views to the fields of SetPwdActivity and wires three
 * click handlers: the send-code text calls getCode, the forget-password text calls onClick, and
 * the commit button calls commit. bind looks up each view by id in source and casts it to the
 * field's type. unbind clears the same thirteen fields again.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class SetPwdActivity$$ViewBinder<T extends SetPwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error if the id is absent from source, and the quoted
   * description names the field or method in that error so the missing view can be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et_1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et_2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et_2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.et_3, "field 'et3'");
    target.et3 = finder.castView(view, R.id.et_3, "field 'et3'");
    // The send-code view is both stored in a field and given a listener, so the same view
    // reference is cast first and then gets the click handler.
    view = finder.findRequiredView(source, R.id.bind_txtSendCode, "field 'txtSendCode' and method 'getCode'");
    target.txtSendCode = finder.castView(view, R.id.bind_txtSendCode, "field 'txtSendCode'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap starts one countdown and one code request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_txtCode, "field 'bind_txtCode'");
    target.bind_txtCode = finder.castView(view, R.id.bind_txtCode, "field 'bind_txtCode'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.set_pwd_phone_layout, "field 'setPwdPhoneLayout'");
    target.setPwdPhoneLayout = finder.castView(view, R.id.set_pwd_phone_layout, "field 'setPwdPhoneLayout'");
    view = finder.findRequiredView(source, R.id.set_pwd_textcode_layout, "field 'setPwdTextcodeLayout'");
    target.setPwdTextcodeLayout = finder.castView(view, R.id.set_pwd_textcode_layout, "field 'setPwdTextcodeLayout'");
    view = finder.findRequiredView(source, R.id.set_pwd_number_layout, "field 'setPwdNumberLayout'");
    target.setPwdNumberLayout = finder.castView(view, R.id.set_pwd_number_layout, "field 'setPwdNumberLayout'");
    // The forget-password text is bound the same way: field first, then a listener that switches
    // the screen into the reset flow.
    view = finder.findRequiredView(source, R.id.set_pwd_forget_text, "field 'setPwdForgetText' and method 'onClick'");
    target.setPwdForgetText = finder.castView(view, R.id.set_pwd_forget_text, "field 'setPwdForgetText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The commit button has no field on the activity, only a click handler, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * unbind sets every field assigned in bind back to null so the activity stops holding its views.
   * The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.t1 = null;
    target.et1 = null;
    target.et2 = null;
    target.view2 = null;
    target.et3 = null;
    target.txtSendCode = null;
    target.bind_txtCode = null;
    target.phone = null;
    target.setPwdPhoneLayout = null;
    target.setPwdTextcodeLayout = null;
    target.setPwdNumberLayout = null;
    target.setPwdForgetText = null;
  }
}
