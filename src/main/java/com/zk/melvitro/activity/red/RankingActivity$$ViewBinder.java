/*
 * Looks up each view that RankingActivity's three bound fields need in the given source, casts it
 * to the field's declared type and stores it on the target. unbind sets the same three fields back
 * to null so the activity stops holding its views.
 */
package com.zk.melvitro.activity.red;

import android.view.View;

import butterknife.ButterKnife;

import com.zk.melvitro.R;

public class RankingActivity$$ViewBinder<T extends RankingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the quoted description in its error when the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ranking_money_refresh, "field 'ranking_money_refresh'");
    target.ranking_money_refresh = finder.castView(view, R.id.ranking_money_refresh, "field 'ranking_money_refresh'");
    view = finder.findRequiredView(source, R.id.ranking_listview, "field 'ranking_listview'");
    target.ranking_listview = finder.castView(view, R.id.ranking_listview, "field 'ranking_listview'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.ranking_money_refresh = null;
    target.ranking_listview = null;
  }
}
