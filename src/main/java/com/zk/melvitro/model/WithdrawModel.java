/*
 * Two fee amounts kept as Strings and read through getters only; callers parse them before
 * arithmetic.
 */
package com.zk.melvitro.model;

/**
 * The withdraw fee reply.
 */
public class WithdrawModel {
    private String firstMoney;
    private String secondMoney;

    public String getFirstMoney() {
        return firstMoney;
    }

    public String getSecondMoney() {
        return secondMoney;
    }
}
