/*
 * Reply to an order-detail request: status code, server message, and the OrderDetail itself as
 * data.
 */
package com.melvitro.code.Bean;

/**
 * Order detail reply.
 */
public class ResultGetOrderDetail extends BaseBean {
    private int code;
    private String message;
    private OrderDetail data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderDetail getData() {
        return data;
    }
}
