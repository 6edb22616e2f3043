/*
 * Wires MainActivity's views into its fields and its click methods, as ButterKnife does for the
 * @Bind and @OnClick annotations there. bind looks up each view by id in the source and fails with
 * the quoted field or method name in its message if a required view is missing, and unbind clears
 * the three view fields.
 */
package com.zk.melvitro.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.ViewPager;
import com.zk.melvitro.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'viewPager'");
    // The content view is cast to the library ViewPager type that the field declares.
    target.viewPager = finder.castView(view, R.id.content, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewMain, "method 'mainPage'");
    // Each tab container forwards its taps to one activity method, and the debouncing listener
    // drops a repeated tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mainPage();
      }
    });
    view = finder.findRequiredView(source, R.id.viewScan, "method 'product'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.product();
      }
    });
    view = finder.findRequiredView(source, R.id.viewCommunity, "method 'find'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.find();
      }
    });
    view = finder.findRequiredView(source, R.id.viewBook, "method 'category'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.category();
      }
    });
    view = finder.findRequiredView(source, R.id.viewPerson, "method 'managment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.managment();
      }
    });
    // The list order is main, scan, community, book, person, which is the index order MainActivity
    // uses for its pager pages, so reordering these ids would highlight the wrong tab.
    target.tabViews = ButterKnife.Finder.listOf(
        (ImageButton) finder.findRequiredView(source, R.id.main, "field 'tabViews'"), 
        (ImageButton) finder.findRequiredView(source, R.id.scan, "field 'tabViews'"), 
        (ImageButton) finder.findRequiredView(source, R.id.community, "field 'tabViews'"), 
        (ImageButton) finder.findRequiredView(source, R.id.book, "field 'tabViews'"), 
        (ImageButton) finder.findRequiredView(source, R.id.person, "field 'tabViews'"));
    target.txtViews = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.txtMain, "field 'txtViews'"), 
        (TextView) finder.findRequiredView(source, R.id.txtScan, "field 'txtViews'"), 
        (TextView) finder.findRequiredView(source, R.id.txtCommunity, "field 'txtViews'"), 
        (TextView) finder.findRequiredView(source, R.id.txtBook, "field 'txtViews'"), 
        (TextView) finder.findRequiredView(source, R.id.txtPerson, "field 'txtViews'"));
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.viewPager = null;
    target.tabViews = null;
    target.txtViews = null;
  }
}
