/*
 * Wires the search screen's views into the activity's fields. bind looks up each of nine views by
 * id in source, casts it to the field's type and stores it on target. It also gives the back
 * button and the three filter tabs a debounced click listener that forwards to target.onClick.
 * unbind clears the same nine fields, so it belongs after bind, once the views are no longer used.
 */
package com.zk.melvitro.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.zk.melvitro.R;

public class IndexSerachActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.IndexSerachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and this description string
    // names the field and method in that error. A layout that drops an id therefore breaks binding
    // here rather than at first use.
    view = finder.findRequiredView(source, R.id.search_back, "field 'mSearchBack' and method 'onClick'");
    target.mSearchBack = finder.castView(view, R.id.search_back, "field 'mSearchBack'");
    // DebouncingOnClickListener ignores clicks that come in a rapid burst, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spinner and edit text get no listener here; initView in the activity attaches its own
    // right after binding.
    view = finder.findRequiredView(source, R.id.search_spinner, "field 'mSearchSpinner'");
    target.mSearchSpinner = finder.castView(view, R.id.search_spinner, "field 'mSearchSpinner'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit'");
    target.mSearchEdit = finder.castView(view, R.id.search_edit, "field 'mSearchEdit'");
    // The three filter tabs share one onClick, which tells them apart by view id, so each tab's id
    // must match a case in that switch.
    view = finder.findRequiredView(source, R.id.search_community_type, "field 'mSearchCommunityType' and method 'onClick'");
    target.mSearchCommunityType = finder.castView(view, R.id.search_community_type, "field 'mSearchCommunityType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_community_group, "field 'mSearchCommunityGroup' and method 'onClick'");
    target.mSearchCommunityGroup = finder.castView(view, R.id.search_community_group, "field 'mSearchCommunityGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_community_theme, "field 'mSearchCommunityTheme' and method 'onClick'");
    target.mSearchCommunityTheme = finder.castView(view, R.id.search_community_theme, "field 'mSearchCommunityTheme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_community_layout, "field 'mSearchCommunityLayout'");
    target.mSearchCommunityLayout = finder.castView(view, R.id.search_community_layout, "field 'mSearchCommunityLayout'");
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'mSearchRecycler'");
    target.mSearchRecycler = finder.castView(view, R.id.search_recycler, "field 'mSearchRecycler'");
    view = finder.findRequiredView(source, R.id.search_refresh, "field 'mSearchRefresh'");
    target.mSearchRefresh = finder.castView(view, R.id.search_refresh, "field 'mSearchRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views go with the layout; any use of these fields after
    // unbind sees null.
    target.mSearchBack = null;
    target.mSearchSpinner = null;
    target.mSearchEdit = null;
    target.mSearchCommunityType = null;
    target.mSearchCommunityGroup = null;
    target.mSearchCommunityTheme = null;
    target.mSearchCommunityLayout = null;
    target.mSearchRecycler = null;
    target.mSearchRefresh = null;
  }
}
