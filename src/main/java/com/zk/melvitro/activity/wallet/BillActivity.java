/*
 * Shows a bill list screen on the shared list layout. It binds views, sets the title, sets the
 * empty layout's error type and attaches a BillAdapter over dataSet.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.BillAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {
  @Bind(R.id.title) TextView title;
  @Bind(R.id.list_view) ListView listView;
  @Bind(R.id.refresh) MaterialRefreshLayout refresh;
  @Bind(R.id.empty_layout) EmptyLayout emptyLayout;
  /**
   * Starts empty and is handed to the adapter in onCreate, so the list opens with no rows.
   */
  List<String> dataSet = new ArrayList<>();
  BillAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_listiew);
    ButterKnife.bind(this);
    title.setText("转账");
    emptyLayout.setErrorType(4);
    adapter = new BillAdapter(mContext, dataSet);
    listView.setAdapter(adapter);
  }
}
