/*
 * Builds a "new friends" screen on the common list layout, with a header row that opens
 * MailListActivity. onCreate binds the views and sets the title. It then inflates the friend_head
 * header and adds it to the list before calling setAdapter. Finally it wires the header's
 * viewContacts row to open the contacts screen.
 */
package com.zk.melvitro.activity.contanct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.EmptyLayout;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.NewFriendAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends BaseActivity {
    private NewFriendAdapter adapter;
    private List<String> dataSet = new ArrayList<>();
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    LinearLayout contancts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_listiew);
        ButterKnife.bind(this);
        title.setText("新的好友");
        View headView = LayoutInflater.from(mContext).inflate(R.layout.friend_head, null);
        // The header must be added before setAdapter, because older Android releases reject
        // addHeaderView once an adapter is set.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        // The contacts row is found inside the inflated header, not in the activity layout.
        contancts = (LinearLayout) headView.findViewById(R.id.viewContacts);
        contancts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           openActivity(MailListActivity.class);
            }
        });
    }
}
