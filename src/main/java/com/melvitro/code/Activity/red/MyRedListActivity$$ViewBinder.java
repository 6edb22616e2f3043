/*
 * Binds the five views of the sent and received red packet screen into the fields of
 * MyRedListActivity, and clears those fields again. bind looks up each view by its layout id in
 * the given source through the finder. findRequiredView fails when the id is absent, castView
 * casts the view to the field's type, and the quoted field name feeds any error text. unbind sets
 * the same five fields back to null.
 */
package com.melvitro.code.Activity.red;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class MyRedListActivity$$ViewBinder<T extends MyRedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_pager, "field 'data_pager'");
    target.data_pager = (ViewPager) finder.castView(view, R.id.data_pager, "field 'data_pager'");
    view = finder.findRequiredView(source, R.id.slide_tag, "field 'slide_tag'");
    target.slide_tag = (ImageView) finder.castView(view, R.id.slide_tag, "field 'slide_tag'");
    view = finder.findRequiredView(source, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    target.top_right_text_btn = (TextView) finder.castView(view, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    view = finder.findRequiredView(source, R.id.red_send, "field 'red_send'");
    target.red_send = (TextView) finder.castView(view, R.id.red_send, "field 'red_send'");
    view = finder.findRequiredView(source, R.id.red_accept, "field 'red_accept'");
    target.red_accept = (TextView) finder.castView(view, R.id.red_accept, "field 'red_accept'");
  }

  /**
   * Releases the five view references that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.data_pager = null;
    target.slide_tag = null;
    target.top_right_text_btn = null;
    target.red_send = null;
    target.red_accept = null;
  }
}
