/*
 * Lists the user's transfer records. onCreate sets the title, loads the list once and installs a
 * refresh listener. Pull-to-refresh empties the held list and reloads; load-more repeats the same
 * request. Each successful reply with data replaces the list and installs a new TransRecordAdapter
 * on the list view.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.TransRecordAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.TransRecord;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 转账记录
 */

public class TransRecordActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.trans_listview)
    ListView trans_listview;
    @Bind(R.id.manage_money_refresh)
    MaterialRefreshLayout refresh;
    TransRecordAdapter adapter;
    List<TransRecord> transRecords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_record);
        ButterKnife.bind(this);
        title.setText("转账记录");
        getData();
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // transRecords stays null until the first successful reply with data, hence the
                // guard.
                if (transRecords != null) {
                    transRecords.clear();
                }
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // getData always sends the same "1" argument, so load-more repeats the same
                // request and its reply replaces the list rather than appending to it.
                getData();
            }
        });
    }

    private void getData() {
        getRequestService().getTransRecord("1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both indicators are stopped on every outcome because one callback serves both
                // refresh and load-more.
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                Type type = new TypeToken<ResultDO<List<TransRecord>>>() {
                }.getType();
                ResultDO<List<TransRecord>> result = getResult0Object(response, type);
                if (result.getCode() == 200) {
                    // A 200 reply with null data leaves the previous list and adapter in place.
                    if (result.getData() != null) {
                        transRecords = result.getData();
                        adapter = new TransRecordAdapter(mContext, transRecords);
                        trans_listview.setAdapter(adapter);
                    }
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Called from getData's error callback; it shows a generic failure toast and leaves the list
     * unchanged.
     */
    public void onFailure() {
        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
