package com.zk.melvitro.model;

/**
 * The payParams of a ToPay reply: the same fields as WXpayBean.
 */
public class PayParams extends WXpayBean {

}
