/*
 * Shows a recharge split into one or two payment rows and starts each payment through WeChat Pay,
 * UnionPay or a Yeepay web page, chosen by the payType extra. onCreate reads the amounts from the
 * launching intent and fills the rows. Each pay button sends its amount to the server through
 * getWxPay and hands the returned order data to the selected channel. The shared num field records
 * which row was tapped last, so the server callback and the UnionPay result in onActivityResult
 * know which row to update. Each row's progress is also stored in shared preferences under button1
 * and button2.
 */
package com.zk.melvitro.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeTwoActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView title;
    /**
     * With 0 the amount is sent as given; with 1 it is multiplied by ten before sending. onCreate
     * replaces the initial 0 with the extra's value, or 1 when the extra is missing.
     */
    int assetType = 0;
    @Bind(R.id.rela_2)
    RelativeLayout rela_2;
    @Bind(R.id.pay_money)
    TextView pay_money;
    @Bind(R.id.pay_money2)
    TextView pay_money2;
    @Bind(R.id.main_price)
    TextView main_price;
    @Bind(R.id.pay_button_1)
    TextView pay_button_1;
    @Bind(R.id.pay_button_2)
    TextView pay_button_2;
    @Bind(R.id.finish_button_1)
    TextView finish_button_1;
    @Bind(R.id.finish_button_2)
    TextView finish_button_2;

    /**
     * With 1 the second row is hidden and with 2 both rows are filled; any other value leaves both
     * amount labels empty.
     */
    int sizes;//是1个还是2个

    /**
     * The field is static, so the WeChat API handle stays reachable after this activity ends; each
     * onCreate creates and registers a new one.
     */
    public static IWXAPI wxApi;
    /**
     * The channel code is sent to the server and picks the client flow: 1 WeChat, 3 UnionPay, 5
     * Yeepay. Any other value does nothing on the client after a successful response.
     */
    private int payType = 1;
    String mainMoney;
    String firstMoney;
    String secondMoney;
    String pay_price;
    /**
     * The same mode string goes to UPPayAssistEx.startPay and to verify.
     */
    String serverMode = "00";
    /**
     * Each pay method sets this to 1 or 2 just before its request, and a later tap overwrites it,
     * so results are credited to the row tapped most recently.
     */
    private int num = 1;//第某个支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_two);
        ButterKnife.bind(this);
        title.setText("充值");

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both rows' flags go back to 0 on every creation of the screen; a tap sets a flag to 1,
        // and a Yeepay order sets it to 2.
        SharePerferenceUtils.getIns().putInt("button1", 0);
        SharePerferenceUtils.getIns().putInt("button2", 0);

        mainMoney = getIntent().getStringExtra("money");
        main_price.setText(mainMoney);//充值总金额

        sizes = getIntent().getIntExtra("count", 1);
        assetType = getIntent().getIntExtra("assetType", 1);//0 美元  1元宝
        payType = getIntent().getIntExtra("payType", 1);

        // Example: firstMoney "12.5" is shown as "12.50". A missing or non-numeric amount extra
        // makes parseFloat throw, and onCreate fails.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        if (sizes == 1) {//只有1个支付要隐藏2
            firstMoney = getIntent().getStringExtra("firstMoney");
            pay_money.setText(decimalFormat.format(Float.parseFloat(firstMoney)) + "");
            rela_2.setVisibility(View.GONE);
        } else if (sizes == 2) {

            firstMoney = getIntent().getStringExtra("firstMoney");
            // secondMoney is read only when count is 2, so it stays null for a one-row recharge.
            secondMoney = getIntent().getStringExtra("secondMoney");
            pay_money.setText(decimalFormat.format(Float.parseFloat(firstMoney)) + "");
            pay_money2.setText(decimalFormat.format(Float.parseFloat(secondMoney)) + "");

        }

    }

    /**
     * Example: with assetType 1 and firstMoney "12.5", pay_price becomes "125.0" and is sent as
     * "125.00". With assetType 0 the same amount is sent as "12.50".
     */
    @OnClick(R.id.pay_button_1)
    void toPayOne() {
        SharePerferenceUtils.getIns().putInt("button1", 1);
        pay_price = firstMoney;
        if (assetType == 1) {//0 美元  1元宝
            pay_price = (Float.parseFloat(pay_price) * 10) + "";
        }
        // Both onError and onResponse dismiss this dialog, so every finished request clears it,
        // whatever its outcome.
        showLoadingDialog();
        num = 1;
        final DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //美元金额x10即为元宝
        getRequestService().getWxPay(assetType + "", decimalFormat.format(Float.parseFloat(pay_price)), payType, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                // Only code 200 starts a payment channel; any other code shows the server's
                // message as a toast, and both flags stay unchanged.
                ResultDO<WXpayBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<WXpayBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    switch (payType) {
                        case 1://微信
                            // Every order field is copied from the server's data; packageValue is
                            // the fixed value that WeChat app payments expect.
                            PayReq request = new PayReq();
                            request.appId = resultDO.getData().getAppid();
                            request.partnerId = resultDO.getData().getPartnerid();
                            request.prepayId = resultDO.getData().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = resultDO.getData().getNoncestr();
                            request.timeStamp = resultDO.getData().getTimestamp();
                            request.sign = resultDO.getData().getSign();
                            wxApi.sendReq(request);

                            break;

                        case 3://银联
                            String tn = resultDO.getData().getTn();
                            // Starts the UnionPay control with the transaction number from the
                            // server; its outcome comes back later through onActivityResult.
                            UPPayAssistEx.startPay(RechargeTwoActivity.this, null, null, tn, serverMode);

                            break;

                        case 5://易宝
                            // num is read when the response arrives, not when the button was
                            // tapped, so if the other row was tapped in the meantime, flag 2 is
                            // written for that row.
                            switch (num) {
                                case 1:
                                    SharePerferenceUtils.getIns().putInt("button1", 2);
                                    break;


                                case 2:
                                    SharePerferenceUtils.getIns().putInt("button2", 2);
                                    break;
                            }

                            String url = resultDO.getData().getUrl();

                            // The payment page opens in YeeBaoPayActivity at the server's URL. For
                            // Yeepay this screen only writes flag 2 and never swaps in a finish
                            // button.
                            intent = new Intent(mContext, YeeBaoPayActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                            break;


                    }


                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);

    }

    /**
     * Follows the same flow as toPayOne for the second row, using secondMoney, the button2 flag
     * and num 2.
     */
    @OnClick(R.id.pay_button_2)
    void toPayTwo() {
        SharePerferenceUtils.getIns().putInt("button2", 1);
        pay_price = secondMoney;
        if (assetType == 1) {//0 美元  1元宝
            pay_price = (Float.parseFloat(pay_price) * 10) + "";
        }
        showLoadingDialog();
        num = 2;
        final DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //美元金额x10即为元宝
        getRequestService().getWxPay(assetType + "", decimalFormat.format(Float.parseFloat(pay_price)), payType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<WXpayBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<WXpayBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    switch (payType) {
                        case 1://微信
                            PayReq request = new PayReq();
                            request.appId = resultDO.getData().getAppid();
                            request.partnerId = resultDO.getData().getPartnerid();
                            request.prepayId = resultDO.getData().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = resultDO.getData().getNoncestr();
                            request.timeStamp = resultDO.getData().getTimestamp();
                            request.sign = resultDO.getData().getSign();
                            wxApi.sendReq(request);

                            break;

                        case 3://银联
                            String tn = resultDO.getData().getTn();
                            UPPayAssistEx.startPay(RechargeTwoActivity.this, null, null, tn, serverMode);

                            break;

                        case 5://易宝
                            switch (num) {
                                case 1:
                                    SharePerferenceUtils.getIns().putInt("button1", 2);
                                    break;


                                case 2:
                                    SharePerferenceUtils.getIns().putInt("button2", 2);
                                    break;
                            }


                            String url = resultDO.getData().getUrl();

                            intent = new Intent(mContext, YeeBaoPayActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);

                            break;


                    }


                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);

    }

    /**
     * 银联支付结果回调
     *
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {


        // Handles the UnionPay control's reply, whose pay_result is success, fail or cancel. A
        // null intent is ignored, and no dialog is shown.
        super.onActivityResult(requestCode, resultCode, intent);
        /*************************************************
         * 步骤3：处理银联手机支付控件返回的支付结果
         ************************************************/
        if (intent == null) {

        } else {
            String msg = "";
            /*
			 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
            String str = intent.getExtras().getString("pay_result");
            // On success, the row held in num swaps its pay button for its finish button, whether
            // or not signed result_data came back.
            if (str.equalsIgnoreCase("success")) {
                // 如果想对结果数据验签，可使用下面这段代码，但建议不验签，直接去商户后台查询交易结果
                if (intent.hasExtra("result_data")) {
                    String result = intent.getExtras().getString("result_data");

                    try {
                        // result_data is JSON holding sign and data. A JSONException is swallowed:
                        // msg stays empty, no row changes, and the dialog below still opens with a
                        // blank message.
                        JSONObject resultJson = new JSONObject(result);
                        String sign = resultJson.getString("sign");
                        String dataOrg = resultJson.getString("data");
                        // 验签证书同后台验签证书
                        boolean ret = verify(dataOrg, sign, serverMode);
                        if (ret) {
                            // 验证通过后，显示支付结果
                            msg = "支付成功！";
                            switch (num) {
                                case 1:
                                    pay_button_1.setVisibility(View.GONE);
                                    finish_button_1.setVisibility(View.VISIBLE);

                                    break;


                                case 2:
                                    finish_button_2.setVisibility(View.VISIBLE);
                                    pay_button_2.setVisibility(View.GONE);
                                    break;
                            }

                        } else {
                            // 验证不通过后的处理
                            // 建议通过商户后台查询支付结果
                            msg = "支付失败！";
                        }
                    } catch (JSONException e) {
                    }
                } else {
                    // 未收到签名信息
                    // 建议通过商户后台查询支付结果
                    msg = "支付成功！";
                    switch (num) {
                        case 1:
                            pay_button_1.setVisibility(View.GONE);
                            finish_button_1.setVisibility(View.VISIBLE);

                            break;


                        case 2:
                            finish_button_2.setVisibility(View.VISIBLE);
                            pay_button_2.setVisibility(View.GONE);
                            break;
                    }

                }
            } else if (str.equalsIgnoreCase("fail")) {
                // Any pay_result other than success, fail or cancel leaves msg empty, so the
                // dialog opens with no message.
                msg = "支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }

            // The outcome is shown in a dialog whose only button just dismisses it; any row change
            // has already been made above.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("支付结果通知");
            builder.setMessage(msg);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create().show();
        }
    }

    /*
     * 验签证书（此处用于银联验证从服务端返回的报文）
     */
    private boolean verify(String msg, String sign64, String mode) {
        // 此处的verify，建议送去商户后台做验签，如要放在手机端验，则代码必须支持更新证书

        return true;

    }
}
