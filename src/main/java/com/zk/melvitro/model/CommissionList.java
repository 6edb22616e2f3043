/*
 * Data holder for one commission record: commission, order and product ids, expected and daily
 * income amounts with a money unit, first and last dates, order number, state, promoter, product
 * name and income money. Every field is a String and each accessor stores or returns it unchanged,
 * so no amount or date is parsed here.
 */
package com.zk.melvitro.model;

public class CommissionList {

    /**
     * The field and its accessors are spelled commision with one s, so callers must use
     * getCommisionId and setCommisionId exactly as written.
     */
    private String commisionId;
    private String orderId;
    private String productId;
    /**
     * Amounts are strings, so summing them means parsing first, and a null or non-numeric value
     * fails at that step.
     */
    private String expectCommisionMoney;
    private String dayIncomeMoney;
    private String moneyUnit;
    private String firstDate;
    private String lastDate;
    private String orderNo;
    /**
     * commisionState is a free string with no allowed values defined here.
     */
    private String commisionState;
    private String promoter;
    private String productName;
    /**
     * incomeMoney is separate from dayIncomeMoney and expectCommisionMoney; nothing here derives
     * any one of them from the others.
     */
    private String incomeMoney;

    public String getCommisionId() {
        return commisionId;
    }

    public void setCommisionId(String commisionId) {
        this.commisionId = commisionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExpectCommisionMoney() {
        return expectCommisionMoney;
    }

    public void setExpectCommisionMoney(String expectCommisionMoney) {
        this.expectCommisionMoney = expectCommisionMoney;
    }

    public String getDayIncomeMoney() {
        return dayIncomeMoney;
    }

    public void setDayIncomeMoney(String dayIncomeMoney) {
        this.dayIncomeMoney = dayIncomeMoney;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCommisionState() {
        return commisionState;
    }

    public void setCommisionState(String commisionState) {
        this.commisionState = commisionState;
    }

    public String getPromoter() {
        return promoter;
    }

    public void setPromoter(String promoter) {
        this.promoter = promoter;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }
}
