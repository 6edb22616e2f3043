/*
 * Shows one of two community lists in a three-column grid, chosen by the position argument: 0
 * loads pages through myAddCommunity and 1 through myCreateCommunity, ten items per page. Both
 * loaders feed the shared mData list and the page and isRefresh fields. Pull-to-refresh restarts
 * at page 1 and replaces the list, while load-more asks for the stored next page and appends to
 * it. Tapping a card or its shop area copies that item's details into fields, sets isMemberType
 * and sends an isMember request. The reply decides whether a group detail, group or shop screen
 * opens and which extras it gets.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.GroupActivity;
import com.zk.melvitro.activity.common.GroupDetailActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.Community;
import com.zk.melvitro.model.CommunityItem;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyGroupFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CommonAdapter<CommunityItem> adapter;
    /**
     * The adapter is given this list. Replies clear it and append to it in place and then call
     * notifyDataSetChanged, so the list object is never replaced.
     */
    private List<CommunityItem> mData=new ArrayList<>();
    private MaterialRefreshLayout refreshLayout;
    /**
     * True when the next reply should replace mData (first load, resume, pull-to-refresh). False
     * when it should append (load-more).
     */
    private boolean isRefresh=true;
    /**
     * The next page to request on load-more. After each successful reply it is set to the server's
     * current page plus one.
     */
    private int page=1;
    private View rootView;
    /**
     * Selects the list: 0 or 1. With any other value every load switch matches no case and nothing
     * is requested.
     */
    private int position;
    /**
     * The fields from here to createPersonId hold the tapped item's details. getIsMemeber
     * snapshots them, and isMember copies them into intent extras.
     */
    private String communityIntroduce="";
    String communityName;
    String communityPersonImg;
    int communityId;
    private int isShop=0;
    private String personNickname="";
    private int createPersonId=0;
    int mItemSize;
    /**
     * Set to 1 after a card tap and 2 after a shop tap. isMember uses it to pick which screen to
     * open.
     */
    private int isMemberType=0;
    String communityIntroduceImg;
    /**
     * The shop role taken from the isMember reply: 0, 1 or 2. Any other reply falls back to 0.
     */
    private int role=0;

    /**
     * Stores position in the arguments bundle, which Android keeps when it recreates the fragment,
     * so onCreate can read it back.
     */
    public static MyGroupFragment newInstance(int position) {
        MyGroupFragment myGroupFragment=new MyGroupFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        myGroupFragment.setArguments(bundle);
        return myGroupFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position keeps its default of 0 and the position-0 list is loaded.
        if (getArguments()!=null){
            position=getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_my_group,container,false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Integer division of the display width; for example, a 1080-pixel-wide display gives 216.
        mItemSize = (DeviceUtils.getDisplay(mContext).widthPixels)/5;

        // initView must run before any load, because the reply handlers use refreshLayout and
        // adapter, which it creates.
        initView();
        isRefresh=true;
        switch (position){
            case 0:
                myAdd(1);
                break;
            case 1:
                myGroup(1);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list, which drops any pages added by
        // load-more.
        isRefresh=true;
        switch (position){
            case 0:
                myAdd(1);
                break;
            case 1:
                myGroup(1);
                break;
        }
    }
    /**
     * Requests one page of ten. A transport error goes to onFailure and a response body goes to
     * myAdd(String). The parameter shadows the page field, so the caller decides which page is
     * fetched.
     */
    private void myAdd(int page){
        RequestServerClient.getInstance().myAddCommunity(page+""
                ,"10"
                , new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        myAdd(response);
                    }
                },null,this);
    }
    /**
     * Parses the reply as ResultDO<Community> and stops both refresh indicators whatever the
     * outcome. On code 200, page becomes currentPage + 1; for example, currentPage 2 gives 3 for
     * the next load-more. The list is then cleared if isRefresh is set, and the items are
     * appended. Any other code shows the server message and leaves the list unchanged.
     */
    void myAdd(String res){
        ResultDO<Community> resultDO1
                =this.getResult0Object(res,
                new TypeToken<ResultDO<Community>>() {}.getType());
        refreshLayout.finishRefreshing();
        refreshLayout.finishRefreshLoadMore();

        if (resultDO1.getCode() == 200) {
            page=(resultDO1.getData().get_meta().getCurrentPage()+1);
            if(isRefresh){
                mData.clear();
            }else if(page>resultDO1.getData().get_meta().getPageCount()){
            }
            List<CommunityItem> items= resultDO1.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                mData.add(items.get(i));
            }
            adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(mContext, resultDO1.getMessage());
        }
    }
    /**
     * Works like myAdd but goes through myCreateCommunity, and replies are handled by myCreat.
     */
    private void myGroup(int page){
        RequestServerClient.getInstance().myCreateCommunity(page+""
                ,"10"
                , new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                      onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        myCreat(response);
                    }
                },null,this);
    }
    /**
     * Follows myAdd(String) step for step: stop both indicators, then on 200 advance page and
     * clear or append, otherwise show the server message.
     */
    void myCreat(String res){
        ResultDO<Community> resultDO
                =this.getResult0Object(res,
                new TypeToken<ResultDO<Community>>() {}.getType());
        refreshLayout.finishRefreshLoadMore();
        refreshLayout.finishRefreshing();

        if (resultDO.getCode() == 200) {
            page=(resultDO.getData().get_meta().getCurrentPage()+1);
            if(isRefresh){
                mData.clear();
            }else if(page>resultDO.getData().get_meta().getPageCount()){
            }
            List<CommunityItem> items= resultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                mData.add(items.get(i));
            }
            adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * Copies the detail fields into final locals before sending. The reply writes them back just
     * before isMember runs, so a tap on another item while this request is pending cannot change
     * which community's details are passed on.
     */
    private void getIsMemeber(int id){
        final int memberType=isMemberType;
        final int cId=communityId;
        final String cName=communityName;
        final String cImg=communityPersonImg;
        final String cIntro=communityIntroduce;
        final int cShop=isShop;
        final String cNick=personNickname;
        final int cCreator=createPersonId;
        RequestServerClient.getInstance().isMember(id
                , new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        isMemberType=memberType;
                        communityId=cId;
                        communityName=cName;
                        communityPersonImg=cImg;
                        communityIntroduce=cIntro;
                        isShop=cShop;
                        personNickname=cNick;
                        createPersonId=cCreator;
                        isMember(response);
                    }
                },null,this);
    }

    /**
     * Reads the community fields as they were when the request was sent. With isMemberType still
     * 0, the reply is ignored.
     */
    void isMember(String res){
        // The comparisons below use Double literals, so they match only when the parsed data is a
        // Double equal to 0.0, 1.0 or 2.0. An Integer value, or null, never equals them; an
        // Integer falls through to the else branches.
        ResultDO resultDOs
                =this.getResult0Object(res,
                new TypeToken<ResultDO>() {}.getType());
        if (resultDOs.getCode() == 200) {
            switch (isMemberType){
                case 1:
                    // Replies 0.0, 1.0 and 2.0 each open GroupDetailActivity with the same extras,
                    // differing only in type (0, 1 or 2). Any other value opens GroupActivity with
                    // just type 0 and the community id.
                    if (resultDOs.getData().equals(0.0)){
                        Intent intent=new Intent(mContext, GroupDetailActivity.class);
                        intent.putExtra("communityId",communityId);
                        intent.putExtra("type",0);
                        intent.putExtra("title",communityName);
                        intent.putExtra("image",communityPersonImg);
                        intent.putExtra("introduce",communityIntroduce);
                        intent.putExtra("isShop",isShop);
                        intent.putExtra("createPersonId",createPersonId);
                        intent.putExtra("personNickname",personNickname);
                        intent.putExtra("communityIntroduceImg",communityIntroduceImg);
                        startActivity(intent);
                    }else if (resultDOs.getData().equals(1.0)){
                        Intent intent=new Intent(mContext, GroupDetailActivity.class);
                        intent.putExtra("communityId",communityId);
                        intent.putExtra("type",1);
                        intent.putExtra("title",communityName);
                        intent.putExtra("image",communityPersonImg);
                        intent.putExtra("introduce",communityIntroduce);
                        intent.putExtra("isShop",isShop);
                        intent.putExtra("createPersonId",createPersonId);
                        intent.putExtra("personNickname",personNickname);
                        intent.putExtra("communityIntroduceImg",communityIntroduceImg);
                        startActivity(intent);
                    }else if (resultDOs.getData().equals(2.0)){
                        Intent intent=new Intent(mContext, GroupDetailActivity.class);
                        intent.putExtra("communityId",communityId);
                        intent.putExtra("title",communityName);
                        intent.putExtra("type",2);
                        intent.putExtra("image",communityPersonImg);
                        intent.putExtra("introduce",communityIntroduce);
                        intent.putExtra("isShop",isShop);
                        intent.putExtra("createPersonId",createPersonId);
                        intent.putExtra("personNickname",personNickname);
                        intent.putExtra("communityIntroduceImg",communityIntroduceImg);
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(mContext, GroupActivity.class);
                        intent.putExtra("type",0);
                        intent.putExtra("communityId",communityId);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // Maps the reply to a shop role. An unexpected value gives role 0, the same as
                    // 0.0.
                    if (resultDOs.getData().equals(0.0)){
                        role=0;
                    }else if (resultDOs.getData().equals(1.0)){
                        role=1;
                    }else if (resultDOs.getData().equals(2.0)){
                        role=2;
                    }else {
                        role=0;
                    }
                    // Whatever the role, the shop opens with the community id as businessId and
                    // businessType 1.
                    intent=new Intent(mContext, ShopActivity.class);
                    intent.putExtra("communityRole",role);
                    intent.putExtra("businessId",communityId);
                    intent.putExtra("businessType",1);
                    intent.putExtra("createPersonId",createPersonId);
                    intent.putExtra("personNickname",personNickname);
                    intent.putExtra("personImage",communityPersonImg);
                    startActivity(intent);
                    break;
            }
        }else {
            // On a non-200 code only the server message is shown and no screen opens.
            ToastUtils.showToast(mContext, resultDOs.getMessage());
        }
    }
    private void initView(){
        recyclerView=(RecyclerView)rootView.findViewById(R.id.mygroup_recycler);
        // Three cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter=new CommonAdapter<CommunityItem>(mContext,R.layout.home_community_item,mData) {
            @Override
            protected void convert(ViewHolder holder, final CommunityItem communityItem, int position) {
                holder.setText(R.id.community_item_introduce,communityItem.getCommunityTitle())
                        .setText(R.id.community_number,communityItem.getCommunityNumber()+"")
                        .setText(R.id.community_nike_name,communityItem.getPersonNickname());
                // A null label clears the text the recycled row already had.
                if (communityItem.getLabelName()!=null){
                    holder.setText(R.id.community_item_title,communityItem.getLabelName());
                }else {
                    holder.setText(R.id.community_item_title,"");
                }
                // Loads the title image with the default drawable as both placeholder and error
                // image, scaled by transformation to 340 pixels wide.
                ImageView imageView=holder.getView(R.id.community_img);
                Picasso.with(mContext)
                        .load(communityItem.getCommunityTitleImage())
                        .error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .transform(transformation)
                        .into(imageView);
                holder.setOnClickListener(R.id.layout_group, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isMember reads the fields, not the item, so every detail it passes on is
                        // copied here before the request.
                        communityId=communityItem.getCommunityId();
                        communityName=communityItem.getCommunityTitle();
                        communityPersonImg=communityItem.getPersonImage();
                        isShop=communityItem.getIsShop();
                        personNickname=communityItem.getPersonNickname();
                        createPersonId=communityItem.getCreatePersonId();
                        // A null introduction is sent as an empty string.
                        if (communityItem.getCommunityIntroduce()!=null)
                            communityIntroduce=communityItem.getCommunityIntroduce();
                        else
                            communityIntroduce="";
                        // Routes the reply to the detail-screen branch of isMember.
                        isMemberType=1;
                        getIsMemeber(communityId);
                    }
                });
                holder.setOnClickListener(R.id.community_item_shop_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        communityId=communityItem.getCommunityId();
                        createPersonId=communityItem.getCreatePersonId();
                        personNickname=communityItem.getPersonNickname();
                        // A null person image keeps whatever image an earlier tap stored.
                        if (communityItem.getPersonImage()!=null)
                            communityPersonImg=communityItem.getPersonImage();
                        // Without the IS_LOGIN flag, the login screen opens for a result with
                        // request code 3 and no membership request is sent.
                        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN",false)){
                            intent=new Intent(mContext, LoginActivity.class);
                            intent.putExtra("page",0);
                            startActivityForResult(intent,3);
                        }else {
                            // Routes the reply to the shop branch of isMember.
                            isMemberType=2;
                            getIsMemeber(communityId);
                        }
                    }
                });

                // isShop 0 hides the shop area and 1 shows it. Any other value leaves the
                // visibility the recycled row already had.
                switch (communityItem.getIsShop()){
                    case 0:
                        holder.setVisible(R.id.community_item_shop_layout,false);
                        break;
                    case 1:
                        holder.setVisible(R.id.community_item_shop_layout,true);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout=(MaterialRefreshLayout)rootView.findViewById(R.id.my_group_refresh);
        // Enables the load-more gesture that calls onRefreshLoadMore.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh always asks for page 1 and replaces the list.
                isRefresh=true;
                switch (position){
                    case 0:
                        myAdd(1);
                        break;
                    case 1:
                        myGroup(1);
                        break;
                }
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the stored next page and appends its items.
                isRefresh=false;
                switch (position){
                    case 0:
                        myAdd(page);
                        break;
                    case 1:
                        myGroup(page);
                        break;
                }
            }
        });
    }
    /**
     * Handles transport errors from all three requests. It stops both indicators and shows a fixed
     * failure toast.
     */
    public void onFailure(){
        refreshLayout.finishRefreshLoadMore();
        refreshLayout.finishRefreshing();
        ToastUtils.showToast(mContext,"信息获取失败");
    }
    //Picasso使用方法
    //指定控件最终大小以节省内存
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // Every image is scaled to 340 pixels wide with its aspect ratio kept. For example, a
            // 680x1020 source gives ratio 1.5 and a 340x510 result; the height is truncated to an
            // int.
            int targetWidth = 340;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();//获得图片缩放比例
            int targetHeight = (int) (targetWidth * aspectRatio);//控件定高
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects a transformation to recycle the source when it returns a different
            // bitmap.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso folds this key into its cache key. It is the same for every image, because
            // the result depends only on the source and the fixed 340-pixel width.
            return "transformation" + " desiredWidth";
        }
    };
}
