/*
 * Pairs an income amount with a creation date, both plain strings. They are stored and returned
 * unchanged with no parsing, so their format depends wholly on whoever sets them.
 */
package com.zk.melvitro.model;

public class ReceiveRecord {
    private String income_money ;
    private String create_date;
    public String getIncome_money() {
        return income_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
