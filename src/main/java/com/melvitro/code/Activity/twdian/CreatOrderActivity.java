/*
 * Order-confirmation screen for one goods item passed in as a serializable intent extra. A
 * CrreatOrderPreneser loads its data, and the view-interface setters fill the buyer, goods and
 * price fields. Changing the buy count updates the presenter and recomputes the shown total as
 * count times displayed price. The next button asks the presenter to commit; commit() then stores
 * the order id and total and opens a PayDialog whose choices are written into payType, asset and
 * password, which the presenter's payOrder can read back through the getters. A successful payment
 * opens PayResultActivity with the order id and closes this screen.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.umeng.socialize.utils.Log;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.CreatOrderData;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Presneter.CrreatOrderPreneser;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.ICreatOrderView;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.AddressActivity;
import com.zk.melvitro.model.Address;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 创建订单
 */
public class CreatOrderActivity extends BaseActivityNew implements ICreatOrderView, View.OnClickListener {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_intro)
    TextView goods_intro;

    @Bind(R.id.goods_image)
    ImageView goods_image;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.price_old)
    TextView price_old;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.size)
    TextView size;

    @Bind(R.id.txtsize)
    TextView sizename;
    @Bind(R.id.total_money)
    TextView total_money;

    @Bind(R.id.next_button)
    TextView next_button;
    @Bind(R.id.buy_count)
    EditTextWithAddSymbol buy_count;


    private CrreatOrderPreneser preneser;

    private UIAlertView dialog;

    private PayDialog payDialog;


    /**
     * Returns the channel last chosen in the pay dialog, or Constans.DEFAULT_PAYTYPE before any
     * choice.
     */
    @Override
    public String getPayChannel() {
        return String.valueOf(payType);
    }

    @Override
    public String getPayChannelAsset() {
        return String.valueOf(asset);
    }

    /**
     * Empty until the pay dialog reports a finished password entry.
     */
    @Override
    public String getPassWord() {
        return password;
    }

    @Override
    public void toast(String value) {
        ToastUtils.showToast(this, value);
    }

    private GoodsData goodsData;
    private int payType = Constans.DEFAULT_PAYTYPE;
    private int asset = Constans.DEFAULT_PAY_ASSET;

    /**
     * Stays 0 until commit() copies the total from the presenter.
     */
    private double total_to_pay = 0.00;
    private String password = "";
    /**
     * Empty until commit() receives the created order; paySucc passes it to the result screen.
     */
    private String orderId = "";
    private String serverMode = "00";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_order);
        ButterKnife.bind(this);
        // getExtras() is null when the intent has no extras, which makes this line throw; a
        // missing goods entry only skips loading.
        goodsData = (GoodsData) getIntent().getExtras().getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        preneser = new CrreatOrderPreneser(this, goodsData);
        basePreneser = preneser;
        findViewById(R.id.relaAddress).setOnClickListener(this);
        if (goodsData != null) {
            preneser.loadData();
        }

        // Both callbacks reread buy_count's text for the total rather than using their argument.
        buy_count.setOnTextChanged(new EditTextWithAddSymbol.OnTextChanged() {
            @Override
            public void changed(int text) {
                preneser.setBuyCount(text);
                setGoodsTotalMoney(String.valueOf(text));

            }

            @Override
            public void changed(String text) {
                setGoodsTotalMoney(text);
                // Empty text counts as one item for the presenter, while the total is left
                // unchanged.
                preneser.setBuyCount(Utils.isEmpty(text) ? 1 : Integer.valueOf(text));
            }
        });
        setActivityTitle("确认订单");
        next_button.setOnClickListener(this);
        price.getPaint().setFakeBoldText(true);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen while the stored flag payByWx is true and channel 1 is selected
        // is treated as a completed payment.
        if (SharePerferenceUtils.getIns().getBoolean("payByWx", false) && payType == 1) {
            paySucc();
            Log.v("", getClass().getCanonicalName() + "paySucc()");
        }
    }

    /*
    * 支付
    * */
    void preToPay() {

        // The dialog and its listener are built once; later calls only refresh the amount shown
        // before showing it again.
        if (payDialog == null) {
            payDialog = new PayDialog(mContext, total_to_pay, new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int type, int assetType) {
                    payType = type;
                    asset = assetType;
                }

                @Override
                public void onCancel() {
                    payDialog.dismiss();
                }


                @Override
                public void onPasswordInputFinished(String pwd) {
                    // The password is stored before payOrder runs so that getPassWord returns it
                    // during that call.
                    password = pwd;
                    preneser.payOrder();
                }

                @Override
                public void pay() {
                    preneser.payOrder();
                }
            });
        } else {
            payDialog.setTotal_to_pay(total_to_pay);
        }
        payDialog.show();
    }


    @Override
    public void paySucc() {
        ToastUtils.showToast(mContext, "支付成功");
        payDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("res", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void paySucc(RequestResult result) {
        // Channel 4 counts as paid at once and hides the next button; every other channel hands
        // the server data and channel to Pay.
        switch (payType) {
            case 4:
                next_button.setVisibility(View.GONE);
                paySucc();
                break;
            default:
                new Pay(mContext).pay(result.getData(), payType);
                break;
        }
    }

    @Override
    public void setGoodsName(String value) {
        goods_name.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsIntro(String value) {
        goods_intro.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsImage(String value) {
        if (!Utils.isEmpty(value)) {
            // The value may list several image URLs separated by commas; only the first is loaded,
            // e.g. "a.jpg,b.jpg" loads "a.jpg", with default_error shown on failure.
            String url = value.split(",")[0];
            Picasso.with(this).load(url).error(R.drawable.default_error).into(goods_image);
        }
    }

    @Override
    public void setGoodsPrice(String value) {
        price.setText(Utils.isEmpty(value) ? "" : Utils.decFormat(Double.valueOf(value).doubleValue()));
    }

    @Override
    public void setGoodsPriceOld(String value) {
        // The strike-through is always applied, but the old price text is set only for a value
        // above zero.
        price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!Utils.isEmpty(value) && Double.valueOf(value) > 0) {
            price_old.setText("¥" + Utils.decFormat(Double.valueOf(value).doubleValue()));
        }
    }

    @Override
    public void setGoodsBuySize(String value) {
        size.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsBuyCount(String value) {
        count.setText(Utils.isEmpty(value) ? "" : value);
        // The same count fills both the read-only label and the editable field.
        buy_count.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsTotalMoney(String value) {
        // The total uses buy_count's text and the displayed price, not the argument; an empty or
        // zero count keeps the previous total.
        if (Utils.isEmpty(buy_count.getText().toString())) return;
        int buy = Integer.valueOf(buy_count.getText().toString());
        if (buy == 0) return;
        double pr = Double.valueOf(price.getText().toString());
        // The pattern gives at least one integer digit, two decimals and no grouping, e.g. 3 ×
        // 12.5 shows "37.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        String s = "" + df.format(buy * pr);
        total_money.setText(Utils.isEmpty(s) ? "" : s);
    }

    @Override
    public void clickBuy(String value) {
    }

    @Override
    public void commit(CreatOrderData data) {
        orderId = String.valueOf(data.getOrderId());
        // The pay dialog shows the presenter's total, not the text in total_money.
        total_to_pay = preneser.getTotal_to_pay();
        preToPay();
    }

    @Override
    public void Toast(String s) {
        ToastUtils.showToast(mContext, s);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void commitSucc() {
        dissMissDialog();
    }

    @Override
    public void showDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideDialog() {
        dissMissDialog();
    }

    @Override
    public void setTotalMoney(String value) {
        total_money.setText(Utils.isEmpty(value) ? "" : Utils.decFormat(value));
    }

    @Override
    public void setSizeName(String value) {
        sizename.setText(Utils.isEmpty(value) ? "" : value + ":");
    }

    @Override
    public void setBuyerName(String value) {
        name.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setBuyerMobile(String value) {
        mobile.setText(Utils.isEmpty(value) ? "" : value);

    }

    @Override
    public void setBuyerAddress(String value) {
        address.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public String getCount() {
        return buy_count.getText();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relaAddress:
                // The chosen address comes back in onActivityResult under request code 15456.
                openActivityForResult(AddressActivity.class, request_code_address, null);
                break;
            case R.id.next_button:
                preneser.commitData();
                break;
        }
    }

    /**
     * Kept as a compile-time constant so that it can serve as a switch case label.
     */
    final int request_code_address = 10000 + 5456;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (data == null || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case request_code_address:
                preneser.setAddress((Address) data.getSerializableExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE"));
                break;
            // Code 3 has no break, so after finish() it also runs the code 10 branch.
            case 3:
                finish();
            case 10:
                onBankActivity(data);
                break;
        }
    }

    void onBankActivity(Intent data) {
        // Only a "success" result that carries result_data acts, matched case-insensitively;
        // "fail" and "cancel" do nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // The JSON must hold both "sign" and "data" strings, otherwise getString
                    // throws and the exception is printed.
                    verify(dataOrg, sign, serverMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The screen closes after the success branch even when parsing failed, since
                // verify's result is not checked.
                finish();
            }
        } else if (str.equalsIgnoreCase("fail")) {
        } else if (str.equalsIgnoreCase("cancel")) {
        }
    }

    /**
     * Returns true whatever the message, signature and mode.
     */
    private boolean verify(String msg, String sign64,
                           String mode) {

        return true;
    }
}
