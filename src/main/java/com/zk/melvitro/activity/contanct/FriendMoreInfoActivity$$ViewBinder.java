/*
 * Binds FriendMoreInfoActivity's profile-detail views. bind looks up each view by id and stores it
 * in the matching field. The copy button also gets a debounced listener that forwards to the
 * activity's onClick. unbind clears the fields again.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class FriendMoreInfoActivity$$ViewBinder<T extends FriendMoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if the id is missing or the view is the wrong
   * type, so binding stops at the first bad view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_contact, "field 'person_contact'");
    target.person_contact = finder.castView(view, R.id.person_contact, "field 'person_contact'");
    view = finder.findRequiredView(source, R.id.person_level, "field 'person_level'");
    target.person_level = finder.castView(view, R.id.person_level, "field 'person_level'");
    view = finder.findRequiredView(source, R.id.person_nickname, "field 'person_nickname'");
    target.person_nickname = finder.castView(view, R.id.person_nickname, "field 'person_nickname'");
    view = finder.findRequiredView(source, R.id.person_real_name_empty, "field 'person_real_name_empty'");
    target.person_real_name_empty = finder.castView(view, R.id.person_real_name_empty, "field 'person_real_name_empty'");
    view = finder.findRequiredView(source, R.id.person_real_name, "field 'person_real_name'");
    target.person_real_name = finder.castView(view, R.id.person_real_name, "field 'person_real_name'");
    view = finder.findRequiredView(source, R.id.person_sex, "field 'person_sex'");
    target.person_sex = finder.castView(view, R.id.person_sex, "field 'person_sex'");
    view = finder.findRequiredView(source, R.id.person_sign, "field 'person_sign'");
    target.person_sign = finder.castView(view, R.id.person_sign, "field 'person_sign'");
    view = finder.findRequiredView(source, R.id.person_melvitro_id, "field 'person_melvitro_id'");
    target.person_melvitro_id = finder.castView(view, R.id.person_melvitro_id, "field 'person_melvitro_id'");
    // This is the only view given a listener. Rapid repeat taps are suppressed before they reach
    // the activity's onClick.
    view = finder.findRequiredView(source, R.id.copy_id, "field 'copy_id' and method 'onClick'");
    target.copy_id = finder.castView(view, R.id.copy_id, "field 'copy_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all nine fields assigned in bind; the listener on the copy button stays attached to the
   * view.
   */
  @Override public void unbind(T target) {
    target.person_contact = null;
    target.person_level = null;
    target.person_nickname = null;
    target.person_real_name_empty = null;
    target.person_real_name = null;
    target.person_sex = null;
    target.person_sign = null;
    target.person_melvitro_id = null;
    target.copy_id = null;
  }
}
