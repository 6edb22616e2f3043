/*
 * Lets the user enter a recharge amount, pick a payment method in a bottom dialog, and ask the
 * server for the order entries of that charge before opening the next payment screen. Bound clicks
 * arrive through onClick, which either opens the chooser or sends the request. The chooser's
 * listeners rewrite the shared assetType and payType fields and the labels that show them. The
 * request reads those fields when it is sent, so the last choice made in the dialog is what the
 * server sees. A successful response hands the entered text, both types and up to two order
 * amounts to RechargeTwoActivity.
 */
package com.zk.melvitro.activity.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.RechargeTwoActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ChargeTwo;
import com.zk.melvitro.model.ListChargeTwo;
import com.zk.melvitro.utils.Tools;

import java.util.List;

import okhttp3.Call;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView textView;
    @Bind(R.id.wx_pay_money)
    EditText wx_pay_money;
    @Bind(R.id.wx_pay_button)
    Button wx_pay_button;

    /*
    充值的金额
     */
    String gold_money;
    @Bind(R.id.recharge_type)
    TextView mRechargeType;
    @Bind(R.id.recharge_img)
    ImageView mRechargeImg;
    @Bind(R.id.recharge_name)
    TextView mRechargeName;

    /**
     * Asset type sent with the request: 2 by default, 1 after choosing gold, 0 for cash; it also
     * decides whether the amount is scaled before sending.
     */
    private int assetType = 2;
    //默认为3银联,1为微信
    private int payType = 3;

    /**
     * Number of entries in the last successful response; it decides which money extras are added
     * to the intent.
     */
    int sizes;

    /**
     * Order entries from the last successful response, read by index to fill the money extras.
     */
    private List<ChargeTwo> dataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechage);
        ButterKnife.bind(this);
        textView.setText("充值");
        Tools.setPricePoint(wx_pay_money);
        // The label starts out matching the default payType of 3.
        mRechargeName.setText("银联");
    }

    /**
     * Shared handler for the three bound clickable views; the recharge-type view reaches the
     * default branch and does nothing here.
     */
    @OnClick({R.id.recharge_type, R.id.wx_pay_button, R.id.recharge_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_name:
                // Only the payment-method section of the chooser is shown from here.
                showDialogToChoose(1);
                break;
            case R.id.wx_pay_button:

                gold_money = wx_pay_money.getText().toString();
                // Empty text or a bare "0." stops before any dialog or request; any other input
                // goes straight to Float.parseFloat.
                if ("".equals(gold_money) || gold_money == null || gold_money.equals("0.")) {
                    ToastUtils.showToast(mContext, "请输入充值金额！");
                    return;
                }

                float money = Float.parseFloat(gold_money);

                showLoadingDialog();

                // Gold (1) multiplies the amount by ten: input "12.5" becomes 125.0 and is sent as
                // "125.0". Types 0 and 2 send the parsed value unchanged, so "12.5" is sent as
                // "12.5".
                switch (assetType) {
                    case 1:
                        money = Float.parseFloat(gold_money) * 10;
                        break;
                    case 0:
                    case 2:
                    default:
                        break;
                }

                showLoadingDialog();

                // The float becomes text by concatenation; assetType and payType are passed by
                // value here, so a dialog choice made later does not change a request already
                // sent.
                getRequestService().getChargeTwo("" + money, assetType, payType, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dissMissDialog();
                        ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The loading dialog closes before the response is parsed, whatever code
                        // comes back.
                        dissMissDialog();

                        ResultDO<ListChargeTwo> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListChargeTwo>>() {

                        }.getType());

                        // Only code 200 moves on; any other code shows the server's message and
                        // keeps the user on this screen.
                        if (resultDO.getCode() == 200) {
                            dataSet = resultDO.getData().getItem();
                            sizes = dataSet.size();
                            Intent intent = new Intent(RechargeActivity.this, RechargeTwoActivity.class);
                            // The raw entered text is passed, not the scaled value, so the next
                            // screen gets "12.5" even when 125.0 was sent.
                            intent.putExtra("money", gold_money);
                            intent.putExtra("count", sizes);
                            intent.putExtra("assetType", assetType);
                            intent.putExtra("payType", payType);
                            // One entry adds firstMoney, two add firstMoney and secondMoney; any
                            // other count, zero included, adds only count.
                            if (sizes == 1) {
                                intent.putExtra("firstMoney", dataSet.get(0).getOrderMoney());
                            } else if (sizes == 2) {
                                intent.putExtra("firstMoney", dataSet.get(0).getOrderMoney());
                                intent.putExtra("secondMoney", dataSet.get(1).getOrderMoney());
                            }
                            startActivity(intent);

                        } else {
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }

                    }
                }, null, this);

                break;
            default:
                break;
        }
    }

    /**
     * Closes the loading dialog without showing a message.
     */
    public void onFailure() {
        dissMissDialog();
    }


    /**
     * 底部对话框,选择充值类型或支付方式
     *
     * @param type 0显示充值类型,1显示支付方式
     */
    private void showDialogToChoose(int type) {
        // A new dialog is built on each call, so the listeners below capture this dialog instance
        // and write straight into the activity's fields.
        View view = getLayoutInflater().inflate(R.layout.recharge_dialog2, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the full display height, the width matches the parent and the
        // height wraps its content; onWindowAttributesChanged applies these to the shown window.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // All sections come from one layout; the visibility switch below decides which of them
        // appear.
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.wechat_layout);
        LinearLayout zhifubao = (LinearLayout) view.findViewById(R.id.zhifubao_layout);
        LinearLayout bank = (LinearLayout) view.findViewById(R.id.bank_layout);

        LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay_layout);
        LinearLayout melvitro = (LinearLayout) view.findViewById(R.id.melvitro_layout);

        TextView gold = (TextView) view.findViewById(R.id.gold_text);
        TextView credit = (TextView) view.findViewById(R.id.credit_text);
        TextView cash = (TextView) view.findViewById(R.id.cash_text);

        TextView cancle = (TextView) view.findViewById(R.id.cancel_text);
        TextView cancle2 = (TextView) view.findViewById(R.id.cancel_text2);

        /*屏蔽现金*/
        cash.setVisibility(View.GONE);

        /*屏蔽支付宝*/
        zhifubao.setVisibility(View.GONE);

        // 0 shows the asset-type section and 1 the payment section; any other value leaves the
        // layout's own visibility in place.
        switch (type) {
            case 0:
                pay.setVisibility(View.GONE);
                melvitro.setVisibility(View.VISIBLE);
                break;
            case 1:
                pay.setVisibility(View.VISIBLE);
                melvitro.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        // Each asset listener sets assetType and the label together, so the text shown matches
        // what the next request sends.
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetType = 0;
                mRechargeType.setText("现金");
                dialog.dismiss();
            }
        });

        gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetType = 1;
                mRechargeType.setText("金元宝");
                dialog.dismiss();
            }
        });

        credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetType = 2;
                mRechargeType.setText(R.string.credit_cash);
                dialog.dismiss();
            }
        });

        cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each pay listener changes payType, label and icon together: wechat gives payType 1 and
        // bank gives 3.
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeName.setText("微信支付");
                mRechargeImg.setBackgroundResource(R.drawable.wechat_img);
                payType = 1;
                dialog.dismiss();
            }
        });

        // This option keeps the current payType and only shows a notice before closing.
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(mContext, "升级中,请用其他方式支付");
                dialog.dismiss();
            }
        });

        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeName.setText("银联支付");
                mRechargeImg.setBackgroundResource(R.drawable.recharge_bank);
                payType = 3;
                dialog.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}
