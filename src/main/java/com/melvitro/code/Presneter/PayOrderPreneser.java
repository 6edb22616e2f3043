/*
 * Presenter for paying an order. It shows the order from the Intent or fetches it by id, sends a
 * payment with the view's password and pay channel, and can re-query the order to detect that
 * payment went through. Loading and paying share getStringCallBack(), so requestType marks which
 * is in flight (1 fetch, 2 pay) and onServerResponse switches on it. checkOrderState uses its own
 * StringCallback and leaves requestType alone.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultGetOrderDetail;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IPayOrderDetail;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PayOrderPreneser extends BasePreneser {
    private OrderDetail orderDetail;
    private String orderId;
    private IPayOrderDetail iOrderDetailView;
    private int type = 1;
    private int requestType = 1;//请求类型//1 获取数据  2 支付

    public PayOrderPreneser(IPayOrderDetail iOrderDetailView, Intent data) {
        this.orderDetail = (OrderDetail) data.getExtras().getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        this.iOrderDetailView = iOrderDetailView;
        this.orderId = data.getStringExtra("orderId");
        this.type = data.getIntExtra("type", 1);
        requestType = 1;
    }

    public String getOrderId() {
        return orderId;
    }

    public void checkOrderState() {
        iOrderDetailView.ShowLoading();
        // This runs separately from requestType through its own callback. Its reply is therefore
        // never handled as a payment reply, even while the tag is 2.
        RequestServerClient.getInstance().getOrderDetail(orderId, type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                iOrderDetailView.hidesLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultGetOrderDetail res = getObject(response, ResultGetOrderDetail.class);
                if (Integer.valueOf(res.getCode()) == 200) {
                    orderDetail = res.getData();
                    fillData();
                    // An order state above 0 counts as paid and calls paySucc with no arguments. A
                    // state of 0 or below only redraws the screen.
                    if (orderDetail.getOrderState() > 0)
                        iOrderDetailView.paySucc();
                } else {
                    // A non-200 reply shows the server's message.
                    iOrderDetailView.Toast(res.getMessage());
                }
                iOrderDetailView.hidesLoading();

            }
        }, this);
    }

    @Override
    public void loadData() {

        if (orderDetail != null) {
            fillData();
        } else if (orderId != null) {
            RequestServerClient.getInstance().getOrderDetail(orderId, type, getStringCallBack(), this);
        }
    }

    void fillData() {
        // Refreshes orderId from the shown order, so a later checkOrderState queries this same
        // order even when the screen was opened with only the serialized order.
        orderId = String.valueOf(orderDetail.getOrderId());
        iOrderDetailView.setGoodsSizeName(orderDetail.getSizeName());

        iOrderDetailView.setOrderDetail(orderDetail);

        iOrderDetailView.setBuyerAddress(orderDetail.getAddressContent());
        iOrderDetailView.setBuyerMobile(orderDetail.getContactNumber());
        iOrderDetailView.setBuyerName(orderDetail.getContactName());

        iOrderDetailView.setGoodsBuyCount(String.valueOf(orderDetail.getBuyNumber()));
        iOrderDetailView.setGoodsBuySize(orderDetail.getSizeContent());
        iOrderDetailView.setGoodsImage(orderDetail.getPictureUrl());
        // The intro is taken from the order's shop theme.
        iOrderDetailView.setGoodsIntro(orderDetail.getShopTheme());
        iOrderDetailView.setGoodsName(orderDetail.getCommodityTitle());
        iOrderDetailView.setTotalCount(String.valueOf(orderDetail.getBuyNumber()));
        iOrderDetailView.setGoodsPrice(orderDetail.getCommodityPrice() + "");
        iOrderDetailView.setGoodsTotalMoney(orderDetail.getOrderMoney() + "");


        iOrderDetailView.setOrderId(orderDetail.getOrderNo() + "");
        iOrderDetailView.setOrderState(orderDetail.getOrderState());
        iOrderDetailView.setOrderStateText(orderDetail.getOrderStateName());

    }

    @Override
    public void commitData() {
        iOrderDetailView.ShowLoading();
        // Set before sending so that the reply is parsed as a RequestResult in case 2.
        requestType = 2;
        // Requires orderDetail to be loaded. A password that Utils.isEmpty treats as empty is sent
        // as "", and the pay channel and its asset come from the view.
        RequestServerClient.getInstance().payOrder(orderDetail.getOrderId() + "", Utils.isEmpty(iOrderDetailView.getPassWord()) ? "" : iOrderDetailView.getPassWord(),
                iOrderDetailView.getPayChannel(), iOrderDetailView.getPayChannelAsset(), getStringCallBack(), this);
    }


    @Override
    public void onRequestError(Call call, Exception e, int id) {
        iOrderDetailView.hidesLoading();
        e.printStackTrace();
    }

    @Override
    public void onServerResponse(String response, int id) {
        switch (requestType) {
            case 1://获取数据


                ResultGetOrderDetail res = getObject(response, ResultGetOrderDetail.class);

                // Only a 200 code replaces and redraws the order.
                if (Integer.valueOf(res.getCode()) == 200) {
                    orderDetail = res.getData();
                    fillData();
                }

                break;
            case 2:
                RequestResult result = getObject(response, RequestResult.class);
                // Success passes the whole result to paySucc, and any other code shows the
                // server's message in a toast.
                if (result.getCode() == 200) {
                    iOrderDetailView.paySucc(result);
                } else {
                    iOrderDetailView.Toast(result.getMessage());
                }


                break;
        }

        // Loading is hidden for every request type, including values not matched above.
        iOrderDetailView.hidesLoading();
    }

    public void payOrder(String password) {


    }


}
