/*
 * Screen that sets its layout, binds its title, list, pull-to-refresh and empty-state views, and
 * shows a fixed title; onCreate loads no data.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.MyRedAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreRedActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private List<String> mDatas = new ArrayList<>();
    private MyRedAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_red);
        // Must follow setContentView, since the binder looks the views up in the layout just set;
        // before it the @Bind fields are null and the setText below would fail.
        ButterKnife.bind(this);
        title.setText("网红");

    }

}
