/*
 * Connects the tab screen's title and two layout rows to their fields and makes each row
 * clickable: a tap on xuri_lay calls the target's toMoney and a tap on more_lay calls more. unbind
 * clears the three fields.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class MoneyTabActivity$$ViewBinder<T extends com.zk.melvitro.activity.money.MoneyTabActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.xuri_lay, "field 'xuri_lay' and method 'toMoney'");
    target.xuri_lay = (RelativeLayout) finder.castView(view, R.id.xuri_lay, "field 'xuri_lay'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not run the action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toMoney();
        }
      });
    view = finder.findRequiredView(source, R.id.more_lay, "field 'more_lay' and method 'more'");
    target.more_lay = (RelativeLayout) finder.castView(view, R.id.more_lay, "field 'more_lay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.more();
        }
      });
  }

  /**
   * The click listeners set in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.xuri_lay = null;
    target.more_lay = null;
  }
}
