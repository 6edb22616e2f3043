/*
 * Shows a community's chat messages in a RecyclerView, twenty per page, with pull-to-refresh and
 * load-more. onCreate reads the community id, onCreateView inflates and binds the views, and
 * onActivityCreated builds the adapter and listeners before the first request. Every request goes
 * through getData: a refresh clears chatList before adding the returned items, a load-more appends
 * them, and the shared page field then holds the next page to ask for. Each row shows the sender's
 * nickname, the message, the time of day taken from createDate and a square avatar.
 */
package com.zk.melvitro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.ChatListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 圈子聊天室
 */
public class GroupChatFragment extends BaseFragment {

    private View rootView;
    /**
     * Backing list handed to the adapter itself, so rows change only when this list is edited and
     * notifyDataSetChanged is called.
     */
    private List<ChatListBean.ItemsBean> chatList = new ArrayList<>();
    /**
     * Stays -1 until onCreate reads the argument, and also when the arguments lack the key.
     */
    private int communityId = -1;
    /**
     * Next page for load-more, set from the server's current page after every successful response.
     */
    private int page = 1;
    /**
     * Set just before each getData call: true replaces the list and false appends to it.
     */
    private boolean isRefresh = true;
    /**
     * Avatar edge in pixels, a fifth of the screen width; for example, 1080 px wide gives 216.
     */
    private int mItemSize;
    private CommonAdapter<ChatListBean.ItemsBean> chatAdapter;
    @Bind(R.id.group_detail_chat_list)
    RecyclerView groupDetailChatList;
    @Bind(R.id.group_chat_refresh)
    MaterialRefreshLayout groupChatRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments Bundle, since getInt is called on whatever getArguments returns.
        communityId = getArguments().getInt("communityId", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_chat_item, container, false);
        // Fills groupDetailChatList and groupChatRefresh; initView, run later from
        // onActivityCreated, relies on both being set.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        isRefresh = true;
        // On first display onResume also runs after this and asks for page 1 again; each response
        // clears the list before adding, so the list ends up holding one page.
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        getData(1);
    }

    private void initView() {
        mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;
        chatAdapter = new CommonAdapter<ChatListBean.ItemsBean>(mContext, R.layout.group_detail_chat_list, chatList) {

            @Override
            protected void convert(ViewHolder holder, ChatListBean.ItemsBean item, int position) {
                // Hides the divider below the last row only; it is reset to visible otherwise
                // because recycled holders keep the state of their earlier row.
                if (chatList.size() == position + 1) {
                    holder.getView(R.id.group_detailChat_line2).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.group_detailChat_line2).setVisibility(View.VISIBLE);
                }
                String time = item.getCreateDate();
                // createDate is parsed with this pattern, and only hour, minute and second are
                // shown.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = sdf.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                int sec = calendar.get(Calendar.SECOND);
                String mins;
                // Minutes and seconds are padded to two digits but the hour is not; for example, 9
                // h 5 min 7 s gives 9:05:07.
                if (min < 10)
                    mins = "0" + min;
                else
                    mins = min + "";

                String secs;
                if (sec < 10)
                    secs = "0" + sec;
                else
                    secs = sec + "";
                String hms = hour + ":" + mins + ":" + secs;
                holder.setText(R.id.group_detail_chat_list_name, item.getPersonNickname())
                        .setText(R.id.group_detail_chat_list_time, hms)
                        .setText(R.id.group_detail_chat_list_msg, item.getMessageContent());
                CircleImageView imageView = holder.getView(R.id.group_detail_chat_image);
                // Loads the avatar resized to a mItemSize square, showing default_head while
                // loading and on error.
                Picasso.with(mContext).load(item.getPersonImage())
                        .error(R.drawable.default_head)
                        .placeholder(R.drawable.default_head)
                        .resize(mItemSize, mItemSize)
                        .into(imageView);

            }
        };
        groupDetailChatList.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        groupDetailChatList.setAdapter(chatAdapter);
        // Enables the load-more gesture so onRefreshLoadMore below can fire.
        groupChatRefresh.setLoadMore(true);
        groupChatRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData(1);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Asks for the page stored by the last success; for example, page 3 after the
                // server reported current page 2.
                getData(page);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    private void getData(int chatPage) {
        final boolean refresh = isRefresh;
        // The page number goes as a string, with a page size of 20.
        RequestServerClient.getInstance().chatList(communityId, "" + chatPage, "20",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both indicators are stopped whatever gesture, if any, started this
                        // request.
                        groupChatRefresh.finishRefreshing();
                        groupChatRefresh.finishRefreshLoadMore();
                        ResultDO<ChatListBean> chatListBeanResultDO = getResult0Object(response
                                , new TypeToken<ResultDO<ChatListBean>>() {
                                }.getType());
                        // Only code 200 touches the list; any other code leaves it as it was and
                        // shows the server's message.
                        if (chatListBeanResultDO.getCode() == 200) {
                            ChatListBean.MetaBean meta = chatListBeanResultDO.getData().get_meta();
                            // For example, current page 1 makes the next load-more ask for page 2.
                            page = meta.getCurrentPage() + 1;
                            // refresh holds the value of isRefresh when this request was sent. A
                            // refresh replaces the list and a load-more appends to it.
                            if (refresh) {
                                chatList.clear();
                            } else {
                                if (page > meta.getPageCount()) {
                                }
                            }
                            List<ChatListBean.ItemsBean> items = chatListBeanResultDO.getData().getItems();
                            for (int i = 0; i < items.size(); i++) {
                                chatList.add(items.get(i));
                            }
                            // Rebinds all rows, which also moves the hidden divider to the new
                            // last row.
                            chatAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mContext, chatListBeanResultDO.getMessage());
                        }
                    }
                }, null, GroupChatFragment.this);
    }

    /**
     * Called on a network error; it stops both indicators and leaves chatList and page unchanged.
     */
    public void onFailure() {
        groupChatRefresh.finishRefreshing();
        groupChatRefresh.finishRefreshLoadMore();
    }
}
