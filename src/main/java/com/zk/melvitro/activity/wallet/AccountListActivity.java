/*
 * Shows the withdrawal account screen on the shared list layout. It binds views, sets the title
 * and makes the header's txtSet action visible with an add label. Clicking that action opens
 * AddAccActivity.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class AccountListActivity extends BaseActivity {
  @Bind(R.id.title) TextView title;
  @Bind(R.id.txtSet) TextView txtSet;
  @Bind(R.id.list_view) ListView listView;
  @Bind(R.id.refresh) MaterialRefreshLayout refresh;
  @Bind(R.id.empty_layout) EmptyLayout emptyLayout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_listiew);
    ButterKnife.bind(this);
    title.setText("提现账号");
    // txtSet must be made visible here before its label is set.
    txtSet.setVisibility(View.VISIBLE);
    txtSet.setText("添加");
  }

  @OnClick(R.id.txtSet) void txtSet() {
    openActivity(AddAccActivity.class);
  }
}
