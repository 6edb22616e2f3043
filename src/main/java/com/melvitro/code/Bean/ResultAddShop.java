/*
 * Reply to an add-shop request, carrying only the status code and the server message.
 */
package com.melvitro.code.Bean;

/**
 * Add-shop reply.
 */
public class ResultAddShop extends BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
