/*
 * Fills a ToWoAdapter row holder from its item view: the avatar, the name and nickname texts, and
 * the unread dot. Each is looked up by id as required, and unbind nulls all four again.
 */
package com.zk.melvitro.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class HomeFragment$ToWoAdapter$ViewHolder$$ViewBinder<T extends HomeFragment.ToWoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.head_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtNickName, "field 'txtNickName'");
    target.txtNickName = finder.castView(view, R.id.txtNickName, "field 'txtNickName'");
    view = finder.findRequiredView(source, R.id.round_red_view, "field 'roundView'");
    // roundView is declared as a plain View, so the found view is assigned without castView.
    target.roundView = view;
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.txtName = null;
    target.txtNickName = null;
    target.roundView = null;
  }
}
