/*
 * Binds the title and html_txt text views by id onto a LookWuLiuActivity in bind, failing if
 * either id is missing from the layout, and nulls both fields in unbind.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class LookWuLiuActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.LookWuLiuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.html_txt, "field 'html_txt'");
    target.html_txt = finder.castView(view, R.id.html_txt, "field 'html_txt'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.html_txt = null;
  }
}
