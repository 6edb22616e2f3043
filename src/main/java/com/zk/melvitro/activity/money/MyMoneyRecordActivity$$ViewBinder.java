/*
 * Wires each view field of MyMoneyRecordActivity to its view in the inflated layout, and clears
 * those fields again on unbind. bind looks each id up through the Finder. It casts the view to the
 * field's type and, for the three tab rows l1, l2 and l3, attaches a click listener that calls
 * change1, change2 or change3. The string passed with each lookup names the field or method in the
 * error raised when a required view is absent.
 */
package com.zk.melvitro.activity.money;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class MyMoneyRecordActivity$$ViewBinder<T extends MyMoneyRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners can reach it after bind returns. Each view is
   * looked up and assigned before its listener is set, so the handlers can rely on the fields
   * being filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1' and method 'change1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    // DebouncingOnClickListener filters repeated clicks in quick succession, so a double tap on a
    // tab starts a single reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change1();
      }
    });
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    // v1, v2 and v3 are declared as plain View, so they are assigned without a cast.
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.l2, "field 'l2' and method 'change2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change2();
      }
    });
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.l3, "field 'l3' and method 'change3'");
    target.l3 = finder.castView(view, R.id.l3, "field 'l3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change3();
      }
    });
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.record_refresh, "field 'record_refresh'");
    target.record_refresh = finder.castView(view, R.id.record_refresh, "field 'record_refresh'");
    view = finder.findRequiredView(source, R.id.my_record_list, "field 'my_record_list'");
    target.my_record_list = finder.castView(view, R.id.my_record_list, "field 'my_record_list'");
  }

  /**
   * Nulls every field set in bind; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.l1 = null;
    target.t1 = null;
    target.v1 = null;
    target.l2 = null;
    target.t2 = null;
    target.v2 = null;
    target.l3 = null;
    target.t3 = null;
    target.v3 = null;
    target.record_refresh = null;
    target.my_record_list = null;
  }
}
