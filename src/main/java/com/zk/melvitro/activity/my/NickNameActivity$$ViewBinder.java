/*
 * Binds NickNameActivity's title, save button and nickname field, and makes a tap on txtSet call
 * the activity's txtSet method; unbind clears the three fields.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zk.melvitro.R;

public class NickNameActivity$$ViewBinder<T extends NickNameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
        // The same view fills the txtSet field and receives the click listener, so the quoted text
        // names both for the missing-id error.
        view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
        target.txtSet = finder.<TextView>castView(view, R.id.txtSet, "field 'txtSet'");
        // Debounced so a quick double tap on save sends one request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txtSet();
            }
        });
        view = finder.findRequiredView(source, R.id.txtNickName, "field 'txtNickName'");
        target.txtNickName = finder.<TextView>castView(view, R.id.txtNickName, "field 'txtNickName'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.txtSet = null;
        target.txtNickName = null;
    }
}
