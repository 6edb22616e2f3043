/*
 * Presenter for a read-only order detail screen. It shows an OrderDetail passed in the Intent, or
 * fetches one by order id and type when none is passed and shows the reply. fillData copies buyer,
 * goods, amounts, state and every timestamp into the view. commitData and payOrder do nothing, and
 * request errors are only printed.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.ResultGetOrderDetail;
import com.melvitro.code.Views.IOrderDetail;
import com.melvitro.code.net.RequestServerClient;

import okhttp3.Call;

public class OrderDetailPreneser extends BasePreneser {
    private OrderDetail orderDetail;
    private String orderId;
    private IOrderDetail iOrderDetailView;
    private int type = 1;

    public OrderDetailPreneser(IOrderDetail iOrderDetailView, Intent data) {
        // The extras must be non-null. The serialized order may be absent, in which case loadData
        // falls back to orderId.
        this.orderDetail = (OrderDetail) data.getExtras().getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        this.iOrderDetailView = iOrderDetailView;
        this.orderId = data.getStringExtra("orderId");
        // The type defaults to 1 when the extra is absent and is passed unchanged to
        // getOrderDetail.
        this.type = data.getIntExtra("type", 1);
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public void loadData() {

        // A passed-in order takes precedence over the id. With neither, nothing is loaded and the
        // view stays empty.
        if (orderDetail != null) {
            fillData();
        } else if (orderId != null) {
            RequestServerClient.getInstance().getOrderDetail(orderId, type, getStringCallBack(), this);
        }
    }

    void fillData() {


        iOrderDetailView.setGoodsSizeName(orderDetail.getSizeName());

        // The whole object is handed to the view as well as the individual fields set below.
        iOrderDetailView.setOrderDetail(orderDetail);


        iOrderDetailView.setBuyerAddress(orderDetail.getAddressContent());
        iOrderDetailView.setBuyerMobile(orderDetail.getContactNumber());
        iOrderDetailView.setBuyerName(orderDetail.getContactName());


        iOrderDetailView.setGoodsBuyCount(String.valueOf(orderDetail.getBuyNumber()));
        iOrderDetailView.setGoodsBuySize(orderDetail.getSizeContent());
        iOrderDetailView.setGoodsImage(orderDetail.getPictureUrl());
        iOrderDetailView.setGoodsIntro(orderDetail.getCommodityContent());
        iOrderDetailView.setGoodsName(orderDetail.getCommodityTitle());
        // The total count shows the same buy number as the buy count.
        iOrderDetailView.setTotalCount(String.valueOf(orderDetail.getBuyNumber()));
        iOrderDetailView.setGoodsPrice(orderDetail.getCommodityPrice()+"");
        iOrderDetailView.setGoodsTotalMoney(orderDetail.getOrderMoney()+"");


        // Numeric fields become text through string concatenation.
        iOrderDetailView.setOrderId(orderDetail.getOrderNo()+"");
        iOrderDetailView.setOrderState(orderDetail.getOrderState());
        iOrderDetailView.setOrderStateText(orderDetail.getOrderStateName());

        iOrderDetailView.setOrderTime(orderDetail.getBuyingtime());
        iOrderDetailView.setPayTime(orderDetail.getPaymentTime());
        iOrderDetailView.setSendTime(orderDetail.getDeliveryTime());
        iOrderDetailView.setRefundTime(orderDetail.getRefundTime());
        iOrderDetailView.setApplyRefundTime(orderDetail.getApplyRefundTime());
        iOrderDetailView.setReceiveTime(orderDetail.getReceiptTime());
        iOrderDetailView.setApplyReturnTime(orderDetail.getApplyReturnTime());


    }

    @Override
    public void commitData() {
    }



    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onServerResponse(String response, int id) {

        ResultGetOrderDetail res = getObject(response, ResultGetOrderDetail.class);

        // Only a 200 code replaces the order and redraws the screen. Any other code leaves the
        // screen as it was.
        if (Integer.valueOf(res.getCode()) == 200) {
            orderDetail = res.getData();
            fillData();
        }

    }

    public void payOrder(String password) {


    }


}
