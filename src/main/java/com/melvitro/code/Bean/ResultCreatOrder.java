/*
 * Reply to a create-order request: status code, server message, and a CreatOrderData that holds
 * the new order's id.
 */
package com.melvitro.code.Bean;

/**
 * Create-order reply.
 */
public class ResultCreatOrder extends BaseBean {
    private int code;
    private String message;
    private CreatOrderData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CreatOrderData getData() {
        return data;
    }
}
