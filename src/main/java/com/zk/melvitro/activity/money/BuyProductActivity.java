/*
 * Lets the user buy a product in two steps. onCreate reads the product extras, shows the yield and
 * the minimum, and wires the commit button to commit. commit checks the amount and opens a
 * PayDialog; its listener records the chosen channel in payType and calls buy, with the trade
 * password on the password path or an empty one on the pay path. buy sends the order: a balance
 * payment (payType 4) finishes here, and any other channel passes the returned WXpayBean to Pay. A
 * UnionPay result comes back later through onActivityResult.
 */
package com.zk.melvitro.activity.money;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melvitro.code.CustomViews.PayChannelSelecter;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Utils.Pay;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.Tools;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * Buys a wealth product (String extras product_id, product_type, min_money, days, a): the amount, then a pay channel;
 * a balance payment (4) takes the trade password, from the product's own unit (金元宝 for type 1, 信用金 else, so the
 * pay dialog offers only that balance), the others go to their pay channel, UnionPay answering in onActivityResult.
 */
public class BuyProductActivity extends BaseActivity {
    /**
     * Static, so it can be reached without this instance. Each onCreate replaces it and registers
     * it again.
     */
    public static IWXAPI wxApi;
    private EditText buyMoney;
    private PayDialog payDialog;
    /**
     * Channel sent with the order. Only onSelectChannel changes it, and commit resets it to 3 so a
     * channel picked in an earlier dialog does not carry over.
     */
    private int payType = 3;
    /**
     * Raw String extras. commit parses minMoney with BigDecimal, so a missing or non-numeric
     * min_money throws there.
     */
    private String productId, productType, minMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_product);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        productId = getIntent().getStringExtra("product_id");
        productType = getIntent().getStringExtra("product_type");
        minMoney = getIntent().getStringExtra("min_money");
        // "1".equals also handles a missing extra: null, like any value other than "1", shows 元.
        String unit = "1".equals(productType) ? "元宝" : "元";
        ((TextView) findViewById(R.id.title)).setText("购买");
        ((TextView) findViewById(R.id.buy_info)).setText("年化收益 " + getIntent().getStringExtra("a") + "%    "
                + minMoney + unit + "起投");
        buyMoney = (EditText) findViewById(R.id.buy_money);
        Tools.setPricePoint(buyMoney);
        findViewById(R.id.buy_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    void commit() {
        final String money = buyMoney.getText().toString();
        // Checked before the BigDecimal parse below, which would throw NumberFormatException on
        // "".
        if ("".equals(money)) {
            ToastUtils.showToast(mContext, "请输入购买金额");
            return;
        }
        // compareTo ignores scale. With minMoney "100", input "99.5" gives -1 and is refused,
        // while "100.00" gives 0 and is allowed.
        if (new BigDecimal(money).compareTo(new BigDecimal(minMoney)) < 0) {
            ToastUtils.showToast(mContext, "购买金额不能低于" + minMoney);
            return;
        }
        payType = 3;
        // The dialog gets the amount as a double; the order itself sends the original string
        // money.
        payDialog = new PayDialog(this, Double.parseDouble(money), new PayDialog.onPayListener() {
            @Override
            public void onSelectChannel(int paytype, int assetType) {
                // Only the channel number is kept; assetType is ignored.
                payType = paytype;
            }

            @Override
            public void onCancel() {
                payDialog.dismiss();
            }

            @Override
            public void onPasswordInputFinished(String pwd) {
                // Password path, used for balance payments; the pay() path below sends an empty
                // password.
                buy(money, pwd);
            }

            @Override
            public void pay() {
                buy(money, "");
            }
        });
        // Product type "1" gets STYLE_534_1 and any other type gets STYLE_5314_2, so the dialog
        // offers only the balance in the product's unit.
        payDialog.setPayChannelStyle("1".equals(productType) ? PayChannelSelecter.PayChannelStyle.STYLE_534_1
                : PayChannelSelecter.PayChannelStyle.STYLE_5314_2);
        payDialog.show();
    }

    /** UnionPay's answer ("pay_result": success, fail or cancel), shown as the other pay screens show it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result Intent means there is nothing to report, so no dialog is shown.
        if (data == null) {
            return;
        }
        String payResult = data.getStringExtra("pay_result");
        // The match is case-insensitive. Any value other than success or fail, including null, is
        // shown as a user cancel.
        final boolean paid = "success".equalsIgnoreCase(payResult);
        new AlertDialog.Builder(this).setTitle("支付结果通知")
                .setMessage(paid ? "支付成功！" : "fail".equalsIgnoreCase(payResult) ? "支付失败！" : "用户取消了支付")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a success closes the screen; after a failure or cancel the user
                        // stays here and can try again.
                        if (paid) {
                            finish();
                        }
                    }
                }).show();
    }

    /**
     * Places the order with the current payType sent as text and parses the reply as
     * ResultDO<WXpayBean>. The loading dialog is dismissed on every path before anything else is
     * shown.
     */
    void buy(String money, String pwd) {
        showLoadingDialog();
        getRequestService().getBuyProduct(productId, money, productType, payType + "", pwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
                ToastUtils.showToast(mContext, "购买失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<WXpayBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<WXpayBean>>() {
                }.getType());
                // On a refusal the pay dialog stays open, so the user can choose again or retype
                // the password.
                if (resultDO.getCode() != 200) {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                } else if (payType == 4) {
                    payDialog.dismiss();
                    ToastUtils.showToast(mContext, "购买成功");
                    finish();
                } else {
                    payDialog.dismiss();
                    // Every other channel hands the server's pay data and the channel number to
                    // Pay to continue the payment.
                    new Pay(mContext).pay(resultDO.getData(), payType);
                }
            }
        }, null, this);
    }
}
