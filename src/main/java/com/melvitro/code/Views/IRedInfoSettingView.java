/*
 * Red-packet settings form contract. The count is read as an int and the amounts as doubles, but
 * each is written back as a String, so reading and writing use different types. GPS comes both as
 * one String and as separate latitude and longitude doubles. Pay type and pay asset are int codes.
 */
package com.melvitro.code.Views;

public interface IRedInfoSettingView {

    //获取设置的红包个数
    int getRedCount();
    void setRedCount(String count);
    //获取设置的红包单个金额
    double getRedMoney();
    void setRedMoney(String count);
    //获得可售货币
    double getMoneyOnSale();
    void setMoneyOnSale(String message);
    //获得利息预估
    double getIntrestMoney();
    void setIntrestMoney(String message);
    //获取物流,服务费用用(红包币)
    double getSupportMoney();
    void setSupportMoney(String message);
    //获取GPS坐标
    String getGpsPosition();
    //获取GPS坐标x值
    double getGpsLat();
    //获取GPS坐标y值
    double getGpsLng();
    //获取支付方式,供应商还是用户支付(0,1)
    int getPayType();
    //获取交易资产(0红包币,1系统币,2锁仓币)
    int getPayAsset();
    //获取用户支付密码
    String getPayPwd();
    //关闭当前页面
    void isSupportIdenty(double supportMoney);

    void showLoading();
    void hideLoading();
    void toast(String message);
}
