/*
 * Butter Knife view binder for TransferActivity. bind looks up each required view by id in the
 * supplied source and casts it into the activity's package-visible fields. Three of those views
 * also get debounced click listeners that call the matching activity method: the top bar action,
 * the add row and the record icon. unbind nulls the same six fields but leaves the listeners
 * attached to their views.
 */
package com.zk.melvitro.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class TransferActivity$$ViewBinder<T extends com.zk.melvitro.activity.wallet.TransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.topbar_action, "field 'topbarAction' and method 'topbar_action'");
    target.topbarAction = finder.castView(view, R.id.topbar_action, "field 'topbarAction'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the bill screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topbar_action();
      }
    });
    view = finder.findRequiredView(source, R.id.viewAdd, "field 'viewAdd' and method 'addAcer'");
    target.viewAdd = finder.castView(view, R.id.viewAdd, "field 'viewAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAcer();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    view = finder.findRequiredView(source, R.id.tran_record, "field 'tran_record' and method 'toRecord'");
    target.tran_record = finder.castView(view, R.id.tran_record, "field 'tran_record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    // listView shares the list_view id that TransferActivity later also looks up as sortListView,
    // so both refer to one ListView.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; clicks still reach the activity while its views live.
    target.title = null;
    target.topbarAction = null;
    target.viewAdd = null;
    target.txtSet = null;
    target.tran_record = null;
    target.listView = null;
  }
}
