/*
 * Looks up each view the TaoWeiShopActivity needs by id through the finder, casts it into the
 * activity field of the same role, and attaches click handlers that forward to the activity's
 * onClick. bind must run before any of these fields is read. findRequiredView fails at bind time
 * if an id is absent from the inflated layout. unbind clears the field references afterwards.
 */
package com.zk.melvitro.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class TaoWeiShopActivity$$ViewBinder<T extends com.zk.melvitro.activity.common.TaoWeiShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.taowei_none_layout, "field 'mTaoweiNoneLayout'");
    target.mTaoweiNoneLayout = finder.castView(view, R.id.taowei_none_layout, "field 'mTaoweiNoneLayout'");
    view = finder.findRequiredView(source, R.id.taowei_list, "field 'mTaoweiList'");
    target.mTaoweiList = finder.castView(view, R.id.taowei_list, "field 'mTaoweiList'");
    view = finder.findRequiredView(source, R.id.taowei_refresh, "field 'mTaoweiRefresh'");
    target.mTaoweiRefresh = finder.castView(view, R.id.taowei_refresh, "field 'mTaoweiRefresh'");
    view = finder.findRequiredView(source, R.id.taowei_create_text, "field 'mTaoweiCreateText' and method 'onClick'");
    target.mTaoweiCreateText = finder.castView(view, R.id.taowei_create_text, "field 'mTaoweiCreateText'");
    // The create-text view is both stored in a field and made clickable. DebouncingOnClickListener
    // collapses rapid repeated taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The create button gets only a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.taowei_create_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled. The click listeners stay attached to the views.
    target.mTitle = null;
    target.mTaoweiNoneLayout = null;
    target.mTaoweiList = null;
    target.mTaoweiRefresh = null;
    target.mTaoweiCreateText = null;
  }
}
