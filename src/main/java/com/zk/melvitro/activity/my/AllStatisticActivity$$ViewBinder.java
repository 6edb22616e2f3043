/*
 * Binds AllStatisticActivity's four fields to views found by id in source, failing on any missing
 * id, and attaches no click handlers. The refresh id goes into the field named
 * materialRefreshLayout, and unbind clears all four fields.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

public class AllStatisticActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.AllStatisticActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
		target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
		view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
		target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
		view = finder.findRequiredView(source, R.id.refresh, "field 'materialRefreshLayout'");
		target.materialRefreshLayout = finder.castView(view, R.id.refresh, "field 'materialRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields releases the view references that bind stored.
		target.title = null;
		target.listView = null;
		target.emptyLayout = null;
		target.materialRefreshLayout = null;
	}
}
