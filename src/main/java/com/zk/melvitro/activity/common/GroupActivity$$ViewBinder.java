/*
 * Connects GroupActivity's annotated view fields and its shared click handler to the inflated
 * layout. bind looks up each view id in source through the finder, casts it to the declared field
 * type and stores it on target. The seven clickable ids also get a listener that forwards to
 * target.onClick, which then tells the views apart by id. unbind clears the same twelve fields
 * when the views are no longer needed.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent, so every listed id must exist in the layout the
   * activity sets before binding; the quoted text only names the field or method in that exception
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.group_member, "field 'groupMember' and method 'onClick'");
    target.groupMember = finder.castView(view, R.id.group_member, "field 'groupMember'");
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_apply, "field 'groupApply' and method 'onClick'");
    target.groupApply = finder.castView(view, R.id.group_apply, "field 'groupApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_level, "field 'groupLevel' and method 'onClick'");
    target.groupLevel = finder.castView(view, R.id.group_level, "field 'groupLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_change, "field 'groupChange' and method 'onClick'");
    target.groupChange = finder.castView(view, R.id.group_change, "field 'groupChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_id, "field 'groupId'");
    target.groupId = finder.castView(view, R.id.group_id, "field 'groupId'");
    view = finder.findRequiredView(source, R.id.group_introduce, "field 'groupIntroduce'");
    target.groupIntroduce = finder.castView(view, R.id.group_introduce, "field 'groupIntroduce'");
    view = finder.findRequiredView(source, R.id.group_number, "field 'groupNumber'");
    target.groupNumber = finder.castView(view, R.id.group_number, "field 'groupNumber'");
    view = finder.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout'");
    target.groupMemberLayout = finder.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'");
    view = finder.findRequiredView(source, R.id.group_introduce_bg, "field 'groupIntroduceBg'");
    target.groupIntroduceBg = finder.castView(view, R.id.group_introduce_bg, "field 'groupIntroduceBg'");
    view = finder.findRequiredView(source, R.id.group_destroy, "field 'mGroupDestroy' and method 'onClick'");
    target.mGroupDestroy = finder.castView(view, R.id.group_destroy, "field 'mGroupDestroy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_person, "field 'mAddPerson' and method 'onClick'");
    target.mAddPerson = finder.castView(view, R.id.add_person, "field 'mAddPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views and still
   * hold target until those views are released.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.groupMember = null;
    target.groupApply = null;
    target.groupLevel = null;
    target.groupChange = null;
    target.groupId = null;
    target.groupIntroduce = null;
    target.groupNumber = null;
    target.groupMemberLayout = null;
    target.groupIntroduceBg = null;
    target.mGroupDestroy = null;
    target.mAddPerson = null;
  }
}
