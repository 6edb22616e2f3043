/*
 * Wires MoneyTypeActivity's view fields and click handlers to its inflated layout. bind looks up
 * each required view by id, casts it into the matching field, and attaches click listeners that
 * call the activity's handler methods. unbind nulls those same fields again. bind has to run after
 * the content view is set, because findRequiredView fails when an id is missing from the layout.
 */
package com.zk.melvitro.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class MoneyTypeActivity$$ViewBinder<T extends com.zk.melvitro.activity.money.MoneyTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener call must come straight after
    // the lookup of the view it belongs to.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // txtSet is both a bound field and a click source, so the description names both uses, and the
    // same view object then receives the listener.
    view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'money_record'");
    target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap on "我的投资" opens the
    // record screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.money_record();
      }
    });
    // money_type_change is bound as a field and also triggers changed(), which switches the screen
    // to product type "1".
    view = finder.findRequiredView(source, R.id.money_type_change, "field 'money_type_change' and method 'changed'");
    target.money_type_change = finder.castView(view, R.id.money_type_change, "field 'money_type_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changed();
      }
    });
    // These plain field bindings have no listener. The activity only changes their text or
    // visibility.
    view = finder.findRequiredView(source, R.id.xuri_lay, "field 'xuri_lay'");
    target.xuri_lay = finder.castView(view, R.id.xuri_lay, "field 'xuri_lay'");
    view = finder.findRequiredView(source, R.id.xuni_v, "field 'xuni_v'");
    target.xuni_v = finder.castView(view, R.id.xuni_v, "field 'xuni_v'");
    view = finder.findRequiredView(source, R.id.money_refresh, "field 'money_refresh'");
    target.money_refresh = finder.castView(view, R.id.money_refresh, "field 'money_refresh'");
    view = finder.findRequiredView(source, R.id.Investment_money, "field 'Investment_money'");
    target.Investment_money = finder.castView(view, R.id.Investment_money, "field 'Investment_money'");
    view = finder.findRequiredView(source, R.id.main_money, "field 'main_money'");
    target.main_money = finder.castView(view, R.id.main_money, "field 'main_money'");
    view = finder.findRequiredView(source, R.id.yes_money, "field 'yes_money'");
    target.yes_money = finder.castView(view, R.id.yes_money, "field 'yes_money'");
    view = finder.findRequiredView(source, R.id.yes_commission_v, "field 'yes_commission_v'");
    target.yes_commission_v = finder.castView(view, R.id.yes_commission_v, "field 'yes_commission_v'");
    view = finder.findRequiredView(source, R.id.Investment_money_v, "field 'Investment_money_v'");
    target.Investment_money_v = finder.castView(view, R.id.Investment_money_v, "field 'Investment_money_v'");
    view = finder.findRequiredView(source, R.id.main_money_v, "field 'main_money_v'");
    target.main_money_v = finder.castView(view, R.id.main_money_v, "field 'main_money_v'");
    view = finder.findRequiredView(source, R.id.list_view1, "field 'list_view1'");
    target.list_view1 = finder.castView(view, R.id.list_view1, "field 'list_view1'");
    view = finder.findRequiredView(source, R.id.yes_money_v, "field 'yes_money_v'");
    target.yes_money_v = finder.castView(view, R.id.yes_money_v, "field 'yes_money_v'");
    // comminsion_lay has a click method but no field, so the view is looked up only to attach the
    // listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comminsion_lay, "method 'comminsion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comminsion();
      }
    });
  }

  /**
   * unbind nulls every field that bind assigned. The listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.txtSet = null;
    target.money_type_change = null;
    target.xuri_lay = null;
    target.xuni_v = null;
    target.money_refresh = null;
    target.Investment_money = null;
    target.main_money = null;
    target.yes_money = null;
    target.yes_commission_v = null;
    target.Investment_money_v = null;
    target.main_money_v = null;
    target.list_view1 = null;
    target.yes_money_v = null;
  }
}
