/*
 * Connects HomeFragment to its inflated layout. bind finds four views by id and casts them into
 * the fragment's fields. It then puts click listeners on three more views that call makeMoney,
 * search_intent and sweep. Every lookup is required, so a missing id fails during bind and not
 * later.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_message, "field 'no_message'");
    target.no_message = finder.castView(view, R.id.no_message, "field 'no_message'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.home_get_money, "field 'mHomeGetMoney'");
    target.mHomeGetMoney = finder.castView(view, R.id.home_get_money, "field 'mHomeGetMoney'");
    view = finder.findRequiredView(source, R.id.home_floating_window, "field 'mHomeFloatingWindow'");
    target.mHomeFloatingWindow = finder.castView(view, R.id.home_floating_window, "field 'mHomeFloatingWindow'");
    view = finder.findRequiredView(source, R.id.makeMoney, "method 'makeMoney'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs makeMoney only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.search_layout, "method 'search_intent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_intent();
      }
    });
    view = finder.findRequiredView(source, R.id.sweep, "method 'sweep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sweep();
      }
    });
  }

  /**
   * Only the four fields are nulled and the click listeners stay on the views;
   * HomeFragment.getData checks no_message for null so that a late response can tell the view is
   * gone.
   */
  @Override
  public void unbind(T target) {
    target.no_message = null;
    target.message = null;
    target.mHomeGetMoney = null;
    target.mHomeFloatingWindow = null;
  }
}
