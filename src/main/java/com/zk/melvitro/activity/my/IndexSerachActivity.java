/*
 * Runs a paged community search. The keyboard search key, pull-to-refresh, load-more and three
 * filter tabs all call communitySearch, and its async reply lands in searchRes, which replaces or
 * extends mData and redraws the list. page, isRefresh and type are shared state: each new search
 * sets isRefresh and asks for page 1, and each successful reply advances page for the next
 * load-more. Tapping a row copies its details into fields, then opens login or asks the server
 * about membership; isMember later reads those same fields to build the intent for the detail or
 * group screen.
 */
package com.zk.melvitro.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.GroupActivity;
import com.zk.melvitro.activity.common.GroupDetailActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Community;
import com.zk.melvitro.model.CommunityItem;
import com.zk.melvitro.model.Meta;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IndexSerachActivity extends BaseActivity {

    @Bind(R.id.search_back)
    ImageView mSearchBack;
    @Bind(R.id.search_spinner)
    Spinner mSearchSpinner;
    @Bind(R.id.search_edit)
    EditText mSearchEdit;
    @Bind(R.id.search_community_type)
    TextView mSearchCommunityType;
    @Bind(R.id.search_community_group)
    TextView mSearchCommunityGroup;
    @Bind(R.id.search_community_theme)
    TextView mSearchCommunityTheme;
    @Bind(R.id.search_community_layout)
    LinearLayout mSearchCommunityLayout;
    @Bind(R.id.search_recycler)
    RecyclerView mSearchRecycler;
    @Bind(R.id.search_refresh)
    MaterialRefreshLayout mSearchRefresh;

    /**
     * Adapter over mData itself, so changes to mData appear only after notifyDataSetChanged in
     * searchRes.
     */
    private CommonAdapter<CommunityItem> mAdapter;

    /**
     * Spinner entries; only position 0 shows the filter row and the result list, per the listener
     * in initView.
     */
    private String[] mStrings = {"社群", "红包", "网红", "人脉"};

    private List<CommunityItem> mData = new ArrayList<>();
    /**
     * Page to ask for on the next load-more; searchRes sets it to the server's current page plus
     * one.
     */
    private int page = 1;
    /**
     * Tells searchRes whether the pending reply replaces the list or appends to it; it is set
     * before each request because it is read only when the reply arrives.
     */
    private boolean isRefresh = true;

    /**
     * Last filter tab picked ("0", "1" or "2"), or "" after a refresh or keyboard search. Only
     * load-more and the tabs send it.
     */
    private String type = "";
    /**
     * Details of the last tapped row, saved by the row click handler and read by isMember after
     * the membership reply, so a second tap before that reply overwrites what the first tap will
     * open.
     */
    private int communityId;
    private String communityName;
    /**
     * Only communityIntroduceImg gets the empty-string initializer; communityPersonImg starts
     * null.
     */
    private String communityPersonImg, communityIntroduceImg = "";
    private String communityIntroduce = "";
    private int isShop = 0;
    private int createPersonId = 0;
    private String personNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_serach);
        // bind has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSearchSpinner.setAdapter(arrayAdapter);

        // Switching the spinner starts no search; positions 1 to 3 all hide the filter row and the
        // list, and position 0 shows them again.
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mSearchCommunityLayout.setVisibility(View.VISIBLE);
                        mSearchRefresh.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mSearchCommunityLayout.setVisibility(View.GONE);
                        mSearchRefresh.setVisibility(View.GONE);
                        break;
                    case 2:
                        mSearchCommunityLayout.setVisibility(View.GONE);
                        mSearchRefresh.setVisibility(View.GONE);
                        break;
                    case 3:
                        mSearchCommunityLayout.setVisibility(View.GONE);
                        mSearchRefresh.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action starts a request, and the method returns false in every
                // case, so the editor keeps its default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //隐藏软键盘
                        ((InputMethodManager) mSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);

                        // A keyboard search clears type so the new query is unfiltered, and sends
                        // page 1 with isRefresh so the reply replaces the list.
                        isRefresh = true;
                        type = "";
                        communitySearch(mSearchEdit.getText().toString(), "", 1);

                        break;

                }
                return false;
            }
        });
        // Turns on the load-more gesture; without it onRefreshLoadMore would not be reached.
        mSearchRefresh.setLoadMore(true);
        mSearchRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                type = "";
                communitySearch(mSearchEdit.getText().toString(), "", 1);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more keeps the current filter and uses page from the last reply; after a
                // reply whose current page is 2 it asks for page 3 and appends.
                isRefresh = false;
                communitySearch(mSearchEdit.getText().toString(), type, page);
            }
        });

        mAdapter = new CommonAdapter<CommunityItem>(this, R.layout.search_community_item, mData) {
            @Override
            protected void convert(ViewHolder holder, final CommunityItem item, int position) {

                // Each bind sets a new listener capturing this row's item, so a recycled holder
                // acts on the item it currently shows.
                holder.setOnClickListener(R.id.search_group, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        communityId = item.getCommunityId();
                        communityName = item.getCommunityTitle();
                        isShop = item.getIsShop();
                        createPersonId = item.getCreatePersonId();
                        personNickname = item.getPersonNickname();
                        // A null introduce text becomes empty, so the extra sent to the detail
                        // page is not null.
                        if (null != item.getCommunityIntroduce()) {
                            communityIntroduce = item.getCommunityIntroduce();
                        } else {
                            communityIntroduce = "";
                        }
                        // If either image getter throws, both image fields fall back to empty
                        // strings, including one already read.
                        try {
                            communityPersonImg = item.getPersonImage();
                            communityIntroduceImg = item.getCommunityIntroduceImage();
                        } catch (Exception e) {
                            communityIntroduceImg = "";
                            communityPersonImg = "";
                        }
                        // Without the login flag the tap opens login for request code 3 instead of
                        // checking membership.
                        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
                            intent = new Intent(mContext, LoginActivity.class);
                            intent.putExtra("page", 0);
                            startActivityForResult(intent, 3);
                        } else {
                            getIsMemeber(item.getCommunityId());
                        }
                    }
                });
                // The community number is joined with an empty string to turn it into the String
                // that setText takes.
                holder.setText(R.id.search_community_item_number, item.getCommunityNumber() + "")
                        .setText(R.id.search_community_item_nike_name, item.getPersonNickname())
                        .setText(R.id.search_community_item_name, item.getCommunityTitle())
                        .setText(R.id.search_community_item_title, item.getLabelName());



                RoundedImageView imageView = holder.getView(R.id.search_community_item_img);
                // If loading throws, any pending request on the recycled view is cancelled and the
                // default image set, so the row does not keep an earlier item's picture.
                try {
                    Picasso.with(mContext).load(item.getCommunityTitleImage())
                            .error(R.drawable.default_image)
                            .placeholder(R.drawable.default_image)
                            .transform(transformation)
                            .into(imageView);
                } catch (Exception e) {
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_image);
                }

            }
        };

        mSearchRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mSearchRecycler.setAdapter(mAdapter);
    }

    /**
     * Each filter tab sets type to its code and starts again from page 1 with isRefresh, so later
     * load-mores stay in that filter until a refresh or keyboard search clears it.
     */
    @OnClick({R.id.search_back, R.id.search_community_type, R.id.search_community_group, R.id.search_community_theme})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;

            case R.id.search_community_type:
                type = "0";
                isRefresh = true;
                communitySearch(mSearchEdit.getText().toString(), type, 1);

                break;

            case R.id.search_community_group:
                type = "1";
                isRefresh = true;
                communitySearch(mSearchEdit.getText().toString(), type, 1);

                break;

            case R.id.search_community_theme:
                type = "2";
                isRefresh = true;
                communitySearch(mSearchEdit.getText().toString(), type, 1);

                break;
        }
    }

    //社群搜索
    private void communitySearch(String search, String type, int page) {
        // Asks for 10 items per page; the type parameter shadows the field of the same name.
        // Replies go to searchRes and errors to onFailure.
        getRequestService().getCommunitySearch(search, type, page, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                onFailure();
            }

            @Override
            public void onResponse(String s, int i) {
                searchRes(s);
            }
        }, null, this);
    }

    void searchRes(String res) {
        // Both spinners stop first, so either gesture ends whatever the reply holds.
        mSearchRefresh.finishRefreshing();
        mSearchRefresh.finishRefreshLoadMore();
        ResultDO<Community> communityResultDO = getResult0Object(res, new TypeToken<ResultDO<Community>>() {
        }.getType());

        if (communityResultDO.getCode() == 200) {
            Meta meta = communityResultDO.getData().get_meta();
            // The next page comes from the server's meta, not from the page sent: a current page
            // of 1 gives 2.
            page = meta.getCurrentPage() + 1;

            // A refresh clears the list only when its reply arrives, so the old list stays visible
            // during the request and after a failed one.
            if (isRefresh) {
                mData.clear();
            }

            List<CommunityItem> items = communityResultDO.getData().getItems();
            // The no-results toast is only for a new search; an empty load-more page just adds
            // nothing.
            if (isRefresh && items.size() == 0) {
                ToastUtils.showToast(mContext, "不存在相关社群，请更换搜索词");
            }
            for (int i = 0; i < items.size(); i++) {
                mData.add(items.get(i));
            }
            mAdapter.notifyDataSetChanged();

        } else {
            // On any non-200 code the list is left as it is and the server message is shown.
            ToastUtils.showToast(mContext, communityResultDO.getMessage());
        }
    }


    //是否是社群成员
    private void getIsMemeber(int communityId) {
        getRequestService().isMember(communityId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                onFailure();
            }

            @Override
            public void onResponse(String s, int i) {
                isMember(s);
            }
        }, null, this);

    }

    /**
     * Handles the membership reply; the raw ResultDO has no declared data type, and data is
     * matched with equals against the Double values 0.0, 1.0 and 2.0, so an Integer 1 would fall
     * through to the group page.
     */
    void isMember(String res) {
        ResultDO resultDO = getResult0Object(res, new TypeToken<ResultDO>() {
        }.getType());
        if (resultDO.getCode() == 200) {
            // 0.0, 1.0 and 2.0 open the detail page with that type, anything else opens the group page
            if (resultDO.getData().equals(0.0)) {
                // The three detail branches send the same extras and differ only in the type
                // extra.
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("communityId", communityId);
                intent.putExtra("type", 0);
                intent.putExtra("title", communityName);
                intent.putExtra("image", communityPersonImg);
                intent.putExtra("introduce", communityIntroduce);
                intent.putExtra("isShop", isShop);
                intent.putExtra("createPersonId", createPersonId);
                intent.putExtra("personNickname", personNickname);
                intent.putExtra("communityIntroduceImg", communityIntroduceImg);
                startActivity(intent);
            } else if (resultDO.getData().equals(1.0)) {
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("communityId", communityId);
                intent.putExtra("type", 1);
                intent.putExtra("title", communityName);
                intent.putExtra("image", communityPersonImg);
                intent.putExtra("introduce", communityIntroduce);
                intent.putExtra("isShop", isShop);
                intent.putExtra("createPersonId", createPersonId);
                intent.putExtra("personNickname", personNickname);
                intent.putExtra("communityIntroduceImg", communityIntroduceImg);
                startActivity(intent);
            } else if (resultDO.getData().equals(2.0)) {
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("communityId", communityId);
                intent.putExtra("type", 2);
                intent.putExtra("title", communityName);
                intent.putExtra("image", communityPersonImg);
                intent.putExtra("introduce", communityIntroduce);
                intent.putExtra("isShop", isShop);
                intent.putExtra("createPersonId", createPersonId);
                intent.putExtra("personNickname", personNickname);
                intent.putExtra("communityIntroduceImg", communityIntroduceImg);
                startActivity(intent);
            } else {
                // The group page gets just the saved id and type 0, none of the other row details.
                Intent intent = new Intent(mContext, GroupActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("communityId", communityId);
                startActivity(intent);
            }
        } else {
            // On a non-200 code no screen opens; only the server message shows.
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * Scales row images to the full screen width while keeping their aspect ratio. For example, a
     * 400x300 source on a 1080-pixel-wide screen gives a ratio of 0.75 and a 1080x810 result.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int desiredWidth = DeviceUtils.getDisplay(mContext).widthPixels;
            int desiredHeight;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            // The cast truncates, so a height of 810.9 becomes 810.
            desiredHeight = (int) (desiredWidth * aspectRatio);

            Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // The cache key carries the screen width, so images scaled for one width are not
            // reused when the width changes.
            return "transformation" + " desiredWidth" + DeviceUtils.getDisplay(mContext).widthPixels;
        }
    };


    /**
     * A network error only stops both spinners; the list and page stay as they were.
     */
    public void onFailure() {
        mSearchRefresh.finishRefreshing();
        mSearchRefresh.finishRefreshLoadMore();
    }
}
