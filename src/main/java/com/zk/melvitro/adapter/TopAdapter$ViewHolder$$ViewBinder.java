package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

/**
 * Wires icon, image and sumMoney into TopAdapter.ViewHolder. Each id is required in the row layout, and
 * a missing one fails when the row is bound.
 */
public class TopAdapter$ViewHolder$$ViewBinder<T extends TopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.t2, "field 'sumMoney'");
    target.sumMoney = finder.castView(view, R.id.t2, "field 'sumMoney'");
  }

  /**
   * Clears the holder's view references.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.image = null;
    target.sumMoney = null;
  }
}
