/*
 * Carries the parameters one pay reply returns: the WeChat group from appid to sign, plus tn and
 * url, all Strings exposed only through getters. Being Serializable, the whole set can be put in
 * an Intent extra.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * Pay parameters of a pay reply: the WeChat fields, the UnionPay tn and the web-pay url.
 */
public class WXpayBean implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text, so it is handed on exactly as received with no numeric conversion.
     */
    private String timestamp;
    private String sign;
    private String tn;
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getTn() {
        return tn;
    }

    public String getUrl() {
        return url;
    }
}
