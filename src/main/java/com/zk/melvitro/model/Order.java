/*
 * Read-only order row: ids, quantity and state are ints, while the total, titles, names and image
 * addresses are Strings, all exposed through getters only. Being Serializable, one Order can be
 * put in an Intent extra and rebuilt whole on the receiving screen, since every field is an int or
 * a String.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * One order of the buyer and seller order lists; travels in an Intent as "order".
 */
public class Order implements Serializable {
    private int orderId;
    private int goodsId;
    private int buyNumber;
    /**
     * An int code that defaults to 0 when the reply leaves it out.
     */
    private int orderState;
    /**
     * Text, unlike buyNumber, so a total needs parsing before arithmetic.
     */
    private String buyTotal;
    private String goodsTitle;
    private String goodsTitleImage;
    private String sellerName;
    private String sellerImage;
    private String createPersonNickname;
    private String createPersonImage;

    public int getOrderId() {
        return orderId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getBuyTotal() {
        return buyTotal;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsTitleImage() {
        return goodsTitleImage;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerImage() {
        return sellerImage;
    }

    public String getCreatePersonNickname() {
        return createPersonNickname;
    }

    public String getCreatePersonImage() {
        return createPersonImage;
    }
}
