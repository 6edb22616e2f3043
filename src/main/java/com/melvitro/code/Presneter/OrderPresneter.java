/*
 * Presenter that holds an IOrderDetail view and an OrderModel, with empty load, commit and
 * response handlers. loadOrderView delegates to the model's getOrder.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Model.OrderModel;
import com.melvitro.code.Views.IOrderDetail;

import okhttp3.Call;

public class OrderPresneter extends BasePreneser {

    @Override
    public void loadData() {

    }

    @Override
    public void commitData() {

    }

    private IOrderDetail orderView;
    private OrderModel orderModel;

    public OrderPresneter(IOrderDetail view) {
        this.orderView = view;
    }

    public void loadOrderView() {
        orderModel.getOrder();
    }




    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    @Override
    public void onServerResponse(String response, int id) {

    }
}
