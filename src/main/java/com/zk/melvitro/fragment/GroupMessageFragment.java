/*
 * Lists community notifications in a ListView, ten per page, with pull-to-refresh and load-more.
 * getData sends each page request and getMsgRes applies the response, clearing mData on a refresh
 * or appending on a load-more, then setting page to the next page to fetch. For each row the
 * adapter parses the item's messageContent as JSON and uses messageType, from 8 to 17, to pick the
 * status, the text around the community title, a nickname and whether an agree button shows. That
 * button, shown only for types 10 and 12, calls agree or agreeInvite, which reload page 1 on
 * success.
 */
package com.zk.melvitro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.AgreeBean;
import com.zk.melvitro.model.CommunityMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMessageFragment extends BaseFragment {

    private View rootView;
    private MaterialRefreshLayout refreshLayout;
    private ListView mListview;
    /**
     * Backing list of the adapter; only getMsgRes changes it.
     */
    private List<CommunityMessage.ItemsBean> mData = new ArrayList<>();
    private CommonAdapter<CommunityMessage.ItemsBean> mAdapter;
    int mItemSize;
    /**
     * Next page for load-more, taken from the server's current page plus one after each success.
     */
    private int page = 1;
    /**
     * Chooses, when a response is applied, between clearing mData and appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Picasso transform that scales every community image to 200 px wide, with the height
     * following the aspect ratio; for example, 400 x 300 becomes 200 x 150.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // scale to a fixed width, keeping the aspect ratio
            int targetWidth = 200;
            double aspectRatio = (double) source.getHeight() / source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            // createScaledBitmap can hand back the source itself when the size already matches;
            // Picasso expects a transform to recycle the source only when it returns a different
            // bitmap.
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso uses this key when caching transformed images, so it should change whenever
            // the scaling in transform changes, or older sized results may be reused.
            return "transformation desiredWidth";
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are not bound here; onActivityCreated looks them up in rootView.
        rootView = inflater.inflate(R.layout.fragment_group_message, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;
        isRefresh = true;
        getData(1);
        mListview = (ListView) rootView.findViewById(R.id.group_message_list);
        // The abslistview CommonAdapter reuses row views, so convert has to set every shown field
        // on each call.
        mAdapter = new CommonAdapter<CommunityMessage.ItemsBean>(mContext, R.layout.group_msg_item, mData) {

            @Override
            protected void convert(ViewHolder viewHolder, final CommunityMessage.ItemsBean item, int position) {
                ImageView imageView = viewHolder.getView(R.id.group_message_item_img);
                String messageContent = item.getMessageContent();
                // These are the defaults used when a case does not set a piece; a messageType
                // outside 8 to 17 shows every text piece empty and hides the agree button.
                String communityTitleImage = "";
                String communityTitle = "";
                String groupName = "", memberCenter = "", groupStatus = "", groupRight = "", peopleRight = "";
                boolean isAgree = false;
                try {
                    // getString throws when a key is missing, which skips the reads after it;
                    // values already assigned are kept and the rest stay at their defaults.
                    JSONObject jsonObject = new JSONObject(messageContent);
                    communityTitleImage = jsonObject.getString("communityTitleImage");
                    communityTitle = jsonObject.getString("communityTitle");
                    jsonObject.getString("applyPersonNickname");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int messageType = item.getMessageType();
                String beInvitePersonNickname = "";
                // Cleared first because the row view may be reused from another item; it stays
                // empty when the type has no case or its nickname cannot be read.
                viewHolder.setText(R.id.group_message_item_member_name, "");
                // Each case picks the strings that the setText chain after the switch writes into
                // the status, welcome, member, community and right-hand text views.
                switch (messageType) {
                    case 8://建群
                        groupStatus = "创建成功";
                        groupName = "您已成功创建";
                        memberCenter = "";
                        groupRight = "（群）";
                        viewHolder.setText(R.id.group_message_item_member_name, memberCenter);
                        break;

                    case 9://申请加入
                        groupStatus = "申请加入";
                        groupName = "您已申请加入";
                        memberCenter = "";
                        groupRight = "（群），请等待管理员审核";
                        viewHolder.setText(R.id.group_message_item_member_name, memberCenter);
                        break;

                    // Type 10 shows the agree button and the applicant's nickname from
                    // applyPersonNickname.
                    case 10:
                        isAgree = true;
                        groupStatus = "申请请求";
                        peopleRight = "申请加入";
                        groupRight = "(群)";
                        // The listener reparses messageContent at click time to get applyId;
                        // businessId comes from the item and 1 is passed as applyState.
                        viewHolder.setOnClickListener(R.id.group_msg_item_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    JSONObject jsonObject = new JSONObject(item.getMessageContent());
                                    agree(jsonObject.getInt("applyId"), item.getBusinessId(), 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //成员中心 人名昵称
                        try {
                            JSONObject jsonObject = new JSONObject(messageContent);
                            String applyPersonNickname1 = jsonObject.getString("applyPersonNickname");
                            viewHolder.setText(R.id.group_message_item_member_name, applyPersonNickname1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 11:
                        groupStatus = "申请成功";
                        groupName = "欢迎加入";
                        memberCenter = "";
                        groupRight = "(群)";
                        viewHolder.setText(R.id.group_message_item_member_name, memberCenter);
                        break;

                    // Type 12 mirrors type 10 for an invitation: inviteId and the inviter's
                    // nickname come from the JSON, and agreeInvite is called with state 1.
                    case 12:
                        groupStatus = "邀请请求";
                        isAgree = true;
                        peopleRight = "邀请您加入";
                        groupRight = "（群）";
                        viewHolder.setOnClickListener(R.id.group_msg_item_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    JSONObject jsonObject = new JSONObject(item.getMessageContent());
                                    agreeInvite(jsonObject.getInt("inviteId"), item.getBusinessId(), 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        try {
                            JSONObject jsonObject = new JSONObject(messageContent);
                            String inviterPersonNickname = jsonObject.getString("invitePersonNickname");
                            viewHolder.setText(R.id.group_message_item_member_name, inviterPersonNickname);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    // Types 13 and 14 clear communityTitle, so the row reads as groupName, the
                    // invited person's nickname and peopleRight, with no community name.
                    case 13:
                        groupStatus = "邀请中";
                        groupName = "您已成功邀请";
                        communityTitle = "";
                        peopleRight = "，等待对方确认中";
                        try {
                            JSONObject jsonObject = new JSONObject(messageContent);
                            beInvitePersonNickname = jsonObject.getString("beInvitePersonNickname");
                            viewHolder.setText(R.id.group_message_item_member_name, beInvitePersonNickname);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    case 14:
                        groupStatus = "邀请成功";
                        groupName = "您好，";
                        communityTitle = "";
                        peopleRight = "，已同意您的邀请";
                        try {
                            JSONObject jsonObject = new JSONObject(messageContent);
                            beInvitePersonNickname = jsonObject.getString("beInvitePersonNickname");
                            viewHolder.setText(R.id.group_message_item_member_name, beInvitePersonNickname);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    // Types 15 and 16 name no person and keep the member text empty.
                    case 15:
                        groupStatus = "退出成功";
                        groupName = "您已成功退出";
                        groupRight = "（群）";
                        viewHolder.setText(R.id.group_message_item_member_name, "");
                        break;

                    case 16:
                        groupStatus = "踢出社群";
                        groupRight = "(群)踢出";
                        groupName = "您已被";
                        viewHolder.setText(R.id.group_message_item_member_name, "");
                        break;

                    // Type 17 shows who left, via personNickname, with peopleRight and groupRight
                    // around the title.
                    case 17:
                        groupStatus = "退出社群";
                        peopleRight = "已经退出";
                        groupRight = "群";
                        try {
                            JSONObject jsonObject = new JSONObject(messageContent);
                            String personNickname = jsonObject.getString("personNickname");
                            viewHolder.setText(R.id.group_message_item_member_name, personNickname);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
                // Written for every row whatever the type, so a reused row view shows no text from
                // its earlier item, and the agree button is hidden unless isAgree, so a listener
                // left from an earlier type 10 or 12 row cannot be clicked; createDate is shown as
                // received.
                viewHolder.setText(R.id.group_msg_item_time, item.getCreateDate())
                        .setText(R.id.group_msg_item_status, groupStatus)
                        .setText(R.id.group_msg_item_welcome, groupName)
                        .setVisible(R.id.group_msg_item_agree, isAgree)
                        .setText(R.id.group_msg_item_member_right, peopleRight)
                        .setText(R.id.group_message_item_community_name, communityTitle)
                        .setText(R.id.group_msg_item_name_right, groupRight);
                // Loads the community image through the fixed-width transformation, with
                // default_image as the placeholder and on error.
                Picasso.with(mContext).load(communityTitleImage)
                        .error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .transform(transformation)
                        .into(imageView);
            }
        };
        mListview.setAdapter(mAdapter);
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.group_refresh);
        // Enables the load-more gesture so onRefreshLoadMore can fire.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Requests the page stored by the last success; for example, 3 after the server
                // reported current page 2.
                getData(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        // onActivityCreated already asked for page 1; this runs after it on first display, and
        // again on every later resume, each time as a refresh.
        getData(1);
    }



    /**
     * Shared error path of all three requests: it dismisses the loading dialog from agreeInvite
     * and stops both refresh indicators, leaving mData and page unchanged.
     */
    public void onFailure() {
        dissMissDialog();
        refreshLayout.finishRefreshing();
        refreshLayout.finishRefreshLoadMore();
    }

    /**
     * The parameter shadows the page field, and callers pass 1 or the field's value; ten items per
     * page are asked for.
     */
    private void getData(int page) {
        // Captures the flag as it was when this request was sent.
        final boolean refresh = isRefresh;
        RequestServerClient.getInstance().getCommunityMessage(1, "" + page, "10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // getMsgRes reads the isRefresh field, which a later request may have changed
                // meanwhile, so the value captured at send time is written back first.
                isRefresh = refresh;
                getMsgRes(response);

            }
        }, null, GroupMessageFragment.this);
    }

    void getMsgRes(String res) {
        // Both indicators are stopped before parsing, whether the request came from a gesture, a
        // resume or an approval.
        refreshLayout.finishRefreshLoadMore();
        refreshLayout.finishRefreshing();
        ResultDO<CommunityMessage> resultDO = getResult0Object(res, new TypeToken<ResultDO<CommunityMessage>>() {
        }.getType());
        // Only code 200 changes mData; any other code keeps the list and toasts the server's
        // message.
        if (resultDO.getCode() == 200) {
            CommunityMessage.MetaBean meta = resultDO.getData().get_meta();
            // For example, current page 1 sets page to 2 for the next load-more.
            page = meta.getCurrentPage() + 1;
            if (isRefresh) {
                mData.clear();
            } else {
                if (page > meta.getPageCount()) {
                }
            }
            List<CommunityMessage.ItemsBean> items = resultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                mData.add(items.get(i));
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * Approves a join request (the row passes applyState 1) and, on code 200, reloads page 1 as a
     * refresh so the list shows the server's current notifications; no loading dialog is shown
     * here.
     */
    private void agree(int applyId, String businessId, int applyState) {
        RequestServerClient.getInstance().doReviewApply(applyId, businessId, applyState, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<AgreeBean> resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    isRefresh = true;
                    getData(1);
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, GroupMessageFragment.this);
    }

    private void agreeInvite(int inviteId, String businessId, int inviteState) {
        // The dialog is closed in onResponse, or by onFailure on a network error.
        showLoadingDialog();
        RequestServerClient.getInstance().doReviewInvite(inviteId, businessId, inviteState, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<AgreeBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<AgreeBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    isRefresh = true;
                    // A successful review reloads the first page as a refresh, replacing mData.
                    getData(1);
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, GroupMessageFragment.this);
    }


}
