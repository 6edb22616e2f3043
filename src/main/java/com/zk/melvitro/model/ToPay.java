/*
 * Pairs an order number String with a PayParams object; setters store the values as given, getters
 * return them, and both start as null.
 */
package com.zk.melvitro.model;

public class ToPay {

    private String orderNo;
    private PayParams payParams;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }


}
