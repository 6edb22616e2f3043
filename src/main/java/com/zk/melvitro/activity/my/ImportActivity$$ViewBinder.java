/*
 * Binds ImportActivity's title, search box, select-all checkbox and grid fields from the inflated
 * layout, and sends taps on txtSearch to the activity's onClick. bind runs through
 * ButterKnife.bind after the content view is set, and each required lookup fails with its
 * description if the id is missing. unbind reverses only the field assignments.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.gridview.NoScrollGridView;
import com.zk.melvitro.R;

public class ImportActivity$$ViewBinder<T extends ImportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.checkAll, "field 'checkAll'");
    target.checkAll = finder.castView(view, R.id.checkAll, "field 'checkAll'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // txtSearch has no field; it is looked up only to attach the debounced click listener.
    view = finder.findRequiredView(source, R.id.txtSearch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }
  /**
   * Only the four bound fields are cleared; the listener on txtSearch stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.etSearch = null;
    target.checkAll = null;
    target.gridView = null;
  }
}
