/*
 * Holds one transfer record as five String fields, each set and read as given with no parsing, so
 * the amount and the time stay in whatever text form was supplied. Unset fields read back as null.
 */
package com.zk.melvitro.model;

public class TransRecord {

    /**
     * Kept as a String, not a boolean, so which texts mean yes is decided outside; the class never
     * compares it.
     */
    private String whetherTransferToMe; // 是不是转给我的

    private String otherPersonNickname;  // 另一方名字

    private String otherPersonImage; // 另一方的头像

    private String orderMoney; // 元宝数量

    private String createDate;  // 时间

    public String getWhetherTransferToMe() {
        return whetherTransferToMe;
    }

    public void setWhetherTransferToMe(String whetherTransferToMe) {
        this.whetherTransferToMe = whetherTransferToMe;
    }

    public String getOtherPersonNickname() {
        return otherPersonNickname;
    }

    public void setOtherPersonNickname(String otherPersonNickname) {
        this.otherPersonNickname = otherPersonNickname;
    }

    public String getOtherPersonImage() {
        return otherPersonImage;
    }

    public void setOtherPersonImage(String otherPersonImage) {
        this.otherPersonImage = otherPersonImage;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
