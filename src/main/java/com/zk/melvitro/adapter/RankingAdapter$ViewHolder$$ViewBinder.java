/*
 * Binds the five view fields of RankingAdapter.ViewHolder from a receive_ranking_item row through
 * ButterKnife. bind finds each required id in the source, casts it to the field's type and fails
 * with the quoted field name if an id is absent; unbind nulls all five.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class RankingAdapter$ViewHolder$$ViewBinder<T extends RankingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ranking_name, "field 'ranking_name'");
    target.ranking_name = finder.castView(view, R.id.ranking_name, "field 'ranking_name'");
    view = finder.findRequiredView(source, R.id.ranking_img, "field 'ranking_img'");
    target.ranking_img = finder.castView(view, R.id.ranking_img, "field 'ranking_img'");
    view = finder.findRequiredView(source, R.id.receive_money, "field 'receive_money'");
    target.receive_money = finder.castView(view, R.id.receive_money, "field 'receive_money'");
    view = finder.findRequiredView(source, R.id.ranking_num, "field 'ranking_num'");
    target.ranking_num = finder.castView(view, R.id.ranking_num, "field 'ranking_num'");
    // The order row layout uses the same image id; here too it must be a CircleImageView to match
    // the field.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.ranking_name = null;
    target.ranking_img = null;
    target.receive_money = null;
    target.ranking_num = null;
    target.image = null;
  }
}
