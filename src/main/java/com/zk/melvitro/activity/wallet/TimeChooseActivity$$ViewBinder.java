/*
 * Binds the date-range screen's title, two date labels and two date rows, and routes clicks on the
 * start row, end row and next button to the activity's single onClick(View), which tells them
 * apart by view id.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class TimeChooseActivity$$ViewBinder<T extends TimeChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.time_choose_start_text, "field 'mTimeChooseStartText'");
    target.mTimeChooseStartText = finder.castView(view, R.id.time_choose_start_text, "field 'mTimeChooseStartText'");
    view = finder.findRequiredView(source, R.id.time_choose_start, "field 'mTimeChooseStart' and method 'onClick'");
    target.mTimeChooseStart = finder.castView(view, R.id.time_choose_start, "field 'mTimeChooseStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view p0 is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_time_end_text, "field 'mChooseTimeEndText'");
    target.mChooseTimeEndText = finder.castView(view, R.id.choose_time_end_text, "field 'mChooseTimeEndText'");
    view = finder.findRequiredView(source, R.id.time_choose_end, "field 'mTimeChooseEnd' and method 'onClick'");
    target.mTimeChooseEnd = finder.castView(view, R.id.time_choose_end, "field 'mTimeChooseEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button needs only a listener, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.time_choose_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the five fields set in bind. The listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mTimeChooseStartText = null;
    target.mTimeChooseStart = null;
    target.mChooseTimeEndText = null;
    target.mTimeChooseEnd = null;
  }
}
