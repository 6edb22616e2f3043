/*
 * Reply to an add-goods request, carrying only the status code and the server message.
 */
package com.melvitro.code.Bean;

/**
 * Add-goods reply.
 */
public class ResultAddGoods extends BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
