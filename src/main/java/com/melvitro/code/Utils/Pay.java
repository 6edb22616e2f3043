/*
 * Sends a payment through one of three channels chosen by a numeric code. Code 1 builds a WeChat
 * PayReq from the bean. Code 3 starts UnionPay with the bean's tn. Code 5 opens YeeBaoPayActivity
 * with the bean's url. Any other code does nothing. The WeChat API handle is a static field
 * created only by the one-argument constructor.
 */
package com.melvitro.code.Utils;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.SharePerferenceUtils;

/**
 * 支付方法实现类
 */
public class Pay {
    private Context context;
    /**
     * Passed unchanged as the mode argument to UPPayAssistEx.startPay.
     */
    String serverMode = "00";
    private int payType = -1;
    private int payAsset = -1;
    /**
     * Static, so every instance shares the handle. The three-argument constructor does not set it.
     */
    public static IWXAPI wxApi;

    /**
     * 支付
     *
     * @param context
     */
    public Pay(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }


    public Pay(Context context, int type, int payassert) {
        this.context = context;
        payType = type;
        payAsset = payassert;
    }

    /**
     * 支付请求 支付型(1:微信支付；3:银联支付；5:易宝支付)
     *
     * @param wxPayBean
     * @param payType
     */
    public void pay(WXpayBean wxPayBean, int payType) {
        // The switch uses the payType argument, not the field set by the three-argument
        // constructor.
        switch (payType) {
            case 1:
                // Stores false under "payByWx" before the WeChat request is sent.
                SharePerferenceUtils.getIns().putBoolean("payByWx", false);
                try {
                    PayReq request = new PayReq();
                    request.appId = wxPayBean.getAppid();
                    request.partnerId = wxPayBean.getPartnerid();
                    request.prepayId = wxPayBean.getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wxPayBean.getNoncestr();
                    request.timeStamp = wxPayBean.getTimestamp();
                    request.sign = wxPayBean.getSign();
                    // Exceptions on every branch are printed and swallowed, so the caller gets no
                    // failure signal.
                    wxApi.sendReq(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    String tn = wxPayBean.getTn();
                    //接入银联返回的参数
                    UPPayAssistEx.startPay(context, null, null, tn, serverMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    Intent intent = new Intent();
                    intent.putExtra("url", wxPayBean.getUrl());
                    intent.setClass(context, YeeBaoPayActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
