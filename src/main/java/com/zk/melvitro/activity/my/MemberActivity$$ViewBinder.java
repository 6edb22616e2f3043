/*
 * Binds a MemberActivity's views to its fields and routes its clicks. bind looks up each required
 * view by id through the Finder, casts it to the field's type and stores it on the target. For
 * eight ids it also attaches a listener that forwards the clicked view to target.onClick. unbind
 * later nulls the fifteen view fields. bind must run before any of those fields is read, which
 * MemberActivity does by calling ButterKnife.bind in onCreate right after setContentView.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvitro.code.CustomViews.CircleImageView;
import com.zk.melvitro.R;

/**
 * The bound on T lets one binder serve MemberActivity or a subclass. It assigns the target's
 * fields directly from another class in the same package, so those fields cannot be private.
 */
public class MemberActivity$$ViewBinder<T extends MemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not hand back null for an id missing from the inflated layout; Butter
    // Knife reports an error instead, and the description string names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // castView turns the plain View into the field's declared type, TextView here, and reuses the
    // same description if the cast does not fit.
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.member_image, "field 'mMemberImage'");
    target.mMemberImage = finder.castView(view, R.id.member_image, "field 'mMemberImage'");
    view = finder.findRequiredView(source, R.id.member_status_layout, "field 'mMemberStatusLayout'");
    target.mMemberStatusLayout = finder.castView(view, R.id.member_status_layout, "field 'mMemberStatusLayout'");
    view = finder.findRequiredView(source, R.id.xiaomifeng_vip, "field 'mXiaomifengVip'");
    target.mXiaomifengVip = finder.castView(view, R.id.xiaomifeng_vip, "field 'mXiaomifengVip'");
    view = finder.findRequiredView(source, R.id.other_vip, "field 'mOtherVip'");
    target.mOtherVip = finder.castView(view, R.id.other_vip, "field 'mOtherVip'");
    view = finder.findRequiredView(source, R.id.member_person_name, "field 'mMemberPersonName'");
    target.mMemberPersonName = finder.castView(view, R.id.member_person_name, "field 'mMemberPersonName'");
    view = finder.findRequiredView(source, R.id.member_vip_img, "field 'mMemberVipImg'");
    target.mMemberVipImg = finder.castView(view, R.id.member_vip_img, "field 'mMemberVipImg'");
    view = finder.findRequiredView(source, R.id.member_level_text, "field 'mMemberLevelText'");
    target.mMemberLevelText = finder.castView(view, R.id.member_level_text, "field 'mMemberLevelText'");
    view = finder.findRequiredView(source, R.id.member_time_text, "field 'mMemberTimeText'");
    target.mMemberTimeText = finder.castView(view, R.id.member_time_text, "field 'mMemberTimeText'");
    view = finder.findRequiredView(source, R.id.explain_layout, "field 'mExplainLayout'");
    target.mExplainLayout = finder.castView(view, R.id.explain_layout, "field 'mExplainLayout'");
    view = finder.findRequiredView(source, R.id.become_content, "field 'mBecomeContent'");
    target.mBecomeContent = finder.castView(view, R.id.become_content, "field 'mBecomeContent'");
    view = finder.findRequiredView(source, R.id.buy_btn_one, "field 'mBuyBtnOne'");
    target.mBuyBtnOne = finder.castView(view, R.id.buy_btn_one, "field 'mBuyBtnOne'");
    view = finder.findRequiredView(source, R.id.buy_btn_two, "field 'mBuyBtnTwo'");
    target.mBuyBtnTwo = finder.castView(view, R.id.buy_btn_two, "field 'mBuyBtnTwo'");
    // This view is stored in a field and also gets a click handler, so the description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.member_buy_btn, "field 'mMemberBuyBtn' and method 'onClick'");
    target.mMemberBuyBtn = finder.castView(view, R.id.member_buy_btn, "field 'mMemberBuyBtn'");
    // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a rapid
    // double tap does not start two payments or two dialogs. Each listener passes the clicked view
    // on, so MemberActivity.onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_phone, "field 'mMemberPhone' and method 'onClick'");
    target.mMemberPhone = finder.castView(view, R.id.member_phone, "field 'mMemberPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views bound only for clicks are looked up but never stored, so unbind has no field to clear
    // for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xiaomifeng_member, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.quyu_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shegnji_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.daqu_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.explain_cancel, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mMemberImage = null;
    target.mMemberStatusLayout = null;
    target.mXiaomifengVip = null;
    target.mOtherVip = null;
    target.mMemberPersonName = null;
    target.mMemberVipImg = null;
    target.mMemberLevelText = null;
    target.mMemberTimeText = null;
    target.mExplainLayout = null;
    target.mBecomeContent = null;
    target.mBuyBtnOne = null;
    target.mBuyBtnTwo = null;
    target.mMemberBuyBtn = null;
    target.mMemberPhone = null;
  }
}
