/*
 * Connects NetRedFragment's layout to its fields and its onClick method through ButterKnife. bind
 * looks up ten views by id and stores each in the matching field. It then gives five clickable
 * views a debounced listener that forwards each click to onClick. unbind clears the ten fields so
 * the fragment no longer holds those views.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunday.common.widgets.NoScrollListview;
import com.zk.melvitro.R;

public class NetRedFragment$$ViewBinder<T extends NetRedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails, citing the quoted field or method description, when the id is not
   * found in source. castView then casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction'");
    target.topbarAction = finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.noscroll, "field 'noscroll'");
    target.noscroll = finder.castView(view, R.id.noscroll, "field 'noscroll'");
    view = finder.findRequiredView(source, R.id.red_scroll, "field 'red_scroll'");
    target.red_scroll = finder.castView(view, R.id.red_scroll, "field 'red_scroll'");
    view = finder.findRequiredView(source, R.id.receive_main, "field 'receive_main'");
    target.receive_main = finder.castView(view, R.id.receive_main, "field 'receive_main'");
    view = finder.findRequiredView(source, R.id.friend_num, "field 'friend_num'");
    target.friend_num = finder.castView(view, R.id.friend_num, "field 'friend_num'");
    view = finder.findRequiredView(source, R.id.yes_receive, "field 'yes_receive'");
    target.yes_receive = finder.castView(view, R.id.yes_receive, "field 'yes_receive'");
    // The five click views are looked up but not stored. Each gets its own
    // DebouncingOnClickListener, which drops a click that comes too soon after another. The
    // listener passes the view through so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.viewNewbie, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewNearby, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewSponsorship, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ViewBecome, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ranking, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.txtSet = null;
    target.topbarAction = null;
    target.share = null;
    target.noscroll = null;
    target.red_scroll = null;
    target.receive_main = null;
    target.friend_num = null;
    target.yes_receive = null;
  }
}
