/*
 * Connects six views of RedShelvesRecordsActivity's layout to its fields: the list, the refresh
 * layout, the empty label, the red_send and red_receive labels, and the slide_tag image. bind
 * looks up each id as a required view and casts it to the field's type. unbind sets all six back
 * to null.
 */
package com.melvitro.code.Activity.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class RedShelvesRecordsActivity$$ViewBinder<T extends RedShelvesRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_list, "field 'red_list'");
    target.red_list = finder.castView(view, R.id.red_list, "field 'red_list'");
    // The view with id refresh goes to the field refreshLayout. The quoted description uses the
    // field name, so a missing view is reported as refreshLayout, not refresh.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.red_send, "field 'red_send'");
    target.red_send = finder.castView(view, R.id.red_send, "field 'red_send'");
    view = finder.findRequiredView(source, R.id.red_receive, "field 'red_receive'");
    target.red_receive = finder.castView(view, R.id.red_receive, "field 'red_receive'");
    view = finder.findRequiredView(source, R.id.slide_tag, "field 'slide_tag'");
    target.slide_tag = finder.castView(view, R.id.slide_tag, "field 'slide_tag'");
  }

  @Override public void unbind(T target) {
    target.red_list = null;
    target.refreshLayout = null;
    target.empty = null;
    target.red_send = null;
    target.red_receive = null;
    target.slide_tag = null;
  }
}
