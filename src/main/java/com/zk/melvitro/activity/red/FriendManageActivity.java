/*
 * Screen that loads the current user's partner ranking once, when it is created, and shows it in a
 * list. onCreate binds the views, sets the title and starts getData. The server's answer arrives
 * in a callback that parses it into a ResultDO of ListRank and, on success with at least one item,
 * hands the items to a TopAdapter. A failed request shows a fixed toast through onFailure, while
 * an error code from the server shows the server's own message.
 */
package com.zk.melvitro.activity.red;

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
import com.zk.melvitro.adapter.TopAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ListRank;
import com.zk.melvitro.model.ReceiveRanking;

import java.util.List;

import okhttp3.Call;

public class FriendManageActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.manage_listview)
    ListView manage_listview;
    @Bind(R.id.manage_money_refresh)
    MaterialRefreshLayout mManageMoneyRefresh;

    TopAdapter adapter;

    List<ReceiveRanking> receiveRankings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_manage);
        // Must run before any bound field is used; title, manage_listview and mManageMoneyRefresh
        // stay null until this call fills them.
        ButterKnife.bind(this);
        title.setText("伙伴管理");
        getData();
        mManageMoneyRefresh.setLoadMore(true);
        mManageMoneyRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

            }
        });
    }

    private void getData() {
        getRequestService().getFriendManage(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<ListRank> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListRank>>() {
                }.getType());
                // Only code 200 counts as success; an empty item list leaves the list view without
                // an adapter, so the screen stays blank and no toast is shown.
                if(resultDO.getCode() == 200){
                    if(resultDO.getData().getItems().size()>0){
                        receiveRankings = resultDO.getData().getItems();
                        adapter = new TopAdapter(mContext, receiveRankings);
                        manage_listview.setAdapter(adapter);
                    }
                }else{
                    ToastUtils.showToast(mContext,resultDO.getMessage());
                }
            }
        },null,this);
    }

    public void onFailure(){
        ToastUtils.showToast(mContext,"信息获取失败");
    }
}
