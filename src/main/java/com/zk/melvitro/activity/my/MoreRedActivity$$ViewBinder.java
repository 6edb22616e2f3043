/*
 * Binds the four views that MoreRedActivity marks with @Bind to its fields, and clears them in
 * unbind. Each lookup goes through the finder in two steps: find the view by id, then cast it to
 * the field's type.
 */
package com.zk.melvitro.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

public class MoreRedActivity$$ViewBinder<T extends MoreRedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it holds only the view found last.
        View view;

        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, so a layout without any one of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.<EmptyLayout>castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null and must not be used.
        target.title = null;
        target.recyclerview = null;
        target.swipeRefreshLayout = null;
        target.emptyLayout = null;
    }
}
