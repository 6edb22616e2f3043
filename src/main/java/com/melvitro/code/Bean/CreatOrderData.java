package com.melvitro.code.Bean;

/**
 * The data of a create-order reply.
 */
public class CreatOrderData extends BaseBean {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }
}
