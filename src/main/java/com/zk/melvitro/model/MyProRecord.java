/*
 * Read-only record of one purchased product: ten String fields reached only through getters, with
 * no setters or constructor, so each value stays as it was read from the reply. Amounts, rates and
 * the creation date are all text, so any arithmetic, comparison or date formatting has to parse
 * them first.
 */
package com.zk.melvitro.model;

/**
 * A product purchase record.
 */
public class MyProRecord {
    private String orderId;
    private String orderMoney;
    private String orderMoneyUnit;
    private String orderState;
    private String productName;
    private String annualIncome;
    private String termIncome;
    private String incomeMoney;
    private String interestMoney;
    /**
     * A raw String rather than a Date, so it is shown or parsed as received.
     */
    private String createDate;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderMoneyUnit() {
        return orderMoneyUnit;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getProductName() {
        return productName;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getTermIncome() {
        return termIncome;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public String getInterestMoney() {
        return interestMoney;
    }

    public String getCreateDate() {
        return createDate;
    }
}
