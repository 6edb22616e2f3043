/*
 * Pay-order detail screen contract that combines the order-detail setters with payment. It reads
 * the channel, wallet asset and password as strings. It reports back through commitSuccess and two
 * paySucc overloads, one of which carries the RequestResult. The order state is given both as an
 * int and as display text. Each stage of the order, such as payment, sending, receiving, and
 * return and refund requests, has its own time setter.
 */
package com.melvitro.code.Views;

import android.view.View;

import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.RequestResult;

public interface IPayOrderDetail extends IBaseView {
    //设置订单状态
    void setOrderState(int orderState);

    //设置订单状态文字
    void setOrderStateText(String orderState);
    //设置订单id
    void setOrderId(String orderTime);
    //设置订单时间
    void setOrderTime(String orderTime);

    //设置商品信息
    void setGoodsImage(String path);
    void setGoodsPrice(String price);
    void setGoodsPriceOld(String price);
    void setGoodsSizeName(String name);
    void setSetCount(String intro);
    void setGoodsIntro(String intro);
    void setGoodsName(String name);
    void setGoodsBuySize(String size);
    void setGoodsBuyCount(String count);
    void setGoodsTotalMoney(String money);

    //设置买家地址
    void setBuyerName(String name);
    void setBuyerMobile(String mobile);
    void setBuyerAddress(String address);
    //设置商品总数
    void setTotalCount(String count);

    //支付方式
    String getPayChannel();
    //支付密码
    String getPassWord();
    //支付钱包
    String getPayChannelAsset();

    //点击购买数量
    void clickBuy(String count);

    //提交订单号
    void commitSuccess();
    //支付成功
    void paySucc();
    //显示支付成功的详情
    void paySucc(RequestResult result);

    /**
     * Lets the whole OrderDetail be passed in one call, instead of going through the separate
     * field setters.
     */
    void setOrderDetail(OrderDetail orderDetail);

    void setApplyReturnTime(String time);            //申请退货时间
    void setApplyRefundTime(String time);            //申请退款时间
    void setPayTime(String time);
    void setReceiveTime(String time);
    void setSendTime(String time);
    /**
     * Takes the label and the click listener together, so one call sets both what the button says
     * and what it does.
     */
    void setCommitBtn(String text, View.OnClickListener listener);
    //设置退货时间
    void setReturnTime(String time);
    //设置退款时间
    void setRefundTime(String time);

}
