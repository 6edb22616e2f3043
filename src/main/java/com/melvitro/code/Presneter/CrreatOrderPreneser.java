/*
 * Presenter for the order confirmation screen: it shows a GoodsData item and buyer details on an
 * ICreatOrderView and keeps an OrderDetail in step with the user's choices. It then creates and
 * pays the order. The flow is loadData to fill the screen, then setAddress, setBuyCount or setName
 * as the user edits. After that comes commitData to send creatOrder, and finally payOrder once
 * onServerResponse has stored the returned CreatOrderData. Buyer contact and address default to
 * values saved in preferences, and the OrderDetail is built in the constructor only when a
 * GoodsData is given.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.CreatOrderData;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultCreatOrder;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.ICreatOrderView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.model.Address;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

public class CrreatOrderPreneser extends BasePreneser {
    private OrderDetail order;
    private GoodsData data;
    private ICreatOrderView iCreatOrderView;
    /**
     * Set by commitData as count times unit price; it stays 0.0 until then.
     */
    private double total_to_pay = 0.0;
    /**
     * Set from a successful creatOrder reply; payOrder reads its order id, so payOrder follows a
     * successful commitData.
     */
    private CreatOrderData orderData;

    public CrreatOrderPreneser(ICreatOrderView iCreatOrderView, GoodsData data) {
        this.iCreatOrderView = iCreatOrderView;
        this.data = data;
        if (data != null) {
            formatOrder();
        }
    }

    /**
     * Copies count, price, size name and title into a new OrderDetail; the title is taken from the
     * goods' shop name.
     */
    void formatOrder() {
        order = new OrderDetail();
        order.setBuyNumber(data.getBuyNumber());
        order.setCommodityPrice(data.getCommodityMoney());
        order.setSizeName(data.getSizeName());
        order.setCommodityTitle(data.getShopName());
    }

    public void setAddress(Address address) {
        // A null address is ignored; otherwise the view's three buyer fields and the order's
        // address text and id are all updated.
        if (address != null) {
            iCreatOrderView.setBuyerAddress(address.getAddressContent());
            iCreatOrderView.setBuyerMobile(address.getContactNumber());
            iCreatOrderView.setBuyerName(address.getContactName());
            order.setAddressContent(address.getAddressContent());
            order.setAddressId(String.valueOf(address.getAddressId()));
        }
    }

    public void setName(String name) {
        order.setContactName(name);
    }

    public void setBuyCount(int count) {
        // A count of zero or below, or missing goods, leaves everything as it is; a valid count
        // updates goods and order together and redisplays the total.
        if (data != null && count > 0) {
            data.setBuyNumber(count);
            order.setBuyNumber(count);
            setTotalMoney();
        }
    }

    void setTotalMoney() {
        // Two decimals with no required integer digit: price 12.5 × 3 = 37.5 prints "37.50", and
        // 0.5 prints ".50".
        DecimalFormat df = new DecimalFormat("####.00");
        iCreatOrderView.setTotalMoney(df.format(data.getCommodityMoney() * data.getBuyNumber()));
    }

    @Override
    public void loadData() {
        // Preferences fill the buyer fields first, so a later setAddress overrides them.
        setBuyerInfo();
        if (data != null && iCreatOrderView != null) {
            iCreatOrderView.setGoodsBuySize(data.getSizeContent());
            iCreatOrderView.setGoodsImage(data.getPictureUrl());
            iCreatOrderView.setGoodsName(data.getShopName());
            iCreatOrderView.setGoodsPrice("" + data.getCommodityMoney());
            iCreatOrderView.setGoodsBuyCount("" + data.getBuyNumber());
            iCreatOrderView.setGoodsIntro(data.getShopTheme());
            iCreatOrderView.setGoodsPriceOld("" + data.getCommunityOriginalMoney());
            iCreatOrderView.setSizeName(data.getSizeName());
            setTotalMoney();
        }
    }

    public void setBuyerInfo() {
        iCreatOrderView.setBuyerName(SharePerferenceUtils.getIns().getString("contactName", ""));
        iCreatOrderView.setBuyerMobile(SharePerferenceUtils.getIns().getString("contactNumber", ""));
        iCreatOrderView.setBuyerAddress(SharePerferenceUtils.getIns().getString("address", ""));
        // Without an order only the view is filled; addressId defaults to "0" when nothing was
        // saved.
        if (order != null) {
            order.setAddressId(SharePerferenceUtils.getIns().getString("addressId", "0"));
            order.setAddressContent(SharePerferenceUtils.getIns().getString("address", ""));
            order.setContactNumber(SharePerferenceUtils.getIns().getString("contactNumber", ""));
            order.setContactName(SharePerferenceUtils.getIns().getString("contactName", ""));
        }
    }

    boolean checkAddress() {
        // Both the address text and the address id must be non-empty; otherwise a toast is shown
        // and false tells the caller to stop.
        boolean flg = (!Utils.isEmpty(order.getAddressContent()) && !Utils.isEmpty(order.getAddressId()));
        if (!flg) {
            iCreatOrderView.toast("请输入收货地址");
        }
        return flg;
    }

    public double getTotal_to_pay() {
        return total_to_pay;
    }

    public void commitData() {
        if (checkAddress()) {
            // The count typed in the view replaces any earlier setBuyCount value, and
            // Integer.valueOf throws on non-numeric text. E.g. count "3" at price 9.5 makes
            // total_to_pay 28.5.
            String count = iCreatOrderView.getCount();
            data.setBuyNumber(Integer.valueOf(count));
            order.setBuyNumber(Integer.valueOf(count));
            total_to_pay = Integer.valueOf(count) * data.getCommodityMoney();
            iCreatOrderView.showDialog();
            // Price, unit, interest money and interest unit come from the goods, while count and
            // address id come from the order; the two null arguments are sent as null.
            RequestServerClient.getInstance().
                    creatOrder(String.valueOf(data.getCommodityId()), String.valueOf(data.getCommodityMoney()),
                            String.valueOf(data.getCommodityMoneyUnit()), String.valueOf(order.getBuyNumber()),
                            order.getAddressId(), null, data.getSizeName(), data.getSizeContent(),
                            String.valueOf(data.getCommodityInterestMoney()),
                            String.valueOf(data.getCommodityInterestMoneyUnit()),
                            null, getStringCallBack(), this);
        }
    }

    public void payOrder() {
        iCreatOrderView.showDialog();
        // Uses its own callback instead of onServerResponse, so payment replies never reach the
        // order-creation handler; an empty password is sent as "".
        RequestServerClient.getInstance().payOrder("" + orderData.getOrderId(), Utils.isEmpty(iCreatOrderView.getPassWord()) ?
                        "" : iCreatOrderView.getPassWord(), iCreatOrderView.getPayChannel(),
                iCreatOrderView.getPayChannelAsset(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        iCreatOrderView.hideDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RequestResult result = getObject(response, RequestResult.class);
                        // Code 200 hands the whole RequestResult to paySucc, and any other code
                        // shows its message; the dialog is hidden in both cases.
                        if (result.getCode() == 200) {
                            iCreatOrderView.paySucc(result);
                        } else {
                            iCreatOrderView.Toast(result.getMessage());
                        }
                        iCreatOrderView.hideDialog();

                    }
                }, this);
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        iCreatOrderView.hideDialog();
    }

    @Override
    public void onServerResponse(String response, int id) {
        // This local named order shadows the field, so the OrderDetail is untouched here. On code
        // 200 the view is told first, then orderData is kept for payOrder and passed to the view.
        ResultCreatOrder order = getObject(response, ResultCreatOrder.class);
        if (Integer.valueOf(order.getCode()) == 200) {
            iCreatOrderView.commitSucc();
            orderData = order.getData();
            iCreatOrderView.commit(orderData);
        } else {
            iCreatOrderView.toast(order.getMessage());
        }
        iCreatOrderView.hideDialog();
    }
}
