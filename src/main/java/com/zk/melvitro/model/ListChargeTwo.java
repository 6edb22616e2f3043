/*
 * Pairs a total held as text with a list of ChargeTwo entries; both are set separately, so the
 * total is never computed from the list.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListChargeTwo {
    private  String  moneyTotal;
    private List<ChargeTwo> item;

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public List<ChargeTwo> getItem() {
        return item;
    }

    public void setItem(List<ChargeTwo> item) {
        this.item = item;
    }


}
