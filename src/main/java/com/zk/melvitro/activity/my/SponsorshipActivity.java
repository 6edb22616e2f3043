/*
 * Shows a paged list of sponsorship items fetched ten at a time. Pull-to-refresh, load-more and a
 * tap on the empty layout all set pageNo and then call getData. Replies come back through
 * onResponce under a fixed command key, and errors come back through onFailure. The shared pageNo
 * decides whether a reply replaces the rows or is appended to them, and it is rolled back when a
 * later page fails. Tapping a row opens the detail screen with that row's releaseId.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.widgets.EmptyLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.RedAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.ApiServiceImpl;
import com.zk.melvitro.model.ListRed;
import com.zk.melvitro.model.Red;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * As the HttpResponseInterface, this activity receives the callbacks that getData forwards to
 * onResponce and onFailure.
 */
public class SponsorshipActivity extends BaseActivity  implements ApiServiceImpl.HttpResponseInterface  {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;


    @Bind(R.id.list_view)
    ListView listView;

    @Bind(R.id.refresh)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    RedAdapter adapter;
    /**
     * The adapter shares this list, so code changes it in place and then calls
     * notifyDataSetChanged; it is never replaced.
     */
    private List<Red> dataSet = new ArrayList<>();

    /**
     * The 1-based page that the next getData call asks for. Setting it to 1 replaces the rows,
     * raising it appends a page, and a failure lowers it again.
     */
    int pageNo = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_red_list);
        // Binding must happen before any of the fields below are used, since they are null until
        // then.
        ButterKnife.bind(this);
        title.setText("商家赞助");
        txtSet.setVisibility(View.VISIBLE);
        txtSet.setText("所领任务");
        adapter = new RedAdapter(mContext,dataSet);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(SponsorshipActivity.this,SponsorshipDetail.class);
                // The position is used directly as an index into dataSet, because this list has no
                // header row to shift positions.
                intent.putExtra("releaseId",dataSet.get(position).getReleaseId());
                startActivity(intent);
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (emptyLayout.getErrorState() != 2) {
                    // A tap is ignored while the layout is already loading, so a second tap cannot
                    // start a duplicate request. Otherwise it shows loading and reloads from page
                    // 1.
                    emptyLayout.setErrorType(2);
                    pageNo = 1;
                    getData();
                }
            }
        });

        // Without this, the load-more gesture is off and onRefreshLoadMore is never called.
        materialRefreshLayout.setLoadMore(true);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The next page, whose response is appended to the current rows.
                pageNo++;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a task, the list starts again at page 1 rather than appending the last page again.
        pageNo = 1;
        getData();
    }

    public void getData(){
        // Asks for page pageNo with a page size of 10. The reply string is parsed into
        // ResultDO<ListRed> through the TypeToken and passed on under the same key that onResponce
        // switches on.
        getRequestService().supportRedList(pageNo, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                onResponce("/release/findNotRead.htm", getResult0Object(response, new TypeToken<ResultDO<ListRed>>() {
                }.getType()));
            }
        }, null, this);
    }

    @Override
    public void onResponce(String cmdType, Object o) {
        // Returns early once isFinsh is set, so no views are touched after the screen has been
        // closed.
        if (isFinsh)return;
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        materialRefreshLayout.finishRefresh();
        materialRefreshLayout.finishRefreshLoadMore();
        switch (cmdType) {
            case "/release/findNotRead.htm":
                ResultDO<ListRed> resultDO = (ResultDO<ListRed>) o;
                if (resultDO.getCode() == 200) {
                    // Example: after pages 1 and 2 the list holds 20 rows; a refresh loads page 1
                    // again and leaves 10.
                    if (pageNo == 1) dataSet.clear();
                    dataSet.addAll(resultDO.getData().getItems());
                    // The total row count, not the size of this page, picks the layout state: 3
                    // when the list is empty, 4 otherwise.
                    if (dataSet.size() == 0) {
                        emptyLayout.setErrorType(3);
                    }else {
                        emptyLayout.setErrorType(4);
                    }
                    adapter.notifyDataSetChanged();
                } else {

                    // Example: if loading page 3 fails, pageNo drops back to 2, so the next
                    // load-more asks for page 3 again. Page 1 never goes below 1.
                    if (pageNo > 1) pageNo--;
                    emptyLayout.setErrorType(1);
                }
                break;
        }
    }

    @Override
    public void onFailure() {
        if (isFinsh)return;
        materialRefreshLayout.finishRefresh();
        materialRefreshLayout.finishRefreshLoadMore();
        if (pageNo > 1) pageNo--;
        emptyLayout.setErrorType(1);
    }



    @OnClick(R.id.txtSet)
    void txtSet(){
        startActivity(new Intent(mContext, LedTaskActivity.class));
    }

    /**
     * Required by the interface; this screen only uses onResponce and onFailure.
     */
    @Override
    public void onResponceOnly(String cmdType, HashMap data, HashMap capitalLog, HashMap commission) {

    }
}
