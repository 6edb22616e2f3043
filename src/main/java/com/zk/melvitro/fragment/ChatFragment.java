/*
 * Shows a recent-chat list that pairs RongIM conversations with the server's friend list, and
 * opens a private chat when a row is tapped. initView reads the local conversation list and asks
 * the server for friends only when that list is non-empty. getFriendList then joins the two lists
 * into mData, whose maps feed the row adapter. Pull-to-refresh repeats the same read-then-request
 * path, and the request callbacks end the refresh animation. The conversations, SourceDateList and
 * mData lists are shared by the click handler, the adapter and the callbacks, so rows exist only
 * after a successful friend response.
 */
package com.zk.melvitro.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.NewsAdapter;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.ListSortModel;
import com.zk.melvitro.model.SortModel;
import com.zk.melvitro.utils.SharePerferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChatFragment extends BaseFragment {
    private View rootView;

    NewsAdapter adapter;
    /**
     * Local RongIM conversations, refilled from the client on each load; getFriendList matches
     * them against friends by target id.
     */
    List<Conversation> conversations = new ArrayList<Conversation>();
    @Bind(R.id.chat_refresh)
    MaterialRefreshLayout mChatRefresh;
    private ListView chatList;

    /**
     * Adapter actually set on the list; it renders each map in mData through its time, type, name
     * and image keys.
     */
    private CommonAdapter<Map<String, Object>> mAdapter;
    private List<SortModel> SourceDateList = new ArrayList<SortModel>();
    private String myId;
    private String myImg;
    private String myName;
    private String friendId;
    private String nickName;
    private String personImage;
    /**
     * One map per matched friend and conversation pair; rebuilt by getFriendList and read by
     * position in the click handler, so its order is the on-screen order.
     */
    private List<Map<String, Object>> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binding has to happen here, before initView runs from onActivityCreated, because
        // initView attaches the refresh listener to mChatRefresh.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        chatList = (ListView) rootView.findViewById(R.id.chat_list);
        conversations.clear();
        // getConversationList may return null; the list then stays empty and no friend request is
        // sent.
        if (RongIM.getInstance().getRongIMClient().getConversationList() != null) {
            conversations.addAll(RongIM.getInstance().getRongIMClient().getConversationList());
        }
        // With no conversations the join in getFriendList could produce no rows, so the request is
        // skipped.
        if (conversations.size() > 0) {
            getFriendList();
        }
        mAdapter = new CommonAdapter<Map<String, Object>>(mContext, R.layout.list_new_item, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, Map<String, Object> item, int position) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // time is the conversation's sent time in epoch milliseconds, formatted to the
                // second in the device's default time zone.
                long lt = (Long) item.get("time");
                Date date = new Date(lt);
                viewHolder.setText(R.id.txtTime, sdf.format(date)).setText(R.id.txtName, item.get("name").toString());
                CircleImageView image = viewHolder.getView(R.id.image);
                // Picasso shows default_person while loading and on error; the catch keeps the row
                // drawn if building the request throws, for example when image is null and
                // toString fails.
                try {
                    Picasso.with(mContext).load(item.get("image").toString()).error(R.drawable.default_person)
                            .placeholder(R.drawable.default_person).fit().centerInside().into(image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // type holds the Rong message object name; image, voice and text messages get a
                // bracketed label, and any other type sets no content text.
                switch (item.get("type").toString()) {
                    case "RC:ImgMsg":
                        viewHolder.setText(R.id.txtContent, "[图片]");
                        break;
                    case "RC:VcMsg":
                        viewHolder.setText(R.id.txtContent, "[语音]");
                        break;
                    case "RC:TxtMsg":
                        viewHolder.setText(R.id.txtContent, "[文本]");
                        break;
                    default:
                        break;
                }
            }
        };

        adapter = new NewsAdapter(mContext, conversations, SourceDateList);
        chatList.setAdapter(mAdapter);

        chatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Own id comes from the logged-in person, while own name and head image come from
                // preferences and default to empty strings.
                myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
                myImg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
                myName = SharePerferenceUtils.getIns().getString("personNickname", "");
                Object name = mData.get(position).get("name");
                // A missing name becomes null; image and id are read with toString, and
                // getFriendList puts both keys into every map it builds.
                nickName = name != null ? name.toString() : null;
                SharePerferenceUtils.getIns().putString("ImName", nickName);
                personImage = mData.get(position).get("image").toString();
                friendId = mData.get(position).get("id").toString();
                if (RongIM.getInstance() != null) {
                    // Opens a private chat with the friend's id titled hello, then registers both
                    // users' names and avatars with RongIM and turns on attaching sender info to
                    // messages.
                    RongIM.getInstance().startPrivateChat(mContext, friendId, "hello");
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(myId, myName, Uri.parse(myImg)));
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(friendId, nickName, Uri.parse(personImage)));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }
            }
        });
        //刷新聊天界面
        mChatRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Reloads conversations the same way initView does; when there are none no request
                // will end the refresh, so it is finished here directly or the spinner keeps
                // running.
                conversations.clear();
                if (RongIM.getInstance().getRongIMClient().getConversationList() != null) {
                    conversations.addAll(RongIM.getInstance().getRongIMClient().getConversationList());
                }
                if (conversations.size() > 0) {
                    getFriendList();
                } else {
                    mChatRefresh.finishRefreshing();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void getFriendList() {

        RequestServerClient.getInstance().friendList(0, 0,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the refresh indicator after a failed request so the list can be
                        // pulled again.
                        mChatRefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The indicator is stopped before parsing, so it ends even when the result
                        // code is not 200.
                        mChatRefresh.finishRefreshing();
                        ResultDO<ListSortModel> resultDO = getResult0Object(response,
                                new TypeToken<ResultDO<ListSortModel>>() {
                                }.getType());
                        // Only a 200 code replaces the data; any other code leaves SourceDateList
                        // and mData as they were.
                        if (resultDO.getCode() == 200) {
                            SourceDateList.clear();
                            if (resultDO.getData().getItems().size() > 0) {
                                SourceDateList.addAll(resultDO.getData().getItems());
                            }

                            // Joins friends to conversations by matching conversation target id to
                            // friend person id, with rows in friend-list order. For example,
                            // friends A and B with a single conversation targeting B give one row
                            // for B that carries that conversation's sent time and message type.
                            mData.clear();
                            for (int i = 0; i < SourceDateList.size(); i++) {
                                for (int j = 0; j < conversations.size(); j++) {
                                    if (conversations.get(j).getTargetId().equals(SourceDateList.get(i).getFriendPersonId())) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("time", conversations.get(j).getSentTime());
                                        map.put("type", conversations.get(j).getObjectName());
                                        map.put("name", SourceDateList.get(i).getFriendPersonNickname());
                                        map.put("image", SourceDateList.get(i).getPersonImage());
                                        map.put("id", SourceDateList.get(i).getFriendPersonId());
                                        mData.add(map);
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, null, ChatFragment.this);
    }

}
