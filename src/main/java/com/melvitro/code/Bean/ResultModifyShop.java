/*
 * Reply to a modify-shop request, carrying only the status code and the server message.
 */
package com.melvitro.code.Bean;

/**
 * Modify-shop reply.
 */
public class ResultModifyShop extends BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
