/*
 * Shows a paged, pull-to-refresh list of incoming messages of several types, each drawn from a
 * JSON string stored in the item. The user can swipe to delete a row, tap it to open a detail
 * screen or claim a mystery packet, or claim every packet at once. Every list change goes through
 * getData, steered by two shared fields: isRefresh decides whether the response replaces or
 * extends the list, and page holds the next page number taken from the server's reply. The claim
 * and delete callbacks reload page 1 after the server reports code 200. createDialog draws the
 * result overlays; secretMoney and unit are stored on item click so getSecret's callback can show
 * the amount.
 */
package com.zk.melvitro.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.sunday.common.widgets.phoenix.util.Utils;
import com.sunday.common.widgets.swipemenulistview.SwipeMenu;
import com.sunday.common.widgets.swipemenulistview.SwipeMenuCreator;
import com.sunday.common.widgets.swipemenulistview.SwipeMenuItem;
import com.sunday.common.widgets.swipemenulistview.SwipeMenuListView;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultSimple;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivityForModifyNet;
import com.zk.melvitro.model.MessageBean;
import com.zk.melvitro.model.MessageContent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the refresh layout's delegate, so pull-down and load-more gestures call back into
 * getData.
 */
public class HomeMoreActivity extends BaseActivityForModifyNet implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.trans_listview)
    SwipeMenuListView trans_listview;
    @Bind(R.id.manage_money_refresh)
    BGARefreshLayout mManageMoneyRefresh;
    @Bind(R.id.get_all_red)
    TextView mGetAllRed;
    /**
     * The adapter's backing list, changed in place so notifyDataSetChanged shows the new rows
     * without building a new adapter.
     */
    private List<MessageBean.ItemsBean> messageList = new ArrayList<>();
    private CommonAdapter<MessageBean.ItemsBean> adapter;
    /**
     * Next page to request, set to the server's current page plus one on each successful load; it
     * is 0 until the first response arrives.
     */
    private int page;
    /**
     * Read when a response arrives, not when it is requested, so when requests overlap, the value
     * set by the most recent caller decides.
     */
    private boolean isRefresh;
    private String unit = "";
    /**
     * Set from the tapped mystery item just before getSecret, then read in its success callback.
     */
    private String secretMoney = "";
    private String isRead = "1";
    /**
     * Holds the most recently built dialog; the cancel button dismisses through this field.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more);
        ButterKnife.bind(this);
        title.setText("to Me");
        // Each row gets one red delete item, 90dp wide converted to pixels for the current screen.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                openItem.setBackground(R.color.red_d14541);
                openItem.setWidth(Utils.convertDpToPixel(mContext, 90));
                openItem.setTitle("删除");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        trans_listview.setMenuCreator(creator);
        trans_listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes messageList directly, which matches the adapter because both
                // share the same list.
                MessageBean.ItemsBean itemsBean = messageList.get(position);
                int messageId = itemsBean.getMessageId();
                // The row is not removed locally; the list reloads from page 1 only after the
                // server confirms.
                delete(messageId);
                return false;
            }
        });
        adapter = new CommonAdapter<MessageBean.ItemsBean>(mContext, R.layout.list_home_more_item, messageList) {
            @Override
            protected void convert(ViewHolder viewHolder, MessageBean.ItemsBean item, int position) {
                String content = item.getMessageContent();
                // The content is JSON held inside a string and is parsed again every time a row is
                // bound.
                MessageContent mc = new Gson().fromJson(content, MessageContent.class);
                CircleImageView imageView = viewHolder.getView(R.id.image);
                // If starting the image load throws, the pending request for this recycled view is
                // cancelled and the default avatar is set instead.
                try {
                    Picasso.with(mContext).load(mc.getPersonImage()).placeholder(R.drawable.default_person)
                            .error(R.drawable.default_person).resize(100, 100).into(imageView);
                } catch (Exception e) {
                    Picasso.with(mContext).cancelRequest(imageView);
                    imageView.setImageResource(R.drawable.default_person);
                    imageView.setBackgroundResource(R.drawable.default_person);
                }

                viewHolder.setText(R.id.txtName, mc.getPersonNickname());
                String createDate = item.getCreateDate();
                viewHolder.setText(R.id.txtTime, createDate);
                // Money is shown with two decimals, so an orderMoney of "8.5" is displayed as
                // "8.50".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                int isRead = item.getIsRead();
                // 0 shows the unread dot and 1 hides it; any other value leaves the dot as the
                // recycled view last had it.
                switch (isRead) {
                    case 0://有未读的
                        viewHolder.setVisible(R.id.round_red_view, true);
                        break;
                    case 1:// 已经读过的
                        viewHolder.setVisible(R.id.round_red_view, false);
                        break;
                }
                // Only types 1, 3, 4 and 21 set the text; any other type keeps the labels the
                // recycled view showed before.
                switch (item.getMessageType()) {
                    case 1:// 转账
                        viewHolder.setText(R.id.txtType, "转账");
                        viewHolder.setText(R.id.txtMoney, decimalFormat.format(Float.parseFloat(mc.getOrderMoney())));
                        break;
                    case 3://大红包
                        viewHolder.setText(R.id.txtType, "红包");
                        viewHolder.setText(R.id.txtMoney, "");
                        break;
                    case 4://专属红包
                        viewHolder.setText(R.id.txtType, "专属红包");
                        viewHolder.setText(R.id.txtMoney, decimalFormat.format(Float.parseFloat(mc.getOrderMoney())));
                        break;
                    case 21://神秘红包
                        viewHolder.setText(R.id.txtType, "神秘包");
                        viewHolder.setText(R.id.txtMoney, decimalFormat.format(Float.parseFloat(mc.getFrozenMoney())));
                        // The avatar load is cancelled first so that a late result cannot
                        // overwrite the mystery icon set next.
                        Picasso.with(mContext).cancelRequest(imageView);
                        viewHolder.setImageResource(R.id.image, R.mipmap.mystery_red);
                        break;
                }
            }
        };
        trans_listview.setAdapter(adapter);
        trans_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's JSON is parsed again here to fill the extras for the chosen
                // detail screen.
                String content = messageList.get(position).getMessageContent();
                MessageContent mc = new Gson().fromJson(content, MessageContent.class);
                switch (messageList.get(position).getMessageType()) {
                    case 1:// 转账详情
                        intent = new Intent(mContext, TransDetialActivity.class);
                        intent.putExtra("name", mc.getPersonNickname());
                        intent.putExtra("money", mc.getOrderMoney());
                        intent.putExtra("time", mc.getCreateDate());
                        intent.putExtra("img", mc.getPersonImage());
                        intent.putExtra("orderId", mc.getOrderId());
                        intent.putExtra("messageId", messageList.get(position).getMessageId());
                        startActivity(intent);
                        break;
                    case 4: //专属红包详情
                        intent = new Intent(mContext, OnlyRedActivity.class);
                        intent.putExtra("money", String.valueOf(mc.getOrderMoney()));
                        intent.putExtra("head_img", mc.getPersonImage());
                        intent.putExtra("nickname", mc.getPersonNickname());
                        intent.putExtra("content", messageList.get(position).getMessageTitle());
                        intent.putExtra("goodsId", mc.getReleaseId());
                        intent.putExtra("createPersonId", messageList.get(position).getCreatePersonId());
                        intent.putExtra("goodsIntroduceImage", mc.getRedImage());
                        intent.putExtra("messageId", messageList.get(position).getMessageId());
                        intent.putExtra("exclusiveRedId", mc.getExclusiveRedId());
                        intent.putExtra("isRead", messageList.get(position).getIsRead());
                        startActivity(intent);
                        break;
                    case 21:
                        // These values are kept in fields so getSecret's asynchronous success
                        // callback can show the claimed amount.
                        secretMoney = mc.getFrozenMoney();
                        unit = mc.getFrozenMoneyUnit();
                        isRead = String.valueOf(messageList.get(position).getIsRead());
                        final int businessType = mc.getBusinessType();

                        // Unclaimed (0) asks the server to claim it; claimed (1) shows the claimed
                        // dialog, whose amount text is hidden, so the placeholder "1" never
                        // appears.
                        switch (Integer.valueOf(isRead)) {
                            case 0:// 没有领取过
                                getSecret(messageList.get(position).getMessageId(), mc.getFrozenNo(), businessType);
                                break;
                            case 1:// 领取过
                                createDialog("1", "1", 1);
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The delegate and header are set before the first load so gestures work as soon as data
        // arrives.
        mManageMoneyRefresh.setDelegate(this);
        // normal刷新样式
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mManageMoneyRefresh.setRefreshViewHolder(refreshViewHolder);

        // The first load is treated as a refresh, so page 1 replaces the empty list.
        isRefresh = true;
        getData(1);
    }


    /**
     * 获取数据
     */
    private void getData(int pager) {
        // Requests page pager; on success the reply's _meta current page decides which page the
        // next load-more asks for.
        RequestServerClient.getInstance().getToMeMessage(pager, 20, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "信息获取失败");
                // Both animations are ended because the failure could belong to either a refresh
                // or a load-more.
                mManageMoneyRefresh.endLoadingMore();
                mManageMoneyRefresh.endRefreshing();
            }

            @Override
            public void onResponse(String response, int id) {
                mManageMoneyRefresh.endLoadingMore();
                mManageMoneyRefresh.endRefreshing();
                ResultDO<MessageBean> resultDO = getObject(response, ResultDO.class, new TypeToken<ResultDO<MessageBean>>() {
                }.getType());
                // Any code other than 200 leaves the list and page unchanged without any message.
                if (resultDO.getCode() == 200) {
                    // For example, a reply for current page 2 sets page to 3 for the next
                    // load-more.
                    page = resultDO.getData().get_meta().getCurrentPage() + 1;
                    if (isRefresh) {
                        // A refresh clears the list just before the new items are added, so rows
                        // stay visible until the reply arrives.
                        messageList.clear();
                    }
                    messageList.addAll(resultDO.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        }, null, this);
    }

    /**
     * 加载失败
     */
    @Override
    public void onFailure() {
        ToastUtils.showToast(mContext, "信息获取失败");
        mManageMoneyRefresh.endLoadingMore();
        mManageMoneyRefresh.endRefreshing();
    }

    /**
     * 领取神秘红包的弹窗
     */
    private void createDialog(String secretMoney, String unit, int isRead) {
        View view;
        if (isRead == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.all_money_layout, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.mystery_layout, null);
        }
        // Each call builds a new dialog and replaces the field, so cancel always dismisses the
        // newest one.
        dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Taps outside do not close it; only the cancel view does.
        dialog.setCanceledOnTouchOutside(false);
        TextView money = (TextView) view.findViewById(R.id.mystery_money);
        TextView type = (TextView) view.findViewById(R.id.mystery_type);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.mystery_cancel);
        LinearLayout mystery = (LinearLayout) view.findViewById(R.id.mystery_layout);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // secretMoney must parse as a number, for example "3.456" gives "3.46"; a non-numeric
        // string throws before the dialog is shown.
        String format = decimalFormat.format(Double.parseDouble(secretMoney));
        money.setText(format);
        switch (isRead) {
            case 0:// 没有领取显示打开的
                mystery.setBackgroundResource(R.mipmap.mystery_bg);
                break;
            case 1: //领取过显示已领用的
                mystery.setBackgroundResource(R.mipmap.mystery_red_getted);
                money.setVisibility(View.GONE);
                type.setVisibility(View.GONE);
                break;
            case 2:
                mystery.setBackgroundResource(R.mipmap.all_money_bg);
                break;
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 领取神秘红包
     */
    private void getSecret(int messageId, String frozenNo, int businessType) {
        // The message id is sent as a string, together with the frozen number and business type
        // from the item's content.
        RequestServerClient.getInstance().getSecretRed(messageId + "", frozenNo, businessType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "信息获取失败");
                mManageMoneyRefresh.endLoadingMore();
                mManageMoneyRefresh.endRefreshing();
            }

            @Override
            public void onResponse(String response, int id) {
                // The base-class dismiss runs before parsing, whatever the result code.
                dissMissDialog();
                ResultDO result = getObject(response, ResultDO.class);
                if (result.getCode() == 200) {
                    // Shows the amount saved at click time, then reloads page 1 so the item comes
                    // back marked as read.
                    createDialog(secretMoney, unit, 0);
                    isRefresh = true;
                    getData(1);
                } else {
                    // The server's own message is shown when the claim is refused.
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * 删除
     */
    private void delete(int messageId) {
        // The list reloads only on code 200; other codes are ignored without a message.
        RequestServerClient.getInstance().deleteTome(messageId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "删除失败");
            }

            @Override
            public void onResponse(String response, int id) {
                RequestResult request = new Gson().fromJson(response, RequestResult.class);
                if (request.getCode() == 200) {
                    isRefresh = true;
                    getData(1);
                }
            }
        }, this);
    }

    /**
     * get all red packet
     */
    private void getAll() {
        // On code 200 the reply's data is shown as the total in the claim-all dialog (state 2),
        // then page 1 is reloaded.
        RequestServerClient.getInstance().getAllRed(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "领取失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultSimple request = new Gson().fromJson(response, ResultSimple.class);
                if (request.getCode() == 200) {
                    String data = request.getData();
                    createDialog(data, "1", 2);
                    isRefresh = true;
                    getData(1);
                } else {
                    ToastUtils.showToast(mContext, request.getMessage());
                }
            }
        }, this);
    }

    /**
     * Base-class hooks left empty; every request here handles its reply through its own callback.
     */
    @Override
    public void onServerResponse(String response, int id) {

    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    /**
     * Wired by the generated binder's debounced listener on get_all_red.
     */
    @OnClick(R.id.get_all_red)
    public void onClick() {
        getAll();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefresh = true;
        getData(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        isRefresh = false;
        getData(page);
        return true;
    }

}
