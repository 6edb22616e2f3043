/*
 * Connects a ProductIntroductActivity to its views: bind looks up the title text view and the
 * product web view by id and stores them in the target's fields, and unbind sets both fields back
 * to null.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class ProductIntroductActivity$$ViewBinder<T extends ProductIntroductActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated layout, so this must run after
   * setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.product_webview, "field 'mProductWebview'");
    target.mProductWebview = finder.castView(view, R.id.product_webview, "field 'mProductWebview'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.mProductWebview = null;
  }
}
