/*
 * Wires the edit-shop screen's six widgets into the activity's fields. For each id, `bind` finds
 * the view in `source` and casts it to the field's declared type (`EditText`, `ImagePicker`,
 * `MaxGridView` or `TextView`). `unbind` clears the same six fields, so it must mirror whatever
 * `bind` sets.
 */
package com.melvitro.code.Activity.twdian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvitro.code.CustomViews.ImagePicker;
import com.melvitro.code.CustomViews.MaxGridView;
import com.zk.melvitro.R;

public class ModifyShopActivity$$ViewBinder<T extends ModifyShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails binding when the id is absent from the inflated layout. The quoted
    // field name is only used in that error message.
    view = finder.findRequiredView(source, R.id.shop_theme, "field 'shop_theme'");
    target.shop_theme = finder.castView(view, R.id.shop_theme, "field 'shop_theme'");
    view = finder.findRequiredView(source, R.id.shop_theme_image, "field 'shop_theme_image'");
    target.shop_theme_image = finder.castView(view, R.id.shop_theme_image, "field 'shop_theme_image'");
    view = finder.findRequiredView(source, R.id.shop_intro, "field 'shop_intro'");
    target.shop_intro = finder.castView(view, R.id.shop_intro, "field 'shop_intro'");
    view = finder.findRequiredView(source, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    target.top_right_text_btn = finder.castView(view, R.id.top_right_text_btn, "field 'top_right_text_btn'");
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goods_list'");
    target.goods_list = finder.castView(view, R.id.goods_list, "field 'goods_list'");
    view = finder.findRequiredView(source, R.id.load_more, "field 'load_more'");
    target.load_more = finder.castView(view, R.id.load_more, "field 'load_more'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views once binding is
   * released. A new field added to `bind` needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.shop_theme = null;
    target.shop_theme_image = null;
    target.shop_intro = null;
    target.top_right_text_btn = null;
    target.goods_list = null;
    target.load_more = null;
  }
}
