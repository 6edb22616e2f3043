/*
 * Shows one tab of the seller's orders as a paged, pull-to-refresh list and lets the seller act on
 * each row. setUserVisibleHint reads the tab position from the arguments and loads page 1. A
 * pull-down reloads page 1, and a pull-up fetches the next page through getData, which maps the
 * position to the server's type and then replaces or extends mData. A row action either opens
 * another screen or sends a request whose Done callback shows the server message and, on code 200,
 * reloads page 1. The fields position, page, isRefresh and mData are shared by the adapter, the
 * refresh listener and the reply callbacks.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.melvitro.code.Activity.twdian.OrderDetailActivity;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultSellerOrders;
import com.melvitro.code.net.RequestServerClient;
import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LogisticsActivity;
import com.zk.melvitro.activity.common.SendOrderActivity;
import com.zk.melvitro.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Seller-side order list for one tab, the mirror of BuyerOrdersFragment: tab positions 0-4 ask for types
 * "5","1","2","3","4". Rows let the seller accept (state 2), ship (3), track (4) and approve or refuse a refund
 * (6, 7) or a return (8).
 */
public class SellerOrdersFragment extends BaseFragment {
    /**
     * Indexed directly by the order state, so state 3 shows STATES[3]. Index 1 is empty, so state
     * 1 shows a blank label. The row binder shows an empty label for any state outside 0..11
     * instead of reading past the array.
     */
    private static final String[] STATES = {"待付款", "", "待接单", "待发货", "配送中", "已收货", "退款中", "退款中",
            "退货中", "退货完成", "已完成", "已关闭"};
    /**
     * Stays -1 until the fragment first becomes visible. getData does nothing while the value is
     * outside 0..4, so no request goes out before setUserVisibleHint(true).
     */
    private int position = -1;
    /**
     * The next page to ask for on load-more. Each successful reply sets it to the server's
     * currentPage plus one, so a reply for page 2 makes it 3. A pull-down does not reset it; the
     * page-1 reply does.
     */
    private int page = 1;
    /**
     * Decides whether the next reply replaces mData (true) or is appended (false). load sets it
     * true and load-more sets it false. getData copies it before sending, so each reply uses the
     * value of its own request.
     */
    private boolean isRefresh = true;
    private MaterialRefreshLayout refresh;
    /**
     * The adapter holds this same list object. It is cleared and refilled in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<ResultSellerOrders.Items> mData = new ArrayList<>();
    private CommonAdapter<ResultSellerOrders.Items> mAdapter;

    /**
     * Keeps the tab position in the arguments Bundle, which Android restores when it re-creates
     * the fragment. The position is read only when the fragment becomes visible.
     */
    public static SellerOrdersFragment newInstance(int position) {
        SellerOrdersFragment fragment = new SellerOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the buyer order layout and its refresh and list ids.
        rootView = inflater.inflate(R.layout.fragment_buyer_ordes, container, false);
        refresh = (MaterialRefreshLayout) rootView.findViewById(R.id.buyer_order_refresh);
        mAdapter = new CommonAdapter<ResultSellerOrders.Items>(mContext, R.layout.seller_order_list_item, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, final ResultSellerOrders.Items item, int position) {
                ImageView image = viewHolder.getView(R.id.seller_order_item_shop_img);
                // Any exception Picasso throws while starting the load is swallowed, so the rest
                // of the row still binds.
                try {
                    Picasso.with(mContext).load(item.getPictureUrl()).error(R.drawable.default_person).into(image);
                } catch (Exception e) {
                }
                int state = item.getOrderState();
                // States 6, 7 and 8 all show both the agree and the refuse buttons; the two
                // buttons differ only in the request they send.
                boolean audit = state == 6 || state == 7 || state == 8;
                // Each action button shows for one state or for the audit group; for example,
                // state 3 shows only send. Amounts get the yuan sign as received, with no
                // formatting.
                viewHolder.setText(R.id.seller_order_item_person_name, item.getBuyerName())
                        .setText(R.id.seller_order_item_person_state, state >= 0 && state < STATES.length ? STATES[state] : "")
                        .setText(R.id.seller_order_item_shop_name, item.getCommodityTitle())
                        .setText(R.id.seller_order_item_shop_price, "¥" + item.getCommodityPrice())
                        .setText(R.id.seller_order_item_shop_number, "数量:X" + item.getBuyNumber())
                        .setText(R.id.seller_order_item_shop_allmoney, "¥ " + item.getBuyTotal())
                        .setVisible(R.id.seller_order_item_receive, state == 2)
                        .setVisible(R.id.seller_order_item_send, state == 3)
                        .setVisible(R.id.seller_order_item_check, state == 4)
                        .setVisible(R.id.seller_order_item_agree, audit)
                        .setVisible(R.id.seller_order_item_refuse, audit);
                viewHolder.setOnClickListener(R.id.seller_order_item_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with type 2 and the order id as a string.
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("orderId", "" + item.getOrderId());
                        startActivity(intent);
                    }
                });
                viewHolder.setOnClickListener(R.id.seller_order_item_receive, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays up until Done dismisses it, which happens on both
                        // success and error.
                        showLoadingDialog();
                        RequestServerClient.getInstance().getShopReceive("" + item.getOrderId(), new Done(), null, SellerOrdersFragment.this);
                    }
                });
                viewHolder.setOnClickListener(R.id.seller_order_item_send, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started with request code 999 so that onActivityResult reloads page 1 on
                        // return. Here the order id is passed with whatever type getOrderId
                        // returns, not turned into a string as in the detail intent.
                        intent = new Intent(mContext, SendOrderActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("orderId", item.getOrderId());
                        startActivityForResult(intent, 999);
                    }
                });
                viewHolder.setOnClickListener(R.id.seller_order_item_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole row item, so its class must be one that an Intent extra
                        // can hold.
                        intent = new Intent(mContext, LogisticsActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
                viewHolder.setOnClickListener(R.id.seller_order_item_agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        RequestServerClient.getInstance().doAgree("" + item.getOrderId(), new Done(), null, SellerOrdersFragment.this);
                    }
                });
                viewHolder.setOnClickListener(R.id.seller_order_item_refuse, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        // Refuse sends a different request from agree and has no null argument,
                        // but it uses the same Done handling.
                        RequestServerClient.getInstance().return_Goods_Or_MoneyAudit("" + item.getOrderId(), new Done(), SellerOrdersFragment.this);
                    }
                });
            }
        };
        ((ListView) rootView.findViewById(R.id.buyer_order_list)).setAdapter(mAdapter);
        // Enables pull-up loading; the same listener below also handles pull-down.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                load(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Clears the replace flag before fetching, so the reply for the next page is
                // appended after the current rows.
                isRefresh = false;
                getData(page);
            }
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Reads the position each time the fragment becomes visible and reloads page 1 every
            // time the tab is shown. This can run before onCreateView; mAdapter is then still
            // null, and the reply only fills mData.
            position = getArguments().getInt("position");
            load(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the send screen triggers the reload, whether it finished or was
        // cancelled, because resultCode is not checked.
        if (requestCode == 999) {
            load(1);
        }
    }

    /**
     * The parameter shadows the field page, so loading page 1 leaves the field as it is until the
     * reply updates it.
     */
    private void load(int page) {
        isRefresh = true;
        getData(page);
    }

    private void getData(int pages) {
        if (position < 0 || position > 4) {
            return;
        }
        // A local copy that has the same name as the layout field. It fixes whether this reply
        // clears mData, even if isRefresh changes before the reply arrives.
        final boolean refresh = isRefresh;
        // Tab 0 asks for type "5" and tabs 1-4 for their own number, 10 rows per page. For
        // example, tab 2 at page 3 sends "2", "10", "3".
        RequestServerClient.getInstance().sellerOrders(position == 0 ? "5" : "" + position, "10", pages + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                // Stops the dialog and both refresh spinners before parsing, so they stop whatever
                // code comes back.
                finish();
                ResultSellerOrders result = new Gson().fromJson(response, ResultSellerOrders.class);
                if ("200".equals(result.getCode())) {
                    if (refresh) {
                        mData.clear();
                    }
                    // For example, if the server reports currentPage 1, the next load-more asks
                    // for page 2.
                    page = result.getData().get_meta().getCurrentPage() + 1;
                    mData.addAll(result.getData().getItems());
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 code keeps the current rows and page and shows the server's
                    // message.
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        }, this);
    }

    /**
     * The null check covers replies that arrive after onDestroyView has cleared refresh. Both
     * finish calls run because this method does not know whether a refresh or a load-more started
     * the request.
     */
    private void finish() {
        dissMissDialog();
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishRefreshLoadMore();
        }
    }

    /** The answer to a row action: the server's message, then the tab again. */
    private class Done extends StringCallback {
        /**
         * A failed request only closes the dialog; the list stays unchanged and no message is
         * shown.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            dissMissDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            dissMissDialog();
            RequestResult result = new Gson().fromJson(response, RequestResult.class);
            ToastUtils.showToast(mContext, result.getMessage());
            // Here the code is compared as a number, where getData compares a string. Only 200
            // reloads page 1, so the row shows its new state.
            if (result.getCode() == 200) {
                load(1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting refresh to null lets finish skip the spinners of a view that no longer exists.
        // cancelTag stops OkHttpUtils calls tagged with this fragment, which is the object passed
        // as the last argument of each request above.
        refresh = null;
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
