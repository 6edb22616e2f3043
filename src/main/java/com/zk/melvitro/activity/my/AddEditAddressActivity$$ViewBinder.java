/*
 * Binds the views of the add/edit address screen into the activity's fields and sends clicks on
 * three views to its single onClick handler. bind looks up each required view by id in the source,
 * casts it into the matching target field and attaches listeners where needed. unbind nulls the
 * fields so the target stops holding those views after teardown.
 */
package com.zk.melvitro.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class AddEditAddressActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.AddEditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // txtSet is both stored in a field and given a click listener, so one lookup serves both
    // purposes, as the description string says.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'onClick'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.txtArea, "field 'txtArea' and method 'onClick'");
    target.txtArea = finder.castView(view, R.id.txtArea, "field 'txtArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is address but the field is addr, so the id and the field name must be kept in
    // step by hand.
    view = finder.findRequiredView(source, R.id.address, "field 'addr'");
    target.addr = finder.castView(view, R.id.address, "field 'addr'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.set_default_checkBox, "field 'mSetDefaultCheckBox'");
    target.mSetDefaultCheckBox = finder.castView(view, R.id.set_default_checkBox, "field 'mSetDefaultCheckBox'");
    view = finder.findRequiredView(source, R.id.addAddress_set_default, "field 'mAddAddressSetDefault'");
    target.mAddAddressSetDefault = finder.castView(view, R.id.addAddress_set_default, "field 'mAddAddressSetDefault'");
    // The save button only gets a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.addAddress_save_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.name = null;
    target.mobile = null;
    target.txtArea = null;
    target.addr = null;
    target.rootView = null;
    target.mSetDefaultCheckBox = null;
    target.mAddAddressSetDefault = null;
  }
}
