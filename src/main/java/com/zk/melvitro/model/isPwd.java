package com.zk.melvitro.model;

/**
 * Whether the trade password is still the default one.
 */
public class isPwd {
    private int isDefaultTradePassword;

    public int getIsDefaultTradePassword() {
        return isDefaultTradePassword;
    }
}
