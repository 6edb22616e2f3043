/*
 * Binds twelve views of a SponsorshipDetail to its fields and routes taps on txtSet to
 * receiveTask; unbind nulls the same twelve fields. Every lookup is required, so the layout must
 * contain each id.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.CircleImageView;
import com.sunday.common.widgets.NoScrollListview;
import com.zk.melvitro.R;
import com.zk.melvitro.utils.CountdownView;

// Generated code from Butter Knife. Do not modify!
public class SponsorshipDetail$$ViewBinder<T extends SponsorshipDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a view by id and casts it to the type of its field. A wrong view type in the
   * layout fails here, not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'receiveTask'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // The debounced listener collapses rapid taps, so receiveTask runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.receiveTask();
      }
    });
    view = finder.findRequiredView(source, R.id.txtTile, "field 'txtTile'");
    target.txtTile = finder.castView(view, R.id.txtTile, "field 'txtTile'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    // Several field names differ from their ids; this id fills bottomLayout and bot_lay fills the
    // field of the same name.
    view = finder.findRequiredView(source, R.id.bottom_layouts, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layouts, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.bot_lay, "field 'bot_lay'");
    target.bot_lay = finder.castView(view, R.id.bot_lay, "field 'bot_lay'");
    view = finder.findRequiredView(source, R.id.imageGoods, "field 'imageGoods'");
    target.imageGoods = finder.castView(view, R.id.imageGoods, "field 'imageGoods'");
    // The three time_* ids fill the mTime* fields: the publisher's name, their round avatar and
    // the countdown.
    view = finder.findRequiredView(source, R.id.time_name, "field 'mTimeName'");
    target.mTimeName = finder.castView(view, R.id.time_name, "field 'mTimeName'");
    view = finder.findRequiredView(source, R.id.time_image, "field 'mTimeImage'");
    target.mTimeImage = finder.castView(view, R.id.time_image, "field 'mTimeImage'");
    view = finder.findRequiredView(source, R.id.time_time, "field 'mTimeTime'");
    target.mTimeTime = finder.castView(view, R.id.time_time, "field 'mTimeTime'");
  }

  /**
   * Clears every bound field so the finished activity keeps no view references.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.txtTile = null;
    target.txtTime = null;
    target.txtName = null;
    target.listView = null;
    target.bottomLayout = null;
    target.bot_lay = null;
    target.imageGoods = null;
    target.mTimeName = null;
    target.mTimeImage = null;
    target.mTimeTime = null;
  }
}
