/*
 * Shows a community's members in three vertical lists grouped by community role, and lets the
 * viewer promote, demote or remove members depending on the viewer's own role. getMemberList
 * requests a page of members, and memberList sorts the items into mData (role 2), mData2 (role 1)
 * and mData3 (role 0). memberList also records the viewer's role in myType, which the adapters
 * read when they draw each row's action button. That button opens showDialogToChoose, whose
 * choices call setPermission or kick. Each successful change reloads from page 1, and all these
 * paths share the page, isRefresh and myType fields.
 */
package com.zk.melvitro.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.TransferActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.MemberListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupMemberActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.group_member_recycler)
    RecyclerView groupMemberRecycler;
    @Bind(R.id.group_member_recycler2)
    RecyclerView groupMemberRecycler2;
    @Bind(R.id.group_member_recycler3)
    RecyclerView groupMemberRecycler3;
    @Bind(R.id.add_person)
    ImageView addPerson;
    @Bind(R.id.group_member_refresh)
    MaterialRefreshLayout groupMemberRefresh;

    private CommonAdapter<MemberListBean.ItemsBean> mAdapter;
    private CommonAdapter<MemberListBean.ItemsBean> mAdapter2;
    private CommonAdapter<MemberListBean.ItemsBean> mAdapter3;

    /**
     * memberList fills these lists and clears them only on a refresh, so a load-more appends to
     * what is already shown.
     */
    private List<MemberListBean.ItemsBean> mData=new ArrayList<>();
    private List<MemberListBean.ItemsBean> mData2=new ArrayList<>();
    private List<MemberListBean.ItemsBean> mData3=new ArrayList<>();
    /**
     * Read from the launching intent, -1 if absent, and sent with every request.
     */
    private int communityId;
    /**
     * The signed-in person's id, compared with each returned item to find myType. It stays -1
     * until onCreate assigns it.
     */
    private int personId=-1;
    private boolean hasG=true;
    private boolean hasM=true;
    private boolean hasm=true;
    /**
     * The viewer's own role as found in the latest response. The default 0 shows no action button
     * in any list, and the value stays unchanged when the viewer is not among the returned items.
     */
    private int myType=0;
    private int type =-1;
    /**
     * isRefresh decides whether memberList clears the lists before adding items. page is the next
     * page to request.
     */
    private boolean isRefresh =true;
    private int page=1;
    int mItemSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
        title.setText("成员");
        // Avatars are resized to a square a fifth of the screen width wide, e.g. 216 px on a
        // 1080-px-wide display.
        mItemSize= DeviceUtils.getDisplay(mContext).widthPixels /5;
        initView();
        isRefresh =true;
        page = 1;
        // The request is sent before personId is assigned on the next line. memberList reads
        // personId only when the response is handled.
        getMemberList(1);
        personId = BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId();
    }
    private void initView(){
        communityId=getIntent().getIntExtra("communityId",-1);
        type =getIntent().getIntExtra("type",-1);
        // type 0 hides the add-person button and 1 shows it. Any other value, including the -1
        // default, leaves the layout's own visibility in place.
        switch (type){
            case 0:
                addPerson.setVisibility(View.GONE);
                break;
            case 1:
                addPerson.setVisibility(View.VISIBLE);
                break;
        }
        // Rows for role-2 members get a fixed badge and no action button, whatever the viewer's
        // role.
        mAdapter=new CommonAdapter<MemberListBean.ItemsBean>(mContext,R.layout.member_list_item,mData) {
            @Override
            protected void convert(ViewHolder holder, MemberListBean.ItemsBean o, int position) {
                holder.setImageResource(R.id.member_list_is,R.drawable.ganapati);
                holder.setVisible(R.id.member_list_button,false);
                CircleImageView imageView= (CircleImageView) holder.getView(R.id.member_list_img);
                // If starting the load throws, the pending request for this view is cancelled
                // before the default head is set, so that load does not later replace it.
                try {
                    Picasso.with(mContext).load(o.getPersonImage()).error(R.drawable.default_head)
                            .placeholder(R.drawable.default_head).resize(mItemSize,mItemSize).into(imageView);
                }catch (Exception e){
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_head);
                }
                holder.setText(R.id.member_list_name,o.getPersonNickname());
            }
        };
        groupMemberRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        groupMemberRecycler.setAdapter(mAdapter);
        // Rows for role-1 members. Only a viewer whose own role is 2 gets a button, and it opens
        // the dialog in mode 2, where becomeManager sets the member's role to 0.
        mAdapter2=new CommonAdapter<MemberListBean.ItemsBean>(mContext,R.layout.member_list_item,mData2) {
            @Override
            protected void convert(ViewHolder holder, MemberListBean.ItemsBean o, int position) {
                // Copied to a final local so that the click listener made for this row acts on
                // this row's person.
                final int personid=o.getPersonId();
                CircleImageView imageView= (CircleImageView) holder.getView(R.id.member_list_img);
                try {
                    Picasso.with(mContext).load(o.getPersonImage()).error(R.drawable.default_head)
                            .placeholder(R.drawable.default_head).resize(mItemSize,mItemSize).into(imageView);
                }catch (Exception e){
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_head);
                }
                holder.setText(R.id.member_list_name,o.getPersonNickname());
                holder.setImageResource(R.id.member_list_is,R.drawable.adminstrator);
                // Visibility is set in every case because a recycled row can still carry the
                // button state left by an earlier binding.
                switch (myType){
                    case 0:
                        holder.setVisible(R.id.member_list_button,false);
                        break;
                    case 1:
                        holder.setVisible(R.id.member_list_button,false);
                        break;
                    case 2:
                        holder.setVisible(R.id.member_list_button,true);
                        holder.setOnClickListener(R.id.member_list_button, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogToChoose(2,personid);
                            }
                        });
                        break;
                }
            }
        };
        groupMemberRecycler2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        groupMemberRecycler2.setAdapter(mAdapter2);
        // Rows for role-0 members. A role-1 viewer gets mode 0, which offers removal only. A
        // role-2 viewer gets mode 1, which offers promotion or removal.
        mAdapter3=new CommonAdapter<MemberListBean.ItemsBean>(mContext,R.layout.member_list_item,mData3) {
            @Override
            protected void convert(ViewHolder holder, MemberListBean.ItemsBean o, int position) {
                final int personid=o.getPersonId();
                CircleImageView imageView=(CircleImageView)holder.getView(R.id.member_list_img);
                try {
                    Picasso.with(mContext).load(o.getPersonImage()).error(R.drawable.default_head)
                            .placeholder(R.drawable.default_head).resize(mItemSize,mItemSize).into(imageView);
                }catch (Exception e){
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_head);
                }
                holder.setText(R.id.member_list_name,o.getPersonNickname());
                holder.setVisible(R.id.member_list_is,false);
                switch (myType){
                    case 0:
                        holder.setVisible(R.id.member_list_button,false);
                        break;
                    case 1:
                        holder.setVisible(R.id.member_list_button,true);
                        holder.setOnClickListener(R.id.member_list_button, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogToChoose(0,personid);
                            }
                        });
                        break;
                    case 2:
                        holder.setVisible(R.id.member_list_button,true);
                        holder.setOnClickListener(R.id.member_list_button, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogToChoose(1,personid);
                            }
                        });
                        break;
                }
            }
        };
        groupMemberRecycler3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        groupMemberRecycler3.setAdapter(mAdapter3);

        // Pull-to-refresh restarts at page 1 and replaces the lists. Load-more requests the
        // current page and appends to them.
        groupMemberRefresh.setLoadMore(true);
        groupMemberRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                page =1;
                getMemberList(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                getMemberList(page);
            }
        });

    }
    /**
     * Stops both the refresh and the load-more indicators after any failed request, including
     * those from setPermission and kick, so the layout does not stay in its loading state.
     */
    public void onFailure() {
        groupMemberRefresh.finishRefreshing();
        groupMemberRefresh.finishRefreshLoadMore();
    }
    /**
     * type picks which actions the bottom sheet offers. Mode 0 shows only outM. Modes 1 and 2 show
     * the group layout, with becomeManager labelled to promote or to demote, and hide outM.
     * personId is the member the chosen action applies to.
     */
    private void showDialogToChoose(final int type , final int personId){
        View view=getLayoutInflater().inflate(R.layout.group_manager_select,null);
        final Dialog dialog=new Dialog(this,R.style.transparentFrameWindowStyle);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout grouplayout=(LinearLayout)view.findViewById(R.id.group_manager_layout);
        Button becomeManager=(Button)view.findViewById(R.id.become_manager);
        Button outG=(Button)view.findViewById(R.id.out_group_g);
        Button outM=(Button)view.findViewById(R.id.out_group_m);
        Button cancel=(Button)view.findViewById(R.id.group_cancel);
        switch (type){
            case 0:
                grouplayout.setVisibility(View.GONE);
                outM.setVisibility(View.VISIBLE);
                break;
            case 1:
                grouplayout.setVisibility(View.VISIBLE);
                becomeManager.setText("成为管理员");
                outM.setVisibility(View.GONE);
                break;
            case 2:
                grouplayout.setVisibility(View.VISIBLE);
                becomeManager.setText("取消管理员");
                outM.setVisibility(View.GONE);
                break;
        }
        // Mode 0 has no case here, but its layout is hidden in that mode. The dialog closes on
        // every click.
        becomeManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    case 1:
                        setPermission(personId,1);
                        break;
                    case 2:
                        setPermission(personId,0);
                        break;
                }
                dialog.dismiss();
            }
        });
        // outG and outM both remove the member. Which of them is visible depends on the mode.
        outG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kick(personId);
                dialog.dismiss();
            }
        });
        outM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kick(personId);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    //设置权限：1 成为管理员，0 取消管理员
    private void setPermission(int personId,int communityRole){
        // A 200 result reloads from page 1 so the member appears under the new role. Any other
        // code shows the server's message and leaves the lists unchanged.
        getRequestService().doSetPermission(communityId, personId, communityRole, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }
            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO=getResult0Object(response,new TypeToken<ResultDO>(){}.getType());
                if(resultDO.getCode()==200){
                    isRefresh =true;
                    page =1;
                    getMemberList(1);
                }else {
                    ToastUtils.showToast(mContext,resultDO.getMessage());
                }
            }
        },null,GroupMemberActivity.this);
    }
    private void kick(int personId){
        // Follows the same flow as setPermission: a 200 result reloads page 1, and any other code
        // shows the server's message.
        getRequestService().doKick(communityId, personId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }
            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO=getResult0Object(response,new TypeToken<ResultDO>(){}.getType());
                if(resultDO.getCode()==200){
                    isRefresh =true;
                    page =1;
                    getMemberList(1);
                }else {
                    ToastUtils.showToast(mContext,resultDO.getMessage());
                }
            }
        },null,GroupMemberActivity.this);
    }
    /**
     * The page parameter shadows the field. Callers pass either 1 or the field's current value.
     */
    private void getMemberList(int page) {
        hasG=true;hasm=true;hasM=true;
        // The flag is captured now and restored when this response arrives. memberList then clears
        // or appends according to this request, even if a later call has changed isRefresh in the
        // meantime.
        final boolean refresh = isRefresh;
        getRequestService().groupMemberList(page+"", "10",communityId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isRefresh = refresh;
                memberList(response);
            }
        },null,GroupMemberActivity.this);
    }
    @OnClick(R.id.add_person)
    public void onClick() {
        // The generated binder calls this on add_person clicks. It passes this community's id to
        // TransferActivity with type 0.
        intent=new Intent(mContext, TransferActivity.class);
        intent.putExtra("type",0);
        intent.putExtra("communityId",communityId);
        startActivity(intent);
    }
    void memberList(String res){
        // Both indicators are stopped first, so they end whether or not the server reports
        // success.
        groupMemberRefresh.finishRefreshing();
        groupMemberRefresh.finishRefreshLoadMore();
        ResultDO<MemberListBean> resultDO=getResult0Object(res,new TypeToken<ResultDO<MemberListBean>>(){}.getType());
        if(resultDO.getCode()==200){
            if(isRefresh){
                mData.clear();
                mData2.clear();
                mData3.clear();
            }
            // page advances on every 200 response. For example, a refresh loads page 1 and sets
            // page to 2, so the next load-more asks for page 2 and leaves page at 3.
            page++;
            List<MemberListBean.ItemsBean> items=resultDO.getData().getItems();
            for(int i=0;i<items.size();i++){
                // Items whose role is not 0, 1 or 2 join no list. A matching personId still sets
                // myType from such an item.
                if(items.get(i).getPersonId()==personId){
                    myType=items.get(i).getCommunityRole();
                }
                switch (items.get(i).getCommunityRole()){
                    case 0:
                        mData3.add(items.get(i));
                        break;
                    case 1:
                        mData2.add(items.get(i));
                        break;
                    case 2:
                        mData.add(items.get(i));
                        break;
                }
            }
            // All three adapters are notified, even those whose lists did not change, because a
            // new myType can change how their buttons are drawn.
            mAdapter.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
            mAdapter3.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(mContext,resultDO.getMessage());
        }
    }
}
