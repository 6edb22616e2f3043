/*
 * Builds a titled list screen whose ListView shows an inflated statistics header above rows from
 * an adapter over a string list that starts empty. The empty layout is hidden immediately.
 * ButterKnife.bind runs right after setContentView so the bound fields are set before they are
 * used.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.AllStatisricsAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllStatisticActivity extends BaseActivity {
	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.list_view)
	ListView listView;

	@Bind(R.id.empty_layout)
	EmptyLayout emptyLayout;

	@Bind(R.id.refresh)
	MaterialRefreshLayout materialRefreshLayout;
	private AllStatisricsAdapter adapter;
	private List<String> dataSet = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_listiew);
		ButterKnife.bind(this);
		title.setText("总统计");
		// 4 = hide the empty layout
		emptyLayout.setErrorType(4);
		View view = LayoutInflater.from(mContext).inflate(R.layout.activity_statistics, null);
		// The header is added before setAdapter, which older ListView implementations require;
		// adding it afterwards can throw there.
		listView.addHeaderView(view);
		adapter = new AllStatisricsAdapter(mContext, dataSet);
		listView.setAdapter(adapter);
	}
}
