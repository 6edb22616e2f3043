/*
 * Wires each view field of MyRecordDetialActivity to its view in the layout and clears them again
 * on unbind. bind finds each id through the Finder, which raises an error naming the field when
 * the view is absent, and casts it to the field's declared type. The receive_nows view also gets a
 * debouncing click listener that calls getMoney, so rapid repeated taps are filtered before they
 * can send more than one withdrawal request.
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

public class MyRecordDetialActivity$$ViewBinder<T extends MyRecordDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
    target.product_name = finder.castView(view, R.id.product_name, "field 'product_name'");
    // The field is named stime but is bound to the view with id time; the names differ on purpose.
    view = finder.findRequiredView(source, R.id.time, "field 'stime'");
    target.stime = finder.castView(view, R.id.time, "field 'stime'");
    view = finder.findRequiredView(source, R.id.receive_money, "field 'receive_money'");
    target.receive_money = finder.castView(view, R.id.receive_money, "field 'receive_money'");
    view = finder.findRequiredView(source, R.id.years, "field 'years'");
    target.years = finder.castView(view, R.id.years, "field 'years'");
    view = finder.findRequiredView(source, R.id.product_time, "field 'product_time'");
    target.product_time = finder.castView(view, R.id.product_time, "field 'product_time'");
    view = finder.findRequiredView(source, R.id.product_money, "field 'product_money'");
    target.product_money = finder.castView(view, R.id.product_money, "field 'product_money'");
    view = finder.findRequiredView(source, R.id.interest_text, "field 'interest_text'");
    target.interest_text = finder.castView(view, R.id.interest_text, "field 'interest_text'");
    view = finder.findRequiredView(source, R.id.one_button, "field 'one_button'");
    target.one_button = finder.castView(view, R.id.one_button, "field 'one_button'");
    view = finder.findRequiredView(source, R.id.two_button, "field 'two_button'");
    target.two_button = finder.castView(view, R.id.two_button, "field 'two_button'");
    // The message names both the field and getMoney because this view supplies the field and also
    // receives the click listener.
    view = finder.findRequiredView(source, R.id.receive_nows, "field 'receive_nows' and method 'getMoney'");
    target.receive_nows = finder.castView(view, R.id.receive_nows, "field 'receive_nows'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.record_list, "field 'record_list'");
    target.record_list = finder.castView(view, R.id.record_list, "field 'record_list'");
    // Field mRecordDetailRefresh is bound to the view with id record_detail_refresh.
    view = finder.findRequiredView(source, R.id.record_detail_refresh, "field 'mRecordDetailRefresh'");
    target.mRecordDetailRefresh = finder.castView(view, R.id.record_detail_refresh, "field 'mRecordDetailRefresh'");
  }

  /**
   * Nulls every field bound above; the click listener stays on the receive_nows view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.product_name = null;
    target.stime = null;
    target.receive_money = null;
    target.years = null;
    target.product_time = null;
    target.product_money = null;
    target.interest_text = null;
    target.one_button = null;
    target.two_button = null;
    target.receive_nows = null;
    target.record_list = null;
    target.mRecordDetailRefresh = null;
  }
}
