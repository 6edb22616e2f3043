/*
 * Connects GroupEstablishActivity's fields to the views in its layout and routes clicks back to
 * the activity. bind looks up each view by id in the given source, casts it to the field's type
 * and stores it on the target. Four of the views also get a debouncing click listener that
 * forwards to target.onClick. unbind clears the same eight fields, and it should only be called
 * after bind.
 */
package com.zk.melvitro.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class GroupEstablishActivity$$ViewBinder<T extends GroupEstablishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error, so a renamed layout id shows up as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    // The description mentions both the field and the method because this view is also wired to
    // onClick just below.
    view = finder.findRequiredView(source, R.id.addTitle, "field 'addTitle' and method 'onClick'");
    target.addTitle = finder.castView(view, R.id.addTitle, "field 'addTitle'");
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap does not start two pickers or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every forwarded click goes to the same onClick, which tells the views apart by id, so
        // the ids here must match the cases handled there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtIntroduce, "field 'txtIntroduce'");
    target.txtIntroduce = finder.castView(view, R.id.txtIntroduce, "field 'txtIntroduce'");
    view = finder.findRequiredView(source, R.id.addGoods, "field 'addGoods' and method 'onClick'");
    target.addGoods = finder.castView(view, R.id.addGoods, "field 'addGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_menu, "field 'chooseMenu' and method 'onClick'");
    target.chooseMenu = finder.castView(view, R.id.choose_menu, "field 'chooseMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.establish_category, "field 'establishCategory'");
    target.establishCategory = finder.castView(view, R.id.establish_category, "field 'establishCategory'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.txtTitle = null;
    target.addTitle = null;
    target.txtIntroduce = null;
    target.addGoods = null;
    target.btnNext = null;
    target.chooseMenu = null;
    target.establishCategory = null;
  }
}
