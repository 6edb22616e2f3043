/*
 * Getter/setter pairs for the order id, order time and pay time, all as strings.
 */
package com.melvitro.code.Views;

public interface OrderView extends IBaseView {
    String getId();
    void setOrderId(String orderId);

    String getOrderTime();
    void setOrderTime(String orderTime);

    String getPayTime();
    void setPayTime(String payTime);
}
