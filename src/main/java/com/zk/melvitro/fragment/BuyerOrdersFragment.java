/*
 * Shows one tab of the buyer's orders as a paged list with pull-to-refresh and load-more, and runs
 * the actions on each order: pay, close, refund, confirm receipt, return, track delivery, view
 * details and chat with the seller. The tab index from the arguments picks a server order type in
 * getFromPosition, and getData asks for ten orders per page. A response replaces mData when
 * isRefresh is set and appends to it otherwise, then moves page to the server's current page plus
 * one. Closing, refunding, confirming receipt, a returned activity with code 999 and a matching
 * RefreshOrder event all reload page 1. Payment goes through a PayDialog: doPay creates the server
 * payment and selectDoPay passes its data to WeChat, UnionPay or a web page, or reloads for a
 * password payment.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.sunday.common.widgets.UIAlertView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.melvitro.code.Activity.twdian.OrderDetailActivity;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultBuyerOrders;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LogisticsActivity;
import com.zk.melvitro.activity.common.SendOrderActivity;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.RefreshOrder;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.SharePerferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BuyerOrdersFragment extends BaseFragment {


    /**
     * This is the tab index, and it stays -1 until setUserVisibleHint reads it from the arguments.
     * While it is -1, getFromPosition matches no case and sends no request, and onEvent ignores
     * every RefreshOrder.
     */
    private int position = -1;
    @Bind(R.id.buyer_order_list)
    ListView mBuyerOrderList;
    @Bind(R.id.buyer_order_refresh)
    MaterialRefreshLayout mBuyerOrderRefresh;
    private View rootView;
    /**
     * This list backs mAdapter. getData clears it or appends to it, then calls
     * notifyDataSetChanged.
     */
    private List<ResultBuyerOrders.Items> mData = new ArrayList<>();
    private CommonAdapter<ResultBuyerOrders.Items> mAdapter;
    /**
     * Each caller sets this flag just before getFromPosition. getData reads it when the response
     * arrives, to decide between clearing the list (refresh) and appending to it (load more).
     */
    private boolean isRefresh = true;
    private ResultBuyerOrders mResultBuyerOrders;
    /**
     * This is the next page for load-more. getData sets it from the server's meta: a response with
     * currentPage 2 sets it to 3.
     */
    private int page = 1;
    /**
     * Seller name, image and id are captured from the clicked row just before relativeSeller opens
     * the chat.
     */
    private String nickName;
    private String personImage;
    private String friendId;
    /**
     * The current user's id, image and name are filled in by relativeSeller from the application
     * and preferences.
     */
    private String myId;
    private String myImg;
    private String myName;
    /**
     * A new dialog is created on each showPayDialog call. The listener's onCancel, selectDoPay's
     * case 4 and onEvent dismiss it.
     */
    private PayDialog payDialog;
    /**
     * The selected pay channel; the dialog's onSelectChannel overwrites it. pay() treats 4 as
     * needing a password first. selectDoPay branches on it: 1 builds a WeChat PayReq, 3 starts
     * UnionPay, 4 reloads and 5 opens a web payment page.
     */
    private int payType=3;
    /**
     * The asset type chosen in the dialog; doPay sends it to the server as a string.
     */
    private int asset=2;
    /**
     * This static field is recreated in each onCreateView and used by selectDoPay to send WeChat
     * payment requests.
     */
    public static IWXAPI wxApi;

    public BuyerOrdersFragment() {
    }

    /**
     * Stores the tab index in the arguments, where setUserVisibleHint reads it back.
     */
    public static BuyerOrdersFragment newInstance(int position) {
        BuyerOrdersFragment mBuyerOrdersFragment = new BuyerOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mBuyerOrdersFragment.setArguments(bundle);
        return mBuyerOrdersFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets onEvent receive RefreshOrder posts. onDestroy unregisters, so the
        // fragment stops receiving events once it is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills mBuyerOrderList and mBuyerOrderRefresh from this view through the
        // generated ViewBinder.
        rootView = inflater.inflate(R.layout.fragment_buyer_ordes, container, false);
        ButterKnife.bind(this, rootView);
        // The WeChat API is created from the application context and the app id is registered.
        // selectDoPay's WeChat branch sends its request through this instance.
        wxApi = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        return rootView;
    }




    /**
     * Runs only when the posted event names this tab. It shows the loading dialog, reloads page 1
     * and closes the pay dialog.
     */
    public void onEvent(RefreshOrder refreshOrder){
        if (refreshOrder.getPostion()==position){
            showLoadingDialog();
            isRefresh = true;
            getFromPosition(1);
            payDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the tab becomes visible, it reads its index from the arguments and reloads
        // page 1, so switching tabs always shows fresh data.
        if (isVisibleToUser) {
            position = getArguments().getInt("position");
            isRefresh = true;
            getFromPosition(1);

        }
    }

    /**
     * Maps the tab index to the server order type: 0 sends "5", and 1 to 4 send the same digit.
     * Any other index sends nothing. The parameter hides the page field, so callers choose the
     * page explicitly.
     */
    private void getFromPosition(int page) {
        switch (position) {
            case 0:
                getData("5", page);
                break;
            case 1:
                getData("1", page);
                break;
            case 2:
                getData("2", page);
                break;
            case 3:
                getData("3", page);
                break;
            case 4:
                getData("4", page);
                break;
        }
    }
    /**
     * Builds the dialog with the amount to pay and the user's account number. orderId is captured
     * for the callbacks, and payType and asset are read from the fields when the user pays.
     */
    void showPayDialog(double total_to_pay,final int orderId){
            payDialog=new PayDialog(mContext, total_to_pay, BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo(), new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int paytype, int assetType) {
                    // The dialog reports each channel and asset choice here, and the fields keep
                    // the last one for pay() and doPay.
                    payType=paytype;
                    asset=assetType;

                }

                @Override
                public void onCancel() {
                    payDialog.dismiss();

                }

                @Override
                public void onPasswordInputFinished(String pwd) {
                    showLoadingDialog();
                    doPay(orderId, pwd,payType,asset);

                }

                @Override
                public void pay() {
                    // Channel 4 must collect a password before paying. Every other channel calls
                    // doPay at once with an empty password.
                    switch (payType) {
                        case 4:
                            payDialog.showPasswordInput();
                            break;
                        default:
                            showLoadingDialog();
                            doPay(orderId, "",payType,asset);

                            break;

                    }

                }
            });
            payDialog.show();

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load of page 1, replacing any earlier rows.
        isRefresh = true;
        getFromPosition(1);
        mAdapter = new CommonAdapter<ResultBuyerOrders.Items>(mContext, R.layout.buyer_order_list_item, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, final ResultBuyerOrders.Items item, final int position) {
                CircleImageView image = viewHolder.getView(R.id.seller_order_item_person_img);
                // Image load errors are swallowed, and default_person serves both as placeholder
                // and as fallback image, so a bad URL never breaks the row.
                try {
                    Picasso.with(mContext).load(item.getSellerImage()).error(R.drawable.default_person).placeholder(R.drawable.default_person).into(image);
                } catch (Exception e) {

                }
                ImageView imageview = viewHolder.getView(R.id.seller_order_item_shop_img);
                try {
                    Picasso.with(mContext).load(item.getPictureUrl()).error(R.drawable.default_person).placeholder(R.drawable.default_person).into(imageview);
                } catch (Exception e) {

                }
                // The order state picks the status label and which action buttons the row shows.
                // It is final because the refund click reads it later. A value outside 0 and 2–11,
                // such as 1, leaves the label empty and sets no visibility or colors, so the row
                // keeps what it last showed.
                final int orderState = item.getOrderState();
                String state = "";
                    switch (orderState) {
                        case 0:
                            state = "待付款";
                            // Awaiting payment: close (delete) and pay are offered along with
                            // details and contact, with black styling.
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, true)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, true)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_black_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_black_stroke);
                            break;
                        case 2:
                            // Awaiting acceptance: a refund is offered. The refund click sends
                            // type 1 for this state.
                            state = "待接单";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, true)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);

                            break;
                        case 3:
                            // Awaiting shipment: a refund is offered. The refund click sends type
                            // 2 for this state.
                            state = "待发货";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, true)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);

                            break;
                        case 4:
                            state = "配送中";
                            // In delivery: the logistics check and confirm-receipt buttons are
                            // shown.
                            viewHolder.setVisible(R.id.buyer_order_item_check, true)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, true)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_black_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_black_stroke);

                            break;
                        case 5:
                            state = "已收货";
                            // Received: only here is the return button shown, which opens
                            // SendOrderActivity.
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, true);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_black_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.black)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_black_stroke);

                            break;
                        case 6:
                            state = "退款中";
                            // States 6 to 10 show only details and contact, with red styling.
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);
                            break;
                        case 7:
                            state = "退款中";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);
                            break;
                        case 8:
                            state = "退货中";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);
                            break;
                        case 9:
                            state = "退货完成";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);

                            break;
                        case 10:
                            state = "已完成";
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, true)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_check, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_check,R.drawable.round_text_btn_red_stroke)
                                    .setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);

                            break;
                        case 11:
                            state = "已关闭";
                            // Closed: contact is hidden too, so only details remain, and only its
                            // colors are set.
                            viewHolder.setVisible(R.id.buyer_order_item_check, false)
                                    .setVisible(R.id.buyer_order_item_delete, false)
                                    .setVisible(R.id.buyer_order_item_detail, true)
                                    .setVisible(R.id.buyer_order_item_relation, false)
                                    .setVisible(R.id.buyer_order_item_pay, false)
                                    .setVisible(R.id.buyer_order_item_refund, false)
                                    .setVisible(R.id.buyer_order_item_receipt, false)
                                    .setVisible(R.id.buyer_order_item_return, false);
                            viewHolder.setTextColor(R.id.buyer_order_item_detail, getResources().getColor(R.color.red_d14541)).setBackgroundRes(R.id.buyer_order_item_detail,R.drawable.round_text_btn_red_stroke);
                            break;
                    }
                    // Shown as "sizeName:sizeContent". It is cleared when there is no content, so
                    // a reused row does not keep an earlier order's size.
                    if (item.getSizeContent() != null) {
                        viewHolder.setText(R.id.seller_order_item_shop_size, item.getSizeName() + ":" + item.getSizeContent());
                    } else {
                        viewHolder.setText(R.id.seller_order_item_shop_size, "");
                    }
                    // The buy number appears twice, as the per-line quantity and as the total item
                    // count. The price and total get a "¥" prefix.
                    viewHolder.setText(R.id.seller_order_item_person_name, item.getSellerName())
                            .setText(R.id.seller_order_item_person_state, state)
                            .setText(R.id.seller_order_item_shop_name, item.getCommodityTitle())
                            .setText(R.id.seller_order_item_shop_introduce, item.getShopTheme())
                            .setText(R.id.seller_order_item_shop_price, "¥" + item.getCommodityPrice())
                            .setText(R.id.seller_order_item_shop_number, "数量:X" + item.getBuyNumber())
                            .setText(R.id.seller_order_item_shop_allnumber, "共计商品  X" + (item.getBuyNumber()))
                            .setText(R.id.seller_order_item_shop_allmoney, "¥ " + item.getBuyTotal());
                    viewHolder.setOnClickListener(R.id.buyer_order_item_detail, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the order detail with type 1 and the order id as a string.
                            intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("orderId", "" + item.getOrderId());
                            startActivity(intent);
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_relation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the seller's details into the fields before relativeSeller
                            // starts the chat.
                            nickName = item.getSellerName();
                            personImage = item.getSellerImage();
                            friendId = item.getSellerId();
                            relativeSeller(nickName, personImage, friendId);

                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing asks for confirmation first; only the right-hand button
                            // calls delete.
                            final UIAlertView delDialog = new UIAlertView(mContext, "提示",
                                    "确认关闭该订单?", "取消", "确定");
                            delDialog.show();
                            delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                                @Override
                                public void doLeft() {
                                    delDialog.dismiss();
                                }

                                @Override
                                public void doRight() {
                                    delDialog.dismiss();
                                    delete(item.getOrderId());
                                }
                            });
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_check, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(mContext, LogisticsActivity.class);
                            // The whole item is put into the intent, so ResultBuyerOrders.Items
                            // must be Serializable or Parcelable for this putExtra to compile.
                            intent.putExtra("item", item);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_pay, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the item's order total as the amount shown in the dialog,
                            // together with its order id.
                            showPayDialog(item.getBuyTotal(),item.getOrderId());
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_refund, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final UIAlertView delDialog = new UIAlertView(mContext, "提示",
                                    "是否要申请退款?", "取消", "确定");
                            delDialog.show();
                            delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                                @Override
                                public void doLeft() {
                                    delDialog.dismiss();
                                }

                                @Override
                                public void doRight() {
                                    delDialog.dismiss();
                                    // The refund type depends on the state: 1 for state 2 and 2
                                    // for state 3. Other states send nothing, and the refund
                                    // button is visible only in those two states.
                                    switch (orderState)
                                    {
                                        case 2:buyerReturn(item.getOrderId(), 1);
                                            break;
                                        case 3:buyerReturn(item.getOrderId(), 2);
                                    }
                                }
                            });
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_receipt, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirms receipt at once, with no confirmation dialog.
                            sureReceive(item.getOrderId());
                        }
                    });
                    viewHolder.setOnClickListener(R.id.buyer_order_item_return, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(mContext, SendOrderActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("orderId", item.getOrderId());
                        // Request code 999 makes onActivityResult reload page 1 whatever result
                        // the return screen sends back.
                        startActivityForResult(intent, 999);

                    }
                    });
            }
        };
        mBuyerOrderList.setAdapter(mAdapter);
        // Pull-down refresh reloads page 1 and replaces the rows. Load-more requests the page
        // field and appends.
        mBuyerOrderRefresh.setLoadMore(true);
        mBuyerOrderRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getFromPosition(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                getFromPosition(page);
            }
        });
    }

    /**
     * Acts on the server's payment data according to the payType field. Values other than 1, 3, 4
     * and 5 do nothing.
     */
    private void selectDoPay(WXpayBean wXpayBean){
        switch (payType) {
            case 1:
                PayReq request = new PayReq();
                request.appId = wXpayBean.getAppid();
                request.partnerId = wXpayBean.getPartnerid();
                request.prepayId = wXpayBean.getPrepayid();
                // The WeChat SDK expects this fixed package value for app payments. The other
                // fields come from the server's signed data unchanged.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wXpayBean.getNoncestr();
                request.timeStamp = wXpayBean.getTimestamp();
                request.sign = wXpayBean.getSign();
                wxApi.sendReq(request);
                break;
            case 3:
                String tn=wXpayBean.getTn();
                // UnionPay takes the transaction number returned by the server, and serverMode is
                // passed as its mode argument.
                UPPayAssistEx.startPay(getContext(), null, null, tn, serverMode);
                break;
            case 4:
                // A password payment is finished on the server, so the dialog closes and page 1
                // reloads to show the new state.
                payDialog.dismiss();
                showLoadingDialog();
                isRefresh = true;
                getFromPosition(1);
                break;
            case 5:
                String url=wXpayBean.getUrl();
                // Opens the returned payment URL in YeeBaoPayActivity.
                intent=new Intent(mContext, YeeBaoPayActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }

    }
    /**
     * Reads the current user's id from the application, and the image and name from preferences.
     * The seller's name is stored under "ImName". The chat opens only when RongIM has an instance;
     * the current user's and the seller's UserInfo are then set so the chat shows names and
     * images.
     */
    private void relativeSeller(String nickName, String personImage, String friendId) {
        myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        myImg = SharePerferenceUtils.getIns().getString("personHeadImage","");
        myName = SharePerferenceUtils.getIns().getString("personNickname","");
        SharePerferenceUtils.getIns().putString("ImName", nickName);
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(mContext, friendId, "hello");
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(myId, myName, Uri.parse(myImg)));
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(friendId, nickName, Uri.parse(personImage)));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the code used when starting SendOrderActivity for a return. Any result reloads
        // page 1.
        if (requestCode==999){
            showLoadingDialog();
            isRefresh = true;
            getFromPosition(1);
        }
    }

    /**
     * Requests ten orders of the given type and page, tagged with this fragment so onDestroyView
     * can cancel the request.
     */
    private void getData(String type, int pages) {
        RequestServerClient.getInstance().buyerOrder(type, "10", pages + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The null check covers responses that arrive after onDestroyView has unbound the
                // views. Both refresh and load-more animations are stopped, because the request
                // may come from either.
                if (mBuyerOrderRefresh != null) {
                    mBuyerOrderRefresh.finishRefreshing();
                    mBuyerOrderRefresh.finishRefreshLoadMore();
                }
                dissMissDialog();

            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                if (mBuyerOrderRefresh != null) {
                    mBuyerOrderRefresh.finishRefreshing();
                    mBuyerOrderRefresh.finishRefreshLoadMore();
                }
                Log.i("啦啦啦", "onResponse: " + response);
                mResultBuyerOrders = new Gson().fromJson(response, ResultBuyerOrders.class);
                // This result class holds code as a string, so it is compared with "200". The
                // other requests compare an int.
                if (mResultBuyerOrders.getCode().equals("200")) {
                    if (isRefresh) {
                        mData.clear();
                    }
                    // Example: after page 1 (currentPage 1), page becomes 2, so the next load-more
                    // asks for page 2.
                    page = mResultBuyerOrders.getData().get_meta().getCurrentPage() + 1;
                    mData.addAll(mResultBuyerOrders.getData().getItems());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 code shows the server's message and leaves the list unchanged.
                    ToastUtils.showToast(mContext, mResultBuyerOrders.getMessage());
                }
            }
        }, this);

    }

    /**
     * Closes the order on the server behind a loading dialog. On success it reloads page 1 and
     * shows the loading dialog again, which getData's response dismisses.
     */
    public void delete(int orderId) {
        showLoadingDialog();
        RequestServerClient.getInstance().closeOrder(orderId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                RequestResult requestResult = new Gson().fromJson(response, RequestResult.class);
                if (requestResult.getCode() == 200) {
                    ToastUtils.showToast(mContext, "关闭订单成功");
                    isRefresh = true;
                    getFromPosition(1);
                    showLoadingDialog();
                } else {
                    ToastUtils.showToast(mContext, requestResult.getMessage());
                }
            }
        }, this);

    }
    /**
     * Requests a refund of the given type. On success the loading dialog stays open until
     * getData's reload response dismisses it; on failure it is closed here and the server message
     * is shown.
     */
    private void buyerReturn(int orderId, int type){
        showLoadingDialog();
        RequestServerClient.getInstance().buyerRefund(orderId+"",type+"", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                RequestResult requestResult=new Gson().fromJson(response, RequestResult.class);
                if (requestResult.getCode()==200) {
                    isRefresh = true;
                    getFromPosition(1);
                } else {
                    dissMissDialog();
                    ToastUtils.showToast(mContext, requestResult.getMessage());

                }
            }
        }, this);
    }
    /**
     * Confirms receipt without first showing a loading dialog. Errors go to onFailure. On success
     * it reloads page 1 and shows the loading dialog, which getData dismisses.
     */
    private void sureReceive(int orderId) {
        RequestServerClient.getInstance().sureReceive(orderId+"", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                // The TypeToken carries the ResultDO type to getResult0Object for parsing.
                ResultDO resultDO2 = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO2.getCode() == 200) {
                    isRefresh = true;
                    getFromPosition(1);
                    ToastUtils.showToast(mContext, "确认收货成功");
                    showLoadingDialog();
                } else {
                    ToastUtils.showToast(mContext, resultDO2.getMessage());
                }
            }
        }, null, this);
    }
    /**
     * Sends the order id, password, channel and asset type as strings. On success the returned
     * payment data goes to selectDoPay, which reads the payType field; both calls in showPayDialog
     * pass that same field here.
     */
    private void doPay(int orderId,String pwd,int payType,int assetType) {
        showLoadingDialog();
        RequestServerClient.getInstance().payOrder("" + orderId, pwd,payType+"", String.valueOf(assetType),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the loading dialog closes, and the pay dialog stays open
                // for another try.
                e.printStackTrace();
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                // the response carries payment credentials, so its body is not logged
                Log.i("啦啦啦", "onResponse");
                RequestResult requestResult = new Gson().fromJson(response, RequestResult.class);
                if (requestResult.getCode() == 200) {
                    WXpayBean wXpayBean = requestResult.getData();
                    selectDoPay(wXpayBean);

                } else {
                    ToastUtils.showToast(mContext, requestResult.getMessage());
                }
            }
        }, this);
    }
    @Override
    public void onDestroyView() {
        // Unbinding sets the list and refresh layout to null, which is why getData checks them.
        // Cancelling the tag stops requests made with this fragment as their tag.
        super.onDestroyView();
        ButterKnife.unbind(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * The error path for sureReceive; it closes the loading dialog.
     */
    public void onFailure() {
        dissMissDialog();
    }
    /**
     * Passed to UPPayAssistEx.startPay as the mode argument.
     */
    String serverMode="00";
}
