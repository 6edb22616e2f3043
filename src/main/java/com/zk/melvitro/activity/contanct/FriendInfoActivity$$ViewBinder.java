/*
 * Binds the friend-profile screen's views and clicks to a FriendInfoActivity. bind looks up each
 * view by id, stores it in the matching activity field and, for clickable views, attaches a
 * listener that forwards to the activity's onClick. unbind clears the stored fields once the
 * screen no longer needs them. bind must run after the activity's layout is set, because every
 * lookup expects its view to exist already.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 * The type parameter lets the same binder fill in a subclass of FriendInfoActivity, since it only
 * touches fields and methods declared there.
 */
public class FriendInfoActivity$$ViewBinder<T extends FriendInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description if the id is absent from the
   * source, and castView fails if the view is not the field's type. A missing or mismatched view
   * therefore stops binding at that step rather than leaving a null field. The `view` local is
   * reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_info_image, "field 'image'");
    target.image = finder.castView(view, R.id.my_info_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.my_info_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.my_info_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.fans_num, "field 'fans_num'");
    target.fans_num = finder.castView(view, R.id.fans_num, "field 'fans_num'");
    view = finder.findRequiredView(source, R.id.linear_addfriend, "field 'linear_addfriend'");
    target.linear_addfriend = finder.castView(view, R.id.linear_addfriend, "field 'linear_addfriend'");
    view = finder.findRequiredView(source, R.id.linear_chat, "field 'linear_chat'");
    target.linear_chat = finder.castView(view, R.id.linear_chat, "field 'linear_chat'");
    view = finder.findRequiredView(source, R.id.linear_transfer, "field 'linear_transfer'");
    target.linear_transfer = finder.castView(view, R.id.linear_transfer, "field 'linear_transfer'");
    view = finder.findRequiredView(source, R.id.linear_zhuanshu, "field 'linear_zhuanshu'");
    target.linear_zhuanshu = finder.castView(view, R.id.linear_zhuanshu, "field 'linear_zhuanshu'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not run onClick
    // twice and open two screens.
    view = finder.findRequiredView(source, R.id.btn_transfer, "field 'btn_transfer' and method 'onClick'");
    target.btn_transfer = finder.castView(view, R.id.btn_transfer, "field 'btn_transfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zhuanshu_red, "field 'btn_zhuanshu_red' and method 'onClick'");
    target.btn_zhuanshu_red = finder.castView(view, R.id.btn_zhuanshu_red, "field 'btn_zhuanshu_red'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This button has two handlers, and they run in order: ToIm first, then onClick. onClick has
    // no case for btn_chat and falls to its default branch, so in practice only ToIm does
    // anything.
    view = finder.findRequiredView(source, R.id.btn_chat, "field 'btn_chat', method 'ToIm', and method 'onClick'");
    target.btn_chat = finder.castView(view, R.id.btn_chat, "field 'btn_chat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ToIm();
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addfriend, "field 'btn_addfriend' and method 'onClick'");
    target.btn_addfriend = finder.castView(view, R.id.btn_addfriend, "field 'btn_addfriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_more, "field 'my_info_more' and method 'onClick'");
    target.my_info_more = finder.castView(view, R.id.my_info_more, "field 'my_info_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The five rows from here to the end of bind have click listeners but no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.Linear_red, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Linear_gongzhonghao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Linear_shequn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Linear_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Linear_show, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned. The click listeners stay attached to the
   * views; only the activity's references to them are dropped.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.txtName = null;
    target.fans_num = null;
    target.linear_addfriend = null;
    target.linear_chat = null;
    target.linear_transfer = null;
    target.linear_zhuanshu = null;
    target.btn_transfer = null;
    target.btn_zhuanshu_red = null;
    target.btn_chat = null;
    target.btn_addfriend = null;
    target.my_info_more = null;
  }
}
