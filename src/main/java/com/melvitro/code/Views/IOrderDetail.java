/*
 * Order detail screen contract built on IBaseView. Setters fill the order state, once as an int
 * and once as display text, plus a time string for each stage: ordering, payment, sending,
 * receiving, and return and refund requests. Goods and buyer details are set the same way. A whole
 * OrderDetail can also be passed at once through setOrderDetail. getPayChannel and
 * getPayChannelAsset are the only methods that read values back.
 */
package com.melvitro.code.Views;

import android.view.View;

import com.melvitro.code.Bean.OrderDetail;

public interface IOrderDetail extends IBaseView {
    //设置订单ID
    void setOrderId(String orderId);
    //设置订单状态
    void setOrderState(int orderState);
    //设置订单状态文字
    void setOrderStateText(String orderState);
    //设置订单时间
    void setOrderTime(String orderTime);
    //设置退货时间
    void setReturnTime(String time);
    //设置退款时间
    void setRefundTime(String time);


    void setGoodsImage(String path);

    void setGoodsPrice(String price);

    void setGoodsPriceOld(String price);

    void setGoodsIntro(String intro);

    void setGoodsName(String name);

    void setGoodsSizeName(String name);

    void setGoodsBuySize(String size);

    void setGoodsBuyCount(String count);

    void setGoodsTotalMoney(String money);

    void setBuyerName(String name);

    void setBuyerMobile(String mobile);

    void setBuyerAddress(String address);

    void setTotalCount(String count);
    void setSendTime(String sendTime);

    //支付方式
    String getPayChannel();

    //支付钱包
    String getPayChannelAsset();

    //点击购买数量
    void clickBuy(String count);

    //提交订单号
    void commit();

    void setOrderDetail(OrderDetail orderDetail);

    void setApplyReturnTime(String time);            //申请退货时间
    void setApplyRefundTime(String time);            //申请退款时间
    void setPayTime(String time);
    void setReceiveTime(String time);
    /**
     * Takes the button label together with its click listener, so the caller decides both the text
     * and the action.
     */
    void setCommitBtn(String text, View.OnClickListener listener);
}
