/*
 * Connects OtherPersonActivity's fifteen view fields to the inflated layout and releases them
 * again. bind repeats one pattern per field: findRequiredView looks the id up in the source and
 * fails with the quoted field description if it is missing, then castView checks the view against
 * the field's type and casts it. unbind nulls every field that bind set, so the activity no longer
 * refers to the views afterwards.
 */
package com.zk.melvitro.activity.red;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class OtherPersonActivity$$ViewBinder<T extends com.zk.melvitro.activity.red.OtherPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'person_name'");
    target.person_name = (TextView) finder.castView(view, R.id.person_name, "field 'person_name'");
    view = finder.findRequiredView(source, R.id.person_align, "field 'person_align'");
    target.person_align = (TextView) finder.castView(view, R.id.person_align, "field 'person_align'");
    view = finder.findRequiredView(source, R.id.person_images, "field 'person_images'");
    // CircleImageView comes from the shared widgets library; castView fails here if the layout
    // puts any other view type at person_images.
    target.person_images = (CircleImageView) finder.castView(view, R.id.person_images, "field 'person_images'");
    view = finder.findRequiredView(source, R.id.red_send_count, "field 'red_send_count'");
    target.red_send_count = (TextView) finder.castView(view, R.id.red_send_count, "field 'red_send_count'");
    view = finder.findRequiredView(source, R.id.red_accept_count, "field 'red_accept_count'");
    target.red_accept_count = (TextView) finder.castView(view, R.id.red_accept_count, "field 'red_accept_count'");
    // tag_accept and tag_send are declared as plain View, so they are assigned directly with no
    // cast.
    view = finder.findRequiredView(source, R.id.tag_accept, "field 'tag_accept'");
    target.tag_accept = view;
    view = finder.findRequiredView(source, R.id.tag_send, "field 'tag_send'");
    target.tag_send = view;
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = (TextView) finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = (TextView) finder.castView(view, R.id.t4, "field 't4'");
    view = finder.findRequiredView(source, R.id.t5, "field 't5'");
    target.t5 = (TextView) finder.castView(view, R.id.t5, "field 't5'");
    // The field name and the layout id differ here: data_pager is filled from R.id.profit_pager,
    // and the description string names the field, not the id.
    view = finder.findRequiredView(source, R.id.profit_pager, "field 'data_pager'");
    target.data_pager = (ViewPager) finder.castView(view, R.id.profit_pager, "field 'data_pager'");
    view = finder.findRequiredView(source, R.id.red_accept, "field 'red_accept'");
    target.red_accept = (LinearLayout) finder.castView(view, R.id.red_accept, "field 'red_accept'");
    view = finder.findRequiredView(source, R.id.red_send, "field 'red_send'");
    target.red_send = (LinearLayout) finder.castView(view, R.id.red_send, "field 'red_send'");
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet'");
    target.txtSet = (TextView) finder.castView(view, R.id.txtSet, "field 'txtSet'");
  }

  /**
   * After this runs, any use of these fields on the target throws a NullPointerException until
   * bind is called again.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.person_name = null;
    target.person_align = null;
    target.person_images = null;
    target.red_send_count = null;
    target.red_accept_count = null;
    target.tag_accept = null;
    target.tag_send = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.data_pager = null;
    target.red_accept = null;
    target.red_send = null;
    target.txtSet = null;
  }
}
