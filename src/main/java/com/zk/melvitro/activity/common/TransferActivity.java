/*
 * Lists members of the community whose id arrives as the "communityId" extra, ten per page, in a
 * list with pull-to-refresh and load-more. Tapping a member opens a confirmation dialog.
 * Confirming calls transferCommunity with the community id and that member's person id. A 200
 * response returns RESULT_OK and closes the screen, and any other code shows the server message as
 * a toast. Request failures only stop the refresh indicators.
 */
package com.zk.melvitro.activity.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.utils.MemberListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TransferActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.transfer_list)
    ListView mTransferList;
    @Bind(R.id.transfer_refresh)
    MaterialRefreshLayout mTransferRefresh;
    private CommonAdapter<MemberListBean.ItemsBean> mAdapter;
    private List<MemberListBean.ItemsBean>  mData = new ArrayList<>();
    /**
     * Next page to request. onRefresh resets it to 1 before sending, and each successful response
     * increments it.
     */
    private int page = 1;
    private int communityId;
    private boolean isRefresh = true;
    /**
     * Avatar edge in pixels, one fifth of the screen width; a 1080 px wide display gives 216.
     */
    private int mItemSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer2);
        ButterKnife.bind(this);
        mTitle.setText("群转让");
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels /5;
        initView();
        // Falls back to the field's current value, 0, when the extra is absent.
        communityId = getIntent().getIntExtra("communityId",communityId);
        isRefresh = true;
        page = 1;
        getMemberList(page,communityId);
    }

    private void initView() {
        mTransferRefresh.setLoadMore(true);
        mTransferRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Unlike load-more, refresh resets page before the request is sent.
                page=1;
                isRefresh = true;
                getMemberList(page,communityId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                getMemberList(page,communityId);
            }
        });
        mAdapter = new CommonAdapter<MemberListBean.ItemsBean>(mContext,R.layout.member_list_item,mData) {
            @Override
            protected void convert(ViewHolder viewHolder, MemberListBean.ItemsBean item, int position) {
                // The shared member row layout has a button and an indicator view. Both are hidden
                // here, leaving only name and avatar.
                viewHolder.setVisible(R.id.member_list_button,false).setVisible(R.id.member_list_is,false)
                        .setText(R.id.member_list_name,item.getPersonNickname());
                CircleImageView imageView = (CircleImageView) viewHolder.getView(R.id.member_list_img);
                // The catch handles exceptions thrown while building or starting the Picasso
                // request. Download failures instead show the error drawable.
                try {
                    Picasso.with(mContext).load(item.getPersonImage())
                            .error(R.drawable.default_head)
                            .placeholder(R.drawable.default_head)
                            .resize(mItemSize,mItemSize).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_head);
                }
            }
        };
        mTransferList.setAdapter(mAdapter);
        mTransferList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is final so the dialog's button listener can use it. mData is read only
            // when the user confirms.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("是否转让社群?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        transferGroup(communityId,mData.get(position).getPersonId());
                    }
                });   //内部类对象Listener
                builder.setNegativeButton("取消",null);
                builder.show();
            }
        });
    }
    private void getMemberList(int page, int commuintyId) {
        // Captures the mode at send time. onResponse writes it back into isRefresh just before
        // memberListRes reads the field, so each response is handled in its own request's mode.
        final boolean refresh = isRefresh;
        getRequestService().groupMemberList(page + "", 10 + "",
                commuintyId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        isRefresh = refresh;
                        memberListRes(response);
                    }
                }
                , null, this);
    }
    void memberListRes(String res) {
        // Stops both indicators first, whether or not the response code is 200.
        mTransferRefresh.finishRefresh();
        mTransferRefresh.finishRefreshLoadMore();
        ResultDO<MemberListBean> resultDO = getResult0Object(res,
                new TypeToken<ResultDO<MemberListBean>>() {
                }.getType());
        if (resultDO.getCode() == 200) {
            // A refresh drops the first returned item; a first page of 10 members shows 9.
            // Load-more pages are appended whole.
            if (isRefresh){
                mData.clear();
                List<MemberListBean.ItemsBean> items = resultDO.getData().getItems();
                for (int i=0;i<items.size();i++){
                    if (i != 0){
                        mData.add(items.get(i));
                    }
                }
            }else {
                mData.addAll(resultDO.getData().getItems());
            }
            // Increments on both paths, so page is 2 after any refresh.
            page++;
            mAdapter.notifyDataSetChanged();
        }
    }
    private void transferGroup(int communityId,int memberPersonId){
        getRequestService().transferCommunity(communityId, memberPersonId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsed as a raw ResultDO because only the code and message are read.
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200){
                    // Tells the calling activity the transfer succeeded before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        },null,this);
    }
    /**
     * Failure handler shared by both requests. It stops the indicators and leaves mData and page
     * unchanged.
     */
    public void onFailure() {
        mTransferRefresh.finishRefresh();
        mTransferRefresh.finishRefreshLoadMore();
    }
}
