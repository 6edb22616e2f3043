/*
 * Wires the five views of a NewsAdapter row (name, image, time, content and news count) to the
 * ViewHolder fields of the same names, and nulls them on unbind.
 */
package com.zk.melvitro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the id is missing under source, so
    // the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.news_num, "field 'news_num'");
    target.news_num = finder.castView(view, R.id.news_num, "field 'news_num'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.image = null;
    target.txtTime = null;
    target.txtContent = null;
    target.news_num = null;
  }
}
