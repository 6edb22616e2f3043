/*
 * Connects the courier-selection screen's layout to the activity's fields. bind looks up each
 * required view by id, casts it into the matching field on the target, and attaches the confirm
 * click handler; unbind drops the references so the target no longer holds the views.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class ExpressActivity$$ViewBinder<T extends ExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id listed
    // here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.express_list, "field 'express_list'");
    target.express_list = finder.castView(view, R.id.express_list, "field 'express_list'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'toSend'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // The debouncing listener collapses rapid repeat taps on the confirm text into a single toSend
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSend();
      }
    });
    view = finder.findRequiredView(source, R.id.express_choose, "field 'express_choose'");
    target.express_choose = finder.castView(view, R.id.express_choose, "field 'express_choose'");
    view = finder.findRequiredView(source, R.id.express_card, "field 'express_card'");
    target.express_card = finder.castView(view, R.id.express_card, "field 'express_card'");
  }

  @Override public void unbind(T target) {
    // Clears the six fields bind assigned; the click listener stays attached to the view itself.
    target.back = null;
    target.title = null;
    target.express_list = null;
    target.txtSet = null;
    target.express_choose = null;
    target.express_card = null;
  }
}
