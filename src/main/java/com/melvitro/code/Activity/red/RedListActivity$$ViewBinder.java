/*
 * Binds the six views of the red packet list screen into the fields of RedListActivity, and clears
 * them again. bind looks up each view by its layout id in the given source through the finder.
 * findRequiredView fails when the id is absent, castView casts the view to the field's type, and
 * the quoted field name feeds error text. The refresh id fills the refreshLayout field. unbind
 * sets all six fields back to null.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class RedListActivity$$ViewBinder<T extends RedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_list, "field 'red_list'");
    target.red_list = (ListView) finder.castView(view, R.id.red_list, "field 'red_list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.red_send, "field 'red_send'");
    target.red_send = (TextView) finder.castView(view, R.id.red_send, "field 'red_send'");
    view = finder.findRequiredView(source, R.id.red_receive, "field 'red_receive'");
    target.red_receive = (TextView) finder.castView(view, R.id.red_receive, "field 'red_receive'");
    view = finder.findRequiredView(source, R.id.slide_tag, "field 'slide_tag'");
    target.slide_tag = (ImageView) finder.castView(view, R.id.slide_tag, "field 'slide_tag'");
  }

  /**
   * Releases every reference that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.red_list = null;
    target.refreshLayout = null;
    target.empty = null;
    target.red_send = null;
    target.red_receive = null;
    target.slide_tag = null;
  }
}
