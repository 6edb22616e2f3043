/*
 * Shows the merchant push screen with a title, a list with pull-to-refresh and an empty-state
 * layout. Its visible 一键导入 action opens ImportActivity. No data is loaded here; onCreate only sets
 * texts, the empty layout's error type and a tap handler that hides the linear layout.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class PushActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.linear)
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);
        title.setText("商户暴推");
        txtSet.setText("一键导入");
        txtSet.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(4);
        // Once hidden, the layout is never made visible again anywhere in this class.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called through the click listener that the generated binder attaches to txtSet.
     */
    @OnClick(R.id.txtSet)
    void txtSet() {
        openActivity(ImportActivity.class);
    }

}
