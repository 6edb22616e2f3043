/*
 * Extends CommonModel with setting an order id and reading the fetched ResultGetOrder.
 */
package com.melvitro.code.Model;

import com.melvitro.code.Bean.ResultGetOrder;

public interface OrderModel extends CommonModel {
    public void setOrderId(String orderId);

    public ResultGetOrder getOrder();
}
