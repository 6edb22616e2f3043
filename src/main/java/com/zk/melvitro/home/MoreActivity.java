/*
 * Screen that inflates a shared list layout, binds its views through ButterKnife, titles itself
 * "MORE" and sets the empty layout to error type 4, all during onCreate.
 */
package com.zk.melvitro.home;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.HomeMoreAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity {

    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.title)
    TextView title;
    private List<String> dataSet = new ArrayList<>();
    private HomeMoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_listiew);
        // bind must come after setContentView because the bound fields are looked up in the layout
        // it inflates; calling it first would find none of the required views.
        ButterKnife.bind(this);
        title.setText("MORE");
        // This call runs after bind, since emptyLayout is null until binding fills it.
        emptyLayout.setErrorType(4);
    }
}
