/*
 * Lists red packets in a single pull-to-refresh ListView and opens a detail page for a tapped
 * packet. The RedListPreneser presenter, created in onCreate, is asked for data on every onResume
 * and drives the screen through the IRedListView callbacks. setData replaces the list and toggles
 * the empty view, addData appends load-more pages, and the finish and loading methods stop the
 * refresh layout and the dialog. A pull-down refresh drops the adapter before asking for fresh
 * data, so the next setData builds a new adapter.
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
import com.melvitro.code.Adapter.red.RedListAdapter;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Presneter.RedListPreneser;
import com.melvitro.code.Views.IRedListView;
import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.List;

/***
 * 红包列表
 */
public class RedListActivity extends BaseActivityNew implements View.OnClickListener,IRedListView {
    @Bind(R.id.red_list) ListView red_list;
    @Bind(R.id.refresh) MaterialRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;// 如果没数据就显示该空布局
    @Bind(R.id.red_send)
    TextView red_send;// 红包已发的tab

    @Bind(R.id.red_receive)
    TextView red_receive;// 红包已收的tab

    @Bind(R.id.slide_tag)
    ImageView slide_tag;// 动画slide的公共控件


    private RedListAdapter adapter;
    private RedListPreneser preneser;
    private int currentIndex = 0;
    private int screenWidth;
    private int offset;
    private int pWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_list);
        ButterKnife.bind(this);
        init();
        setActivityTitle("红包");
        preneser = new RedListPreneser(this);
        basePreneser = preneser;
    }

    /**
     * Reloads each time the screen comes to the front, including right after onCreate, so the list
     * is refreshed on return from the detail page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        preneser.loadData();
    }

    void init() {
        // Turns on pull-up load-more alongside pull-down refresh.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // With the adapter gone, the following setData or addData creates a new adapter
                // instead of updating the old one.
                adapter = null;
                preneser.freshData();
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
                // Taps go through only when the stored IS_LOGIN flag is true; otherwise the login
                // screen opens and no detail page is shown.
                if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    clickItem((RedInfo) parent.getItemAtPosition(position));
                }
            }
        });
    }


    @Override
    public void clickItem(RedInfo redInfo) {
        Intent intent = new Intent();
        Bundle bd = new Bundle();
        bd.putSerializable("red", redInfo);
        intent.putExtras(bd);
        intent.putExtra("releaseId", redInfo.getReleaseId());
        intent.putExtra("url", formatUrl(redInfo.getReleaseId()));
        intent.putExtra("needTimer", true);
        intent.setClass(this, RedDetailActivity.class);
        startActivity(intent);
    }

    String formatUrl(int releaseId) {
        return RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + releaseId + "&&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void isDataEmpty(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    public void addData(List<RedInfo> data) {
        if (data == null || data.size() == 0) {
            toast("更多红包还在赶来路上哦");
        } else {
            if (adapter == null) {
                adapter = new RedListAdapter(data,this);
                red_list.setAdapter(adapter);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void setData(List<RedInfo> data) {
        if (data == null || data.size() == 0) {
            red_list.setAdapter(null);
            adapter = null;
            toast("暂无数据");
            isDataEmpty(true);
        } else {
            if (adapter != null) {
                adapter.setData(data);
            } else {
                adapter = new RedListAdapter(data,this);
                red_list.setAdapter(adapter);
            }
            isDataEmpty(false);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        hideLoading();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishRefreshLoadMore();
        hideLoading();
    }
}
