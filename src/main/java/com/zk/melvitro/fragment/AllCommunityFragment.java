/*
 * Shows communities from the server in a three-column grid with pull-to-refresh and load-more, and
 * opens a screen for the community whose card or shop area is tapped. Page loads go from
 * getHomeList to cFind, which reads the page and refresh fields the refresh listener sets and
 * replaces or extends communityItemList, the list the adapter draws from. A tap copies the item's
 * details into fields and, when the user is logged in, sets isMemberType and calls getIsMemeber.
 * Its response reaches isMember, which picks the screen from the server's answer. When the user is
 * not logged in, a tap opens the login screen instead.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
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
import com.zk.melvitro.utils.FullyGridLayoutManager;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllCommunityFragment extends BaseFragment {
    private View rootView;
    @Bind(R.id.all_community_recycler)
    RecyclerView mAllCommunityRecycler;
    @Bind(R.id.all_community_refresh)
    MaterialRefreshLayout mAllCommunityRefresh;
    /**
     * The adapter draws from this same list object, so cFind clears and fills it in place and then
     * notifies the adapter.
     */
    private List<CommunityItem> communityItemList = new ArrayList<>();
    private CommonAdapter<CommunityItem> adapter;
    /**
     * These fields hold the community tapped last. When the asynchronous response arrives, they are
     * set back to the tap that sent that request before isMember reads them.
     */
    private int communityId;
    private String communityName;
    private String communityPersonImg;
    private String communityIntroduceImg = "";
    private String communityIntroduce = "";
    /**
     * Next page for load-more; cFind sets it to the server's current page plus one, e.g. a
     * response for page 2 leaves 3.
     */
    private int page = 1;
    /**
     * True makes cFind replace the list with the response, false makes it append; it is set just
     * before each request.
     */
    private boolean refresh = true;
    private int isShop = 0;
    private int createPersonId = 0;
    /**
     * Role passed to the shop screen, derived in isMember from the membership answer.
     */
    private int role = 0;
    /**
     * Which tap started the membership request: 1 for the card, 2 for the shop area; isMember
     * switches on it.
     */
    private int isMemberType = 0;
    private String personNickname;

    /**
     * Scales each bitmap to 340 pixels wide, keeping its aspect ratio: a 680x1000 source has a
     * ratio of about 1.47 and becomes 340x500; the int cast drops any fraction.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = 340;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso requires a transformation to recycle the source when it returns a different
            // bitmap.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * Creates the fragment with the position saved in its arguments under the key "position".
     */
    public static AllCommunityFragment newInstance(int position) {
        AllCommunityFragment allCommunityFragment = new AllCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        allCommunityFragment.setArguments(bundle);
        return allCommunityFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_all_community, container, false);
        // Fills the @Bind fields from the inflated layout; they are null before this runs and
        // again after onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list setup runs here, after onCreateView has bound the views that initView uses.
        initView();
    }

    private void initView() {
        // The adapter uses the home_community_item row layout; convert fills each row and hooks up
        // its two tap targets.
        adapter = new CommonAdapter<CommunityItem>(mContext, R.layout.home_community_item, communityItemList) {
            @Override
            protected void convert(ViewHolder holder, final CommunityItem communityItem, int position) {

                // Card tap: stores every detail the group screens need, then routes to login or to
                // the membership check.
                holder.setOnClickListener(R.id.layout_group, (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        communityId = communityItem.getCommunityId();
                        communityName = communityItem.getCommunityTitle();
                        isShop = communityItem.getIsShop();
                        personNickname = communityItem.getPersonNickname();
                        createPersonId = communityItem.getCreatePersonId();
                        // A null introduction is sent as an empty string.
                        if (null != communityItem.getCommunityIntroduce()) {
                            communityIntroduce = communityItem.getCommunityIntroduce();
                        } else {
                            communityIntroduce = "";
                        }
                        // If either getter throws, both image fields become empty strings, so
                        // neither keeps the value from an earlier tap.
                        try {
                            communityPersonImg = communityItem.getPersonImage();
                            communityIntroduceImg = communityItem.getCommunityIntroduceImage();
                        } catch (Exception e) {
                            communityIntroduceImg = "";
                            communityPersonImg = "";
                        }
                        // Without the saved login flag, this opens the login screen for result
                        // code 3 and sends no membership request.
                        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
                            intent = new Intent(mContext, LoginActivity.class);
                            intent.putExtra("page", 0);
                            startActivityForResult(intent, 3);
                        } else {
                            // Type 1 makes isMember open a group screen.
                            isMemberType = 1;
                            getIsMemeber(communityItem.getCommunityId());
                        }

                    }
                }));

                // Shop-area tap: stores only the fields the shop screen uses; the name and
                // introduction fields keep whatever an earlier tap left.
                holder.setOnClickListener(R.id.community_item_shop_layout, (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        communityId = communityItem.getCommunityId();
                        createPersonId = communityItem.getCreatePersonId();
                        personNickname = communityItem.getPersonNickname();
                        // A null image leaves communityPersonImg as the last tap set it rather
                        // than clearing it.
                        if (communityItem.getPersonImage() != null) {
                            communityPersonImg = communityItem.getPersonImage();
                        }
                        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
                            intent = new Intent(mContext, LoginActivity.class);
                            intent.putExtra("page", 0);
                            startActivityForResult(intent, 3);
                        } else {
                            // Type 2 makes isMember open the shop screen.
                            isMemberType = 2;
                            getIsMemeber(communityId);
                        }

                    }
                }));

                // Values other than 0 and 1 leave the shop area as the recycled holder last showed
                // it.
                switch (communityItem.getIsShop()) {
                    case 0:
                        holder.setVisible(R.id.community_item_shop_layout, false);
                        break;
                    case 1:
                        holder.setVisible(R.id.community_item_shop_layout, true);
                        break;

                    default:
                        break;
                }
                // Appending "" turns the member count into text.
                holder.setText(R.id.community_item_introduce, communityItem.getCommunityTitle())
                        .setText(R.id.community_number, communityItem.getCommunityNumber() + "")
                        .setText(R.id.community_nike_name, communityItem.getPersonNickname());

                // A null label clears the text the recycled holder already shows.
                if (communityItem.getLabelName() != null) {
                    holder.setText(R.id.community_item_title, communityItem.getLabelName());
                } else {
                    holder.setText(R.id.community_item_title, "");
                }
                RoundedImageView imageView = holder.getView(R.id.community_img);
                // Load failures fall back to the error image, and anything thrown here is logged
                // and shows the default image.
                try {
                    Picasso.with(mContext)
                            .load(communityItem.getCommunityTitleImage())
                            .error(R.drawable.default_image)
                            .placeholder(R.drawable.default_image)
                            .transform(transformation)
                            .into(imageView);
                } catch (Exception e) {
                    Log.w("AllCommunityFragment", "Image load failed", e);
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_image);
                }
            }
        };
        // Lays the cards out three to a row.
        mAllCommunityRecycler.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        mAllCommunityRecycler.setAdapter(adapter);

        // Enables the pull-up gesture that triggers onRefreshLoadMore.
        mAllCommunityRefresh.setLoadMore(true);
        mAllCommunityRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh asks for page 1 and replaces the list.
                refresh = true;
                getHomeList(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the page after the last one loaded and appends it.
                refresh = false;
                getHomeList(page);
            }
        });

        // The first load counts as a refresh, so a view recreated on the same fragment does not
        // show the old items twice.
        refresh = true;
        getHomeList(1);
    }

    /**
     * The parameter shadows the page field; a response goes to cFind and a network error goes to
     * onFailure.
     */
    private void getHomeList(int page) {
        RequestServerClient.getInstance().communityFind("", page + "", "10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                cFind(response);
            }
        }, null, this);
    }

    void cFind(String res) {
        // The refresh layout is null after ButterKnife.unbind in onDestroyView, so a late response
        // skips the indicators instead of failing.
        if (null != mAllCommunityRefresh) {
            mAllCommunityRefresh.finishRefreshing();
            mAllCommunityRefresh.finishRefreshLoadMore();
        }
        // The anonymous TypeToken subclass keeps the full generic type ResultDO<Community> for the
        // parse.
        ResultDO<Community> communityResultDO = getResult0Object(res, new TypeToken<ResultDO<Community>>() {
        }.getType());
        // A code of 200 marks success; any other code shows the server's message and leaves the
        // list untouched.
        if (communityResultDO.getCode() == 200) {
            // For example, current page 1 sets page to 2, which the next load-more requests.
            page = communityResultDO.getData().get_meta().getCurrentPage() + 1;
            // Refresh clears the list before appending, so it holds only this response; load-more
            // keeps what is already there.
            if (refresh) {
                communityItemList.clear();
            } else {
                if (page > communityResultDO.getData().get_meta().getPageCount()) {

                }
            }
            List<CommunityItem> items = communityResultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                communityItemList.add(items.get(i));
            }
            // Redraws the whole grid from the updated list.
            adapter.notifyDataSetChanged();

        } else {
            ToastUtils.showToast(mContext, communityResultDO.getMessage());
        }
    }

    /**
     * The id is the community to check; both callers pass the same value they have just stored in
     * communityId.
     */
    private void getIsMemeber(int id) {
        final int memberType = isMemberType;
        final int cId = communityId;
        final String cName = communityName;
        final String cImg = communityPersonImg;
        final String cIntro = communityIntroduce;
        final String cIntroImg = communityIntroduceImg;
        final int cShop = isShop;
        final String cNick = personNickname;
        final int cCreator = createPersonId;
        RequestServerClient.getInstance().isMember(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isMemberType = memberType;
                communityId = cId;
                communityName = cName;
                communityPersonImg = cImg;
                communityIntroduce = cIntro;
                communityIntroduceImg = cIntroImg;
                isShop = cShop;
                personNickname = cNick;
                createPersonId = cCreator;
                isMember(response);
            }
        }, null, this);
    }

    /**
     * Opens the screen chosen by the membership answer and the tap type; a non-200 code shows the
     * server's message instead.
     */
    void isMember(String res) {
        // The answer is compared with the Double values 0.0, 1.0 and 2.0, so it must arrive as a
        // Double; an Integer 1 would match none of them and fall to the last branch.
        ResultDO memberResult = getResult0Object(res, new TypeToken<ResultDO>() {
        }.getType());
        if (memberResult.getCode() == 200) {
            // Types other than 1 and 2 match no case, so nothing opens.
            switch (isMemberType) {
                case 1:
                    // Answers 0, 1 and 2 open the group detail screen with the same extras,
                    // passing the answer as "type".
                    if (memberResult.getData().equals(0.0)) {
                        Intent intentType0 = new Intent(mContext, GroupDetailActivity.class);
                        intentType0.putExtra("communityId", communityId);
                        intentType0.putExtra("type", 0);
                        intentType0.putExtra("title", communityName);
                        intentType0.putExtra("image", communityPersonImg);
                        intentType0.putExtra("introduce", communityIntroduce);
                        intentType0.putExtra("isShop", isShop);
                        intentType0.putExtra("createPersonId", createPersonId);
                        intentType0.putExtra("personNickname", personNickname);
                        intentType0.putExtra("communityIntroduceImg", communityIntroduceImg);
                        startActivity(intentType0);

                    } else if (memberResult.getData().equals(1.0)) {
                        Intent intentType1 = new Intent(mContext, GroupDetailActivity.class);
                        intentType1.putExtra("communityId", communityId);
                        intentType1.putExtra("type", 1);
                        intentType1.putExtra("title", communityName);
                        intentType1.putExtra("image", communityPersonImg);
                        intentType1.putExtra("introduce", communityIntroduce);
                        intentType1.putExtra("isShop", isShop);
                        intentType1.putExtra("createPersonId", createPersonId);
                        intentType1.putExtra("personNickname", personNickname);
                        intentType1.putExtra("communityIntroduceImg", communityIntroduceImg);
                        startActivity(intentType1);

                    } else if (memberResult.getData().equals(2.0)) {
                        Intent intentType2 = new Intent(mContext, GroupDetailActivity.class);
                        intentType2.putExtra("communityId", communityId);
                        intentType2.putExtra("type", 2);
                        intentType2.putExtra("title", communityName);
                        intentType2.putExtra("image", communityPersonImg);
                        intentType2.putExtra("introduce", communityIntroduce);
                        intentType2.putExtra("isShop", isShop);
                        intentType2.putExtra("createPersonId", createPersonId);
                        intentType2.putExtra("personNickname", personNickname);
                        intentType2.putExtra("communityIntroduceImg", communityIntroduceImg);
                        startActivity(intentType2);
                    } else {
                        // Any other answer opens the group screen with type 0 and only the
                        // community id.
                        Intent groupIntent = new Intent(mContext, GroupActivity.class);
                        groupIntent.putExtra("type", 0);
                        groupIntent.putExtra("communityId", communityId);
                        startActivity(groupIntent);
                    }
                    break;
                case 2:
                    // The shop role copies the answer when it is 0, 1 or 2.
                    if (memberResult.getData().equals(0.0)) {
                        role = 0;
                    } else if (memberResult.getData().equals(1.0)) {
                        role = 1;
                    } else if (memberResult.getData().equals(2.0)) {
                        role = 2;
                    } else {
                        // Any other answer gives role 0, the same as answer 0.
                        role = 0;
                    }
                    // businessType is fixed at 1, and businessId carries the community id.
                    intent = new Intent(mContext, ShopActivity.class);
                    intent.putExtra("communityRole", role);
                    intent.putExtra("businessId", communityId);
                    intent.putExtra("businessType", 1);
                    intent.putExtra("createPersonId", createPersonId);
                    intent.putExtra("personNickname", personNickname);
                    intent.putExtra("personImage", communityPersonImg);
                    startActivity(intent);
                    break;
            }
        } else {
            ToastUtils.showToast(mContext, memberResult.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why cFind and onFailure check the
        // refresh layout first.
        ButterKnife.unbind(this);
    }

    /**
     * Handles a network error for both the list request and the membership request: stops both
     * indicators if the view is still bound and shows a fixed failure message.
     */
    public void onFailure() {
        if (null != mAllCommunityRefresh) {
            mAllCommunityRefresh.finishRefreshLoadMore();
            mAllCommunityRefresh.finishRefreshing();
        }

        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
