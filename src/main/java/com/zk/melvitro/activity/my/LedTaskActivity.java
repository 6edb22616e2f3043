/*
 * Shows the tasks the user has taken, ten per request, in dataSet, which LedTaskAdapter displays.
 * Pull-to-refresh and a tap on the empty layout reload from page 1, and load-more advances pageNo
 * before fetching. Replies pass through onResponce, which replaces the rows for page 1 or appends
 * them for later pages and sets the empty-layout state. On a network error or a refused reply for
 * a later page, pageNo is stepped back, so the next load-more asks for the same page again.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.widgets.EmptyLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.LedTaskAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.ApiServiceImpl;
import com.zk.melvitro.model.ListSupportRed;
import com.zk.melvitro.model.SupportRed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 所领任务: the sponsorship tasks the person has taken, page by page. A row's 详情 opens the task's packet
 * (SponsorshipDetail), its 二维码 the task's QR code (TaskQrCodeActivity).
 */
public class LedTaskActivity extends BaseActivity implements ApiServiceImpl.HttpResponseInterface {

    ListView listView;
    MaterialRefreshLayout materialRefreshLayout;
    EmptyLayout emptyLayout;
    LedTaskAdapter adapter;
    /**
     * This is the list the adapter holds, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SupportRed> dataSet = new ArrayList<>();

    /** Next page to request; page 1 replaces the rows, a later page is appended. */
    int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_red_list);
        ((TextView) findViewById(R.id.title)).setText("所领任务");
        listView = (ListView) findViewById(R.id.list_view);
        materialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        adapter = new LedTaskAdapter(mContext, dataSet);
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag is read as an Integer index into dataSet. Any view other than
                // viewDetail is treated as the QR-code button.
                SupportRed task = dataSet.get((Integer) v.getTag());
                String releaseId = String.valueOf(task.getReleaseId());
                if (v.getId() == R.id.viewDetail) {
                    startActivity(new Intent(mContext, SponsorshipDetail.class).putExtra("releaseId", releaseId));
                } else {
                    // releaseId is passed twice, as releaseId and as businessId.
                    startActivity(new Intent(mContext, TaskQrCodeActivity.class).putExtra("releaseId", releaseId)
                            .putExtra("redId", String.valueOf(task.getRedId())).putExtra("businessId", releaseId));
                }
            }
        });
        listView.setAdapter(adapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 is the one set just before this retry loads, so further taps while it is
                // still set start no extra request.
                if (emptyLayout.getErrorState() != 2) {
                    emptyLayout.setErrorType(2);
                    pageNo = 1;
                    getData();
                }
            }
        });
        materialRefreshLayout.setLoadMore(true);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Advanced before the request; the failure paths in getData and onResponce step it
                // back.
                pageNo++;
                getData();
            }
        });
        getData();
    }

    public void getData() {
        getRequestService().aleardyReceiveSupport(pageNo, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error rolls back a later page. For example, page 3 failing sets pageNo
                // to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                if (pageNo > 1) pageNo--;
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // Sends the parsed reply through the interface method. The command path is only a
                // label; onResponce does not read it.
                onResponce("/grabRed/find.htm", getResult0Object(response, new TypeToken<ResultDO<ListSupportRed>>() {
                }.getType()));
            }
        }, null, this);
    }

    @Override
    public void onResponce(String cmdType, Object o) {
        // Once isFinsh is set, a late reply leaves the views alone.
        if (isFinsh) return;
        // Both spinners are stopped because the same handler serves refresh and load-more.
        materialRefreshLayout.finishRefresh();
        materialRefreshLayout.finishRefreshLoadMore();
        ResultDO<ListSupportRed> resultDO = (ResultDO<ListSupportRed>) o;
        if (resultDO.getCode() == 200) {
            // Page 1 replaces the rows and any later page appends to them.
            if (pageNo == 1) dataSet.clear();
            dataSet.addAll(resultDO.getData().getItems());
            // State 3 is set only when no rows exist at all, so an empty later page still shows
            // the rows already loaded, with state 4.
            emptyLayout.setErrorType(dataSet.size() == 0 ? 3 : 4);
            adapter.notifyDataSetChanged();
        } else {
            // A refused later page is rolled back the same way as a network error.
            if (pageNo > 1) pageNo--;
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void onFailure() {
        if (isFinsh) return;
        materialRefreshLayout.finishRefresh();
        materialRefreshLayout.finishRefreshLoadMore();
        emptyLayout.setErrorType(1);
    }

    @Override
    public void onResponceOnly(String cmdType, HashMap data, HashMap capitalLog, HashMap commission) {

    }
}
