/*
 * Connects MyRecommendActivity's five @Bind fields to the views in its layout through the finder,
 * and sets them back to null in unbind so the activity no longer holds those views.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;

public class MyRecommendActivity$$ViewBinder<T extends MyRecommendActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
        // is_rea is cast to RelativeLayout, so the view with this id must be a RelativeLayout or a
        // subclass of it, or the cast step fails with an error naming the field.
        view = finder.findRequiredView(source, R.id.is_rea, "field 'is_rea'");
        target.is_rea = finder.<RelativeLayout>castView(view, R.id.is_rea, "field 'is_rea'");
        view = finder.findRequiredView(source, R.id.re_name, "field 're_name'");
        target.re_name = finder.<TextView>castView(view, R.id.re_name, "field 're_name'");
        view = finder.findRequiredView(source, R.id.fans_num, "field 'fans_num'");
        target.fans_num = finder.<TextView>castView(view, R.id.fans_num, "field 'fans_num'");
        view = finder.findRequiredView(source, R.id.my_re_img, "field 'my_re_img'");
        target.my_re_img = finder.<CircleImageView>castView(view, R.id.my_re_img, "field 'my_re_img'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same five fields that bind set.
        target.title = null;
        target.is_rea = null;
        target.re_name = null;
        target.fans_num = null;
        target.my_re_img = null;
    }
}
