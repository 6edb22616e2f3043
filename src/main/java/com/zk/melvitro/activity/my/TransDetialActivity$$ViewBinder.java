/*
 * Binds TransDetialActivity's title and five transfer detail text views by id, casting each one to
 * its field type. Unlike the task screen binder, it attaches no click listeners. unbind nulls all
 * six fields. Every lookup is required, so each id must exist in the layout set before bind runs.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class TransDetialActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.TransDetialActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.trans_time_text, "field 'mTransTimeText'");
    target.mTransTimeText = finder.castView(view, R.id.trans_time_text, "field 'mTransTimeText'");
    view = finder.findRequiredView(source, R.id.trans_type_name, "field 'mTransTypeName'");
    target.mTransTypeName = finder.castView(view, R.id.trans_type_name, "field 'mTransTypeName'");
    view = finder.findRequiredView(source, R.id.trans_person_name, "field 'mTransPersonName'");
    target.mTransPersonName = finder.castView(view, R.id.trans_person_name, "field 'mTransPersonName'");
    view = finder.findRequiredView(source, R.id.trans_money, "field 'mTransMoney'");
    target.mTransMoney = finder.castView(view, R.id.trans_money, "field 'mTransMoney'");
    view = finder.findRequiredView(source, R.id.trans_account, "field 'mTransAccount'");
    target.mTransAccount = finder.castView(view, R.id.trans_account, "field 'mTransAccount'");
  }

  /**
   * Clears only the field references, in the order bind assigned them, so the activity no longer
   * holds the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mTransTimeText = null;
    target.mTransTypeName = null;
    target.mTransPersonName = null;
    target.mTransMoney = null;
    target.mTransAccount = null;
  }
}
