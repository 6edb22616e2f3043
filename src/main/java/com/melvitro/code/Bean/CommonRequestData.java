/*
 * Adds two integer counts, sendRedNum and receiveRedNum, to the fields inherited from WXpayBean.
 * Gson leaves either at 0 when its key is absent.
 */
package com.melvitro.code.Bean;

import com.zk.melvitro.model.WXpayBean;

/**
 * 商品红包
 */
public class CommonRequestData  extends WXpayBean {
    private int sendRedNum;
    private int receiveRedNum;

    public int getSendRedNum() {
        return sendRedNum;
    }

    public void setSendRedNum(int sendRedNum) {
        this.sendRedNum = sendRedNum;
    }

    public int getReceiveRedNum() {
        return receiveRedNum;
    }

    public void setReceiveRedNum(int receiveRedNum) {
        this.receiveRedNum = receiveRedNum;
    }
}
