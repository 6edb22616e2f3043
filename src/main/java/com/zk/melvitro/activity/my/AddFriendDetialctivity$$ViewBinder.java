/*
 * Connects AddFriendDetialctivity to its layout through ButterKnife: bind looks up each view id in
 * the source, stores nine of them in the activity's fields and attaches click listeners that call
 * toChat, addFriend, toHome, toRed and toTrans. bind must run after the layout is inflated, or the
 * required lookups fail. unbind clears the stored fields once the screen is torn down.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class AddFriendDetialctivity$$ViewBinder<T extends AddFriendDetialctivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the id up in the source, and fails with the given description if the
    // layout lacks it; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.add_detial_img, "field 'add_detial_img'");
    target.add_detial_img = finder.castView(view, R.id.add_detial_img, "field 'add_detial_img'");
    view = finder.findRequiredView(source, R.id.add_detial_nickname, "field 'add_detial_nickname'");
    target.add_detial_nickname = finder.castView(view, R.id.add_detial_nickname, "field 'add_detial_nickname'");
    view = finder.findRequiredView(source, R.id.add_detial_sign, "field 'add_detial_sign'");
    target.add_detial_sign = finder.castView(view, R.id.add_detial_sign, "field 'add_detial_sign'");
    view = finder.findRequiredView(source, R.id.add_detial_piss, "field 'add_detial_piss'");
    target.add_detial_piss = finder.castView(view, R.id.add_detial_piss, "field 'add_detial_piss'");
    view = finder.findRequiredView(source, R.id.add_detial_phone, "field 'add_detial_phone'");
    target.add_detial_phone = finder.castView(view, R.id.add_detial_phone, "field 'add_detial_phone'");
    view = finder.findRequiredView(source, R.id.add_chat, "field 'add_chat' and method 'toChat'");
    target.add_chat = finder.castView(view, R.id.add_chat, "field 'add_chat'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, so a quick double tap calls toChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toChat();
      }
    });
    view = finder.findRequiredView(source, R.id.add_detial_add, "field 'add_detial_add' and method 'addFriend'");
    target.add_detial_add = finder.castView(view, R.id.add_detial_add, "field 'add_detial_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // Same lookup and cast as the fields above, written as one expression instead of going through
    // view.
    target.mAddMelvitroNumber = finder.castView(finder.findRequiredView(source, R.id.add_melvitro_number, "field 'mAddMelvitroNumber'"), R.id.add_melvitro_number, "field 'mAddMelvitroNumber'");
    // The home, transfer and exclred views are looked up only to receive clicks and are stored in
    // no field. That is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.add_detial_home, "method 'toHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toHome();
      }
    });
    view = finder.findRequiredView(source, R.id.add_detial_transfer, "method 'toRed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toRed();
      }
    });
    view = finder.findRequiredView(source, R.id.add_detial_exclred, "method 'toTrans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toTrans();
      }
    });
  }

  /**
   * Only the nine fields are set to null here. The click listeners stay on their views, which are
   * released together with the layout.
   */
  @Override public void unbind(T target) {
    target.add_detial_img = null;
    target.add_detial_nickname = null;
    target.add_detial_sign = null;
    target.add_detial_piss = null;
    target.add_detial_phone = null;
    target.add_chat = null;
    target.add_detial_add = null;
    target.title = null;
    target.mAddMelvitroNumber = null;
  }
}
