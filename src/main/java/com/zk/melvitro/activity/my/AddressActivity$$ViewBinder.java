/*
 * Connects AddressActivity's layout to its fields and click handlers. bind looks up each required
 * view by id in source, casts it into the matching target field, and for back and txtSet installs
 * a click listener that calls toBack or txtSet. unbind clears the same six fields, and bind must
 * run before the activity touches any of them.
 */
package com.zk.melvitro.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;

public class AddressActivity$$ViewBinder<T extends com.zk.melvitro.activity.my.AddressActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description when the id is absent from the
		// layout, so a renamed id surfaces at bind time instead of as a null field later.
		view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'toBack'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		// DebouncingOnClickListener ignores clicks that arrive right after one was handled, so a
		// quick double tap runs toBack once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toBack();
			}
		});
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.txtSet, "field 'txtSet' and method 'txtSet'");
		target.txtSet = finder.castView(view, R.id.txtSet, "field 'txtSet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.txtSet();
			}
		});
		view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
		target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
		view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
		target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
		view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
		target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.title = null;
		target.txtSet = null;
		target.listView = null;
		target.refresh = null;
		target.emptyLayout = null;
	}
}
