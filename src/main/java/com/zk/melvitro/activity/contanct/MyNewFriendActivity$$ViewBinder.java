/*
 * Attaches the new-friend screen's title, request list and phone-contacts row to the activity's
 * fields, and routes taps on that row to phoneFriend. bind looks up each required view by resource
 * id, casts it to its field's type and stores it. unbind clears the same three fields. bind needs
 * the activity's layout to be already inflated.
 */
package com.zk.melvitro.activity.contanct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class MyNewFriendActivity$$ViewBinder<T extends MyNewFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.my_new_friend, "field 'my_new_friend'");
    target.my_new_friend = finder.castView(view, R.id.my_new_friend, "field 'my_new_friend'");
    // This one lookup serves two purposes: the view is stored in phone_person and also gets the
    // click listener. The debouncing listener suppresses rapid repeat taps.
    view = finder.findRequiredView(source, R.id.phone_person, "field 'phone_person' and method 'phoneFriend'");
    target.phone_person = finder.castView(view, R.id.phone_person, "field 'phone_person'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.phoneFriend();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity no longer references its views, so it must not use these fields
    // again.
    target.title = null;
    target.my_new_friend = null;
    target.phone_person = null;
  }
}
