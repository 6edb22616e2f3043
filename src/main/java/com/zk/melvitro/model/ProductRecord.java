/*
 * Holds three String values with plain accessors. Amounts are kept as text, so arithmetic needs
 * parsing first, for example new BigDecimal(getDayMoney()).
 */
package com.zk.melvitro.model;

/**
 * 产品投资记录
 */
public class ProductRecord {
    private String dayMoney;
    private String incomeMoney;
    private String createDate;

    public String getDayMoney() {
        return dayMoney;
    }

    public void setDayMoney(String dayMoney) {
        this.dayMoney = dayMoney;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
