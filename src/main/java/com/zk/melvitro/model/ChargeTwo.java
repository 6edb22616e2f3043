/*
 * Holds a recharge record's amount as a string.
 */
package com.zk.melvitro.model;

/**
 * A recharge record.
 */
public class ChargeTwo {
    private String orderMoney;

    public String getOrderMoney() {
        return orderMoney;
    }
}
