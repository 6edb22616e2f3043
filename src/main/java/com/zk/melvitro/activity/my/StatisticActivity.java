/*
 * Sets up a statistics screen as a list with a header view added on top and a StatisticsAdapter
 * over a list of strings. It makes no requests and adds no rows.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.StatisticsAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.refresh)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * The adapter is given this list; rows would have to be added here and then
     * notifyDataSetChanged called.
     */
    private List<String> dataSet = new ArrayList<>();
    private StatisticsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_listiew);
        title.setText("总统计");
        // Puts the empty layout into state 4, the same value SponsorshipActivity uses once it has
        // rows.
        emptyLayout.setErrorType(4);
        // The header is inflated with no parent and added before setAdapter; older Android
        // versions only accept header views added before the adapter.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.activity_statistics, null);
        listView.addHeaderView(headerView);
        adapter = new StatisticsAdapter(mContext,dataSet);
        listView.setAdapter(adapter);
    }
}
