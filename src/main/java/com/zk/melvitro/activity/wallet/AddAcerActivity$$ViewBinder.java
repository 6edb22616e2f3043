package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

/**
 * Binds the title, search button, input field and result list, and sends clicks on the search
 * button to findFriend().
 */
public class AddAcerActivity$$ViewBinder<T extends AddAcerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.start, "field 'start' and method 'findFriend'");
    target.start = finder.castView(view, R.id.start, "field 'start'");
    // Debouncing stops a double tap from sending the same search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.findFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.find_friend, "field 'find_friend'");
    target.find_friend = finder.castView(view, R.id.find_friend, "field 'find_friend'");
  }

  /**
   * Clears the activity's references. The click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.start = null;
    target.account = null;
    target.find_friend = null;
  }
}
