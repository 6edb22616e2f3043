/*
 * Shows an order awaiting payment and drives the payment through a PayDialog. onCreate binds the
 * views, builds the PayOrderPreneser from the launching Intent, asks it to load data and opens the
 * dialog straight away. The IPayOrderDetail setters fill the screen, and setGoodsTotalMoney also
 * pushes the amount into the dialog. The dialog callbacks store the channel, asset and password,
 * which getPayChannel, getPayChannelAsset and getPassWord hand back once commitData runs.
 * paySucc(RequestResult) finishes at once for channel 4 and otherwise passes the result data to
 * Pay. The outcome is then handled in onActivityResult, or in onRestart for channel 1.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.umeng.socialize.utils.Log;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Presneter.PayOrderPreneser;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IPayOrderDetail;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.SetPwdActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.json.JSONObject;

public class PayOrderActivity extends BaseActivityNew implements View.OnClickListener, IPayOrderDetail {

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
    @Bind(R.id.buy_count)
    EditTextWithAddSymbol count;
    @Bind(R.id.size)
    TextView size;

    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.next_button)
    TextView next_button;

    @Bind(R.id.txtsize)
    TextView size_name;
    @Bind(R.id.price_old)
    TextView price_old;

    @Bind(R.id.pay_channel_layout)
    RelativeLayout pay_channel_layout;

    OrderDetail orderDetail;
    PayOrderPreneser preneser;
    private UIAlertView dialog;
    private PayDialog payDialog;

    /**
     * This holds the channel code last chosen in the dialog. Code 4 takes the direct-success
     * branch in paySucc(RequestResult) and the password check in checkPassword, and code 1 is the
     * one onRestart tests.
     */
    private int payType = Constans.DEFAULT_PAYTYPE;
    private int asset = Constans.DEFAULT_PAY_ASSET;

    /**
     * This stays 0 until setGoodsTotalMoney runs. A dialog created before then starts at 0 and is
     * updated through setTotal_to_pay.
     */
    private double total_to_pay = 0;
    /**
     * Only the dialog's password callback sets this, and getPassWord returns it. It stays empty
     * for any flow that never asks for a password.
     */
    private String password = "";

    String serverMode = "00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_new);
        ButterKnife.bind(this);
        // The presenter receives this activity as its view together with the launching Intent. The
        // next line makes the base class field basePreneser refer to the same presenter.
        preneser = new PayOrderPreneser(this, getIntent());
        basePreneser = preneser;
        setActivityTitle("支付订单");
        preneser.loadData();

        pay_channel_layout.setOnClickListener(this);
        next_button.setOnClickListener(this);

        init();
        price.getPaint().setFakeBoldText(true);
        // The dialog is created last, using whatever total_to_pay holds at this point;
        // setGoodsTotalMoney keeps it current afterwards.
        preToPay();
    }

    @Override
    public void setOrderDetail(OrderDetail value) {

    }

    void init() {
    }

    @Override
    public void back(View v) {
        super.back(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void preToPay() {
        // The dialog is built only once. Later calls from next_button reuse it and just refresh
        // the amount before showing it again.
        if (payDialog == null) {
            payDialog = new PayDialog(mContext, total_to_pay, new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int type, int assetType) {
                    // This only records the choice; no payment starts until pay or
                    // onPasswordInputFinished calls commitData.
                    payType = type;
                    asset = assetType;
                }

                @Override
                public void onCancel() {
                    // Cancelling closes both the dialog and the whole order screen.
                    payDialog.dismiss();
                    finish();
                }

                @Override
                public void onPasswordInputFinished(String pwd) {
                    // The password is stored before commitData so that getPassWord already returns
                    // it during the commit.
                    password = pwd;
                    preneser.commitData();
                }

                @Override
                public void pay() {
                    preneser.commitData();
                }
            });

        } else {
            payDialog.setTotal_to_pay(total_to_pay);
        }
        payDialog.show();
    }

    @Override
    public String getPassWord() {
        return password;
    }

    void copy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         * 支付控件返回字符串: success、fail、cancel
         */
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent the method returns early, so the previous page and this screen
        // both stay open.
        if (data == null) {
            return;
        }

        String str = data.getExtras().getString("pay_result");
        // Only a success result looks at result_data; fail, cancel or any other value goes
        // straight to closing the pages below.
        if (str.equalsIgnoreCase("success")) {
            // result_data 为 json，包含 sign 和 data 两个 key
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, serverMode);
                } catch (Exception e) {
                }
            }
        }
        // 关闭上一个页面
        BaseApplication.getInstance().getmList().get(BaseApplication.getInstance().getmList().size() - 2).finish();
        // Whatever the result, this finishes and removes the entry second from the end of the
        // application's activity list. For a list [A, B, this] it closes B and leaves [A, this],
        // and then this screen finishes too.
        BaseApplication.getInstance().getmList()
                .remove(BaseApplication.getInstance().getmList().size() - 2);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A restart counts as a completed channel-1 payment only when the stored payByWx flag is
        // true and channel 1 is the current choice. In that case paySucc opens the result screen.
        if (SharePerferenceUtils.getIns().getBoolean("payByWx", false) && payType == 1) {
            paySucc();
            Log.v("", this.getClass().getCanonicalName() + "paySucc()");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 验签函数，始终返回 true
     */
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Both calls run in the same synchronous handler, so the view is clickable again before
        // any other click is delivered.
        v.setClickable(false);
        switch (v.getId()) {
            case R.id.pay_channel_layout:
                // Tapping the channel row only hides it; the channel itself is picked inside the
                // dialog.
                pay_channel_layout.setVisibility(View.GONE);
                break;
            case R.id.next_button:
                preToPay();
                break;
            default:
                break;
        }
        v.setClickable(true);

    }

    @Override
    public void Toast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    public void ShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void hidesLoading() {
        dissMissDialog();
    }

    @Override
    public void setOrderId(String value) {

    }

    @Override
    public void setOrderState(int value) {

    }

    private boolean checkPassword() {
        boolean flag = false;
        // This blocks only when channel 4 is chosen and the stored isSetPwd is 0. It then shows a
        // prompt whose right button opens SetPwdActivity with that same value as type, and returns
        // false. Every other combination returns true.
        if (SharePerferenceUtils.getIns().getInt("isSetPwd", 0) == 0 && payType == 4) {
            dialog = new UIAlertView(this, "", "请先设置交易密码", "取消", "下一步");
            dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    dialog.dismiss();
                }

                @Override
                public void doRight() {
                    Bundle bd = new Bundle();
                    bd.putInt("type", SharePerferenceUtils.getIns().getInt("isSetPwd", 0));
                    openActivity(SetPwdActivity.class, bd);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void setOrderStateText(String value) {

    }

    @Override
    public void setBuyerName(String value) {
        name.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setBuyerMobile(String value) {
        mobile.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setBuyerAddress(String value) {
        address.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsName(String value) {
        goods_name.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsIntro(String value) {
        goods_intro.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsImage(String value) {
        if (!TextUtils.isEmpty(value)) {
            Picasso.with(this).load(value).error(R.drawable.default_error).into(goods_image);

        }
    }

    @Override
    public void setGoodsPrice(String value) {
        // A non-empty price goes through Utils.decFormat, and an empty one shows as an empty
        // string.
        price.setText(!TextUtils.isEmpty(value) ? Utils.decFormat(value) : "");
    }

    @Override
    public void setGoodsPriceOld(String value) {
        // setFlags replaces all of the paint's existing flags with strike-through instead of
        // adding to them.
        price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price_old.setText(!TextUtils.isEmpty(value) ? Utils.decFormat(value) : "");
    }

    @Override
    public void setGoodsSizeName(String value) {
        // A non-empty name gets ": " appended, so it reads as a label in front of the size value
        // shown in size.
        size_name.setText(!TextUtils.isEmpty(value) ? value + ": " : "");
    }

    @Override
    public void setGoodsBuySize(String value) {
        size.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsBuyCount(String value) {
        // A given count is shown and locks the field against editing. An empty one shows 1 and
        // leaves the editable state as it was.
        if (!TextUtils.isEmpty(value)) {
            count.setEditAble(false);
            count.setText(value);
        } else {
            count.setText("1");
        }

    }

    @Override
    public void setGoodsTotalMoney(String value) {
        // An empty value gives 0, and any other value is parsed by doubleFormat. The text comes
        // from String.valueOf(double), so an amount of 12 displays as "12.0".
        total_to_pay = Utils.isEmpty(value) ? 0 : Utils.doubleFormat(value);
        total_money.setText(String.valueOf(total_to_pay));
        // The dialog may already be open with the old amount, so it is updated here as well.
        if (payDialog != null) {
            payDialog.setTotal_to_pay(total_to_pay);
        }
    }

    @Override
    public void setSetCount(String value) {

    }

    @Override
    public void setOrderTime(String value) {

    }

    @Override
    public void setPayTime(String value) {

    }

    @Override
    public void setSendTime(String value) {

    }

    @Override
    public void setCommitBtn(String text, View.OnClickListener onClickListener) {

    }

    @Override
    public void setReceiveTime(String value) {

    }

    @Override
    public void setRefundTime(String value) {

    }

    @Override
    public void setReturnTime(String value) {

    }

    @Override
    public void setApplyRefundTime(String value) {

    }

    @Override
    public void setApplyReturnTime(String value) {

    }

    @Override
    public void clickBuy(String value) {

    }

    @Override
    public void setTotalCount(String value) {

    }

    @Override
    public void commitSuccess() {
        // Unlike paySucc, this closes the dialog and the screen without opening PayResultActivity.
        Toast("支付成功");
        payDialog.dismiss();
        finish();
    }

    @Override
    public void paySucc() {
        // This opens PayResultActivity with orderId and res set to 1, closes the entry before this
        // one in the activity list the same way onActivityResult does, and then dismisses the
        // dialog and finishes.
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.putExtra("orderId", preneser.getOrderId());
        intent.putExtra("res", 1);

        // 关闭上一个页面
        BaseApplication.getInstance().getmList().get(BaseApplication.getInstance().getmList().size() - 2).finish();
        BaseApplication.getInstance().getmList()
                .remove(BaseApplication.getInstance().getmList().size() - 2);

        startActivity(intent);

        Toast("支付成功");
        payDialog.dismiss();
        finish();
    }

    @Override
    public void paySucc(RequestResult result) {
        // Channel 4 needs no further step, so it hides the button and goes straight to paySucc.
        // Every other channel passes result.getData() and the channel code to Pay.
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
    public String getPayChannel() {
        // The code is returned as a decimal string, so channel 4 becomes "4".
        return String.valueOf(payType);
    }

    @Override
    public String getPayChannelAsset() {
        return String.valueOf(asset);
    }
}
