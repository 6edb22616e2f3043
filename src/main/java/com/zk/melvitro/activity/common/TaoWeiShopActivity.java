/*
 * Shows a list of shops fetched from getMicroShop ten at a time. Creation, pull-to-refresh and
 * every return to the screen reload page 1, and load-more asks for the stored next page. Each
 * response either replaces or extends mData, depending on the refresh flag captured when its
 * request was sent. It then advances page and switches between the list and an empty-state layout.
 * Tapping a row opens ShopActivity for that row's community, and the create text or button opens
 * GroupManagerActivity. Requests carry the activity as tag and are cancelled in onDestroy.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.TaoWeiListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TaoWeiShopActivity extends BaseActivity{

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.taowei_none_layout)
    LinearLayout mTaoweiNoneLayout;
    @Bind(R.id.taowei_list)
    ListView mTaoweiList;
    @Bind(R.id.taowei_refresh)
    MaterialRefreshLayout mTaoweiRefresh;
    @Bind(R.id.taowei_create_text)
    TextView mTaoweiCreateText;
    private CommonAdapter<TaoWeiListBean.DataBean> mAdapter;
    private List<TaoWeiListBean.DataBean>  mData = new ArrayList<>();
    /**
     * Read when a request is sent and kept with that request. True makes its response
     * replace the list, false makes it append.
     */
    private boolean isRefresh = true;
    /**
     * Holds the next page for load-more. A refresh response sets it to 1 and then increments it,
     * giving 2. A successful load-more of page 2 then makes it 3.
     */
    private int page = 1;//页数
    /**
     * Read once in onCreate. The row click dereferences it and its person detail, so both must be
     * non-null by then.
     */
    private Person person;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_wei_shop);
        ButterKnife.bind(this);
        mTitle.setText("我的淘微店");
        person = BaseApplication.getInstance().getPerson();
        // The adapter wraps mData itself, so clearing or adding to mData followed by
        // notifyDataSetChanged redraws the rows.
        mAdapter = new CommonAdapter<TaoWeiListBean.DataBean>(mContext,R.layout.taowei_list_item,mData) {
            @Override
            protected void convert(ViewHolder viewHolder, TaoWeiListBean.DataBean item, int position) {
                RoundedImageView image = viewHolder.getView(R.id.taowei_item_image);
                // The Picasso load is skipped when the item has no master picture.
                if (null != item.getShopMasterPic()){
                    Picasso.with(mContext).load(item.getShopMasterPic().toString()).into(image);
                }
                viewHolder.setText(R.id.taowei_item_name,item.getShopName())
                        .setText(R.id.taowei_item_owner,"所属社群:"+item.getCommunityTitle());
            }
        };
        mTaoweiList.setAdapter(mAdapter);
        mTaoweiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mData directly. The extras pass a fixed communityRole of 2
                // and businessType of 1, the tapped row's community id, and the current person's
                // id, nickname and image.
                intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("communityRole",2);
                intent.putExtra("businessId",mData.get(position).getCommunityId());
                intent.putExtra("businessType",1);
                intent.putExtra("createPersonId",person.getPersonDetail().getPersonId());
                intent.putExtra("personNickname",person.getPersonDetail().getPersonNickname());
                intent.putExtra("personImage",person.getPersonDetail().getPersonImage());
                startActivity(intent);
            }
        });
        // Without this, onRefreshLoadMore would not be triggered by the layout.
        mTaoweiRefresh.setLoadMore(true);
        mTaoweiRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                // A refresh always requests page 1 explicitly. Load-more below uses the stored
                // page counter instead.
                getTaoweiData(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
               getTaoweiData(page);
            }
        });
        isRefresh = true;
        getTaoweiData(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the activity comes back from being stopped, so the list
        // matches the server again.
        isRefresh = true;
        getTaoweiData(1);

    }

    private void getTaoweiData(int pages) {
        // Captured per request, so a response still uses its own request's mode even if a later
        // gesture changes isRefresh before it arrives.
        final boolean refresh = isRefresh;
        // Page size 10 and the page number are sent as strings. The trailing this is the tag that
        // onDestroy cancels by.
        RequestServerClient.getInstance().getMicroShop(10+"",pages+"", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null!= mTaoweiRefresh){
                    mTaoweiRefresh.finishRefreshing();
                    mTaoweiRefresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("啦啦啦", "onResponse: "+response);
                // Both indicators are stopped because either gesture may have started this
                // request.
                if (null!= mTaoweiRefresh){
                    mTaoweiRefresh.finishRefreshing();
                    mTaoweiRefresh.finishRefreshLoadMore();
                }
                TaoWeiListBean taoweiBean = new Gson().fromJson(response, TaoWeiListBean.class);
                // Any non-200 code leaves the list, the page counter and the visibility unchanged.
                if (taoweiBean.getCode()==200){
                    if (refresh){
                        mData.clear();
                        // Reset here so the increment below leaves page at 2 after any refresh.
                        page = 1;
                    }
                    page++;
                    mData.addAll(taoweiBean.getData());
                    mAdapter.notifyDataSetChanged();
                    // Checked after merging, so an empty load-more page appended to a non-empty
                    // list keeps the list visible.
                    if (mData.size() == 0){
                        mTaoweiRefresh.setVisibility(View.GONE);
                        mTaoweiCreateText.setVisibility(View.GONE);
                        mTaoweiNoneLayout.setVisibility(View.VISIBLE);
                    }else {
                        mTaoweiRefresh.setVisibility(View.VISIBLE);
                        mTaoweiCreateText.setVisibility(View.VISIBLE);
                        mTaoweiNoneLayout.setVisibility(View.GONE);
                    }
                }
            }
        },this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their callbacks stop once it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick({R.id.taowei_create_text, R.id.taowei_create_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.taowei_create_text:
            case R.id.taowei_create_btn:
                startActivity(new Intent(mContext,GroupManagerActivity.class));
                break;
        }
    }
}
