/*
 * Binds CategoryActivity's title text view and category list view from the source, and unbind
 * nulls both fields.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class CategoryActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.CategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // A layout without category_list makes bind fail with a message naming categoryList.
    view = (View) finder.findRequiredView(source, R.id.category_list, "field 'categoryList'");
    target.categoryList = (ListView) finder.castView(view, R.id.category_list, "field 'categoryList'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.categoryList = null;
  }
}
