/*
 * Binds the avatar, name and nickname views of a ToWoAdapter row into its ViewHolder by id and
 * nulls them on unbind. A missing or wrongly typed view fails at bind time, reported under the
 * quoted field name.
 */
package com.zk.melvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class ToWoAdapter$ViewHolder$$ViewBinder<T extends ToWoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name differs from its id: imageView is read from R.id.head_image.
    view = finder.findRequiredView(source, R.id.head_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.head_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtNickName, "field 'txtNickName'");
    target.txtNickName = finder.castView(view, R.id.txtNickName, "field 'txtNickName'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.txtName = null;
    target.txtNickName = null;
  }
}
