/*
 * Lists RedInfo entries with pull-down reload and pull-up paging, and opens a detail page for a
 * tapped entry. onCreate binds the views, installs the listeners in init, then creates the
 * presenter and loads the first data. The IRedListViewAcceptAndSend methods fill the list, toggle
 * the empty label, and drive the loading dialog and refresh indicators. A non-empty setData always
 * builds a new adapter, while addData appends to the current one or creates one when none exists.
 */
package com.melvitro.code.Activity.red;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Adapter.red.RedListShelvesAdapter;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Presneter.RedShelvesRecordPreneser;
import com.melvitro.code.Views.IRedListViewAcceptAndSend;
import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseApplication;

import java.util.List;

/**
 * 已下架
 */
public class RedShelvesRecordsActivity extends BaseActivityNew implements View.OnClickListener, IRedListViewAcceptAndSend {


    @Bind(R.id.red_list)
    ListView red_list;

    @Bind(R.id.refresh)
    MaterialRefreshLayout refreshLayout;

    @Bind(R.id.empty)
    TextView empty;

    @Bind(R.id.red_send)
    TextView red_send;

    @Bind(R.id.red_receive)
    TextView red_receive;

    @Bind(R.id.slide_tag)
    ImageView slide_tag;

    private int pWidth;

    private int screenWidth;

    private int offset;

    /**
     * Replaced on each non-empty setData; addData appends to it, or creates it while it is null.
     */
    private RedListShelvesAdapter adapter;

    /**
     * Assigned after init, so the listeners installed there read it only when a gesture fires.
     */
    private RedShelvesRecordPreneser preneser;


    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_list);
        // Binds against the activity's content view, so it must follow setContentView.
        ButterKnife.bind(this);
        init();
        setActivityTitle("已下架");
        preneser = new RedShelvesRecordPreneser(this);
        basePreneser = preneser;
        // The list is loaded once here; resuming the activity does not reload it.
        preneser.loadData();
    }

    void init() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down clears adapter and reloads from the start through loadData, the same
                // call onCreate uses.
                adapter = null;
                preneser.loadData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                preneser.loadMore();
            }
        });
        red_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No login check before opening the detail; the item is cast straight to RedInfo.
                clickItem((RedInfo) parent.getItemAtPosition(position));
            }
        });
    }

    /**
     * Unlike the fragment's version, only the url extra is sent, with no serialized entry,
     * releaseId or needTimer.
     */
    @Override
    public void clickItem(RedInfo redInfo) {
        Intent intent = new Intent();
        // Example: releaseId 42 gives BASE_URL_RED_DETAIL + "?releaseId=42&&accessToken=" + token,
        // as RedListFragment.formatUrl.
        intent.putExtra("url", RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + redInfo.getReleaseId() + "&&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken());
        intent.setClass(this, RedDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The loading state goes to the base activity's dialog helpers.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Only the indicator is ended here; the dialog is hidden separately through hideLoading.
     */
    @Override
    public void finishLoadMore() {
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * A null or empty page shows a toast and changes nothing. Otherwise the page starts a new
     * adapter when there is none, as after a pull-down, or is appended to the current one.
     */
    @Override
    public void addData(List<RedInfo> data) {
        if(data == null || data.size() == 0) {
            toast("暂无更多数据");
        } else {
            if(adapter == null) {
                adapter = new RedListShelvesAdapter(data, this);
                red_list.setAdapter(adapter);
            } else
                adapter.addData(data);
        }
    }

    /**
     * type is ignored. An empty result shows a toast and the empty label but leaves the current
     * adapter and its rows in place. A non-empty result always builds a new adapter and hides the
     * label.
     */
    @Override
    public void setData(List<RedInfo> data, int type) {
        if(data == null || data.size() == 0) {
            toast("暂无数据");
            empty.setVisibility(View.VISIBLE);
        } else {
            adapter = new RedListShelvesAdapter(data, this);
            red_list.setAdapter(adapter);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAcceptCount(int value) {
    }

    @Override
    public void setSendCount(int value) {
    }

    @Override
    public void toast(String text) {
        ToastUtils.showToast(RedShelvesRecordsActivity.this, text);
    }
}
