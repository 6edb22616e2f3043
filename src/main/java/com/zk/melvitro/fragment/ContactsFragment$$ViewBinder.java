/*
 * Connects the contacts screen's views to ContactsFragment: it stores the back, title,
 * topbar_action and Invitation views in fields and routes debounced clicks on topbar_action,
 * Invitation and new_frienf to right, price and myNewFriend.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // topbar_action is both stored as right and given a click listener that calls right, which
    // opens the add-friend screen.
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'right' and method 'right'");
    target.right = (ImageView) finder.castView(view, R.id.topbar_action, "field 'right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.right();
        }
      });
    // Invitation likewise gets a field and a listener that calls price.
    view = finder.findRequiredView(source, R.id.Invitation, "field 'Invitation' and method 'price'");
    target.Invitation = (LinearLayout) finder.castView(view, R.id.Invitation, "field 'Invitation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.price();
        }
      });
    // new_frienf has only a click handler and no field.
    view = finder.findRequiredView(source, R.id.new_frienf, "method 'myNewFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.myNewFriend();
        }
      });
  }

  /**
   * Only the four fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.right = null;
    target.Invitation = null;
  }
}
