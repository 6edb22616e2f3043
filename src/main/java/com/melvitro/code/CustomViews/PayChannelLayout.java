/*
 * Drives a payment sheet that switches between a list of five channel rows and a password pad, and
 * submits the chosen payment for an order. Row clicks store the channel code in select (plus
 * assetType for the two wallet rows) and move the selected marker. The next button and the
 * finished password both report to OnChannelOperationListener with getPayType(), which folds code
 * 5 into 4. payOrder then posts the order id, password, raw select and assetType; on a 200 code it
 * either reports success for the wallet type or hands the returned data to Pay. init runs in every
 * constructor, so the views exist before any setter is called.
 */
package com.melvitro.code.CustomViews;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.OnPasswordInputFinish;
import com.zk.melvitro.utils.PasswordView;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Bottom sheet for picking a payment channel and then entering the payment password. Channel codes
 * are 1 wx, 2 ali, 3 bank, 4 melvitro and 5 credit_melvitro. channelViews and channelSelectViews
 * both keep this order, at index code - 1.
 */
public class PayChannelLayout extends LinearLayout implements View.OnClickListener, OnPasswordInputFinish {

    RelativeLayout layout;
    TextView channel_next;
    ImageView cancel;
    LinearLayout channel;
    PasswordView passwordView;
    /**
     * Bound to the same R.id.channel_next view as channel_next, so both fields point at one
     * TextView.
     */
    TextView select_channel_next;
    //支付组件选择，默认微信
    int select = 1, bankId = 0;
    /**
     * Set to 1 by the melvitro row and to 2 by the credit_melvitro row. Picking channels 1-3 leaves
     * the last value in place.
     */
    int assetType = 0;
    //用来分别存放View对象、选择结果标识
    private ArrayList<View> channelViews;
    private ArrayList<ImageView> channelSelectViews;
    //选择支付渠道的操作监听器
    private OnChannelOperationListener onChannelOperationListener;
    String serverMode = "00";
    private int orderId;

    /**
     * Stays null until setOrder_to_pay is called; payOrder dereferences it, so it must be set
     * before paying.
     */
    private OrderDetail order_to_pay = null;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public OrderDetail getOrder_to_pay() {
        return order_to_pay;
    }

    /**
     * 传入需要支付的订单，显示订单需要支付的金额
     *
     * @param order_to_pay
     */
    public void setOrder_to_pay(OrderDetail order_to_pay) {
        this.order_to_pay = order_to_pay;
        // Needs a non-null order; the formatted total is written onto the next button.
        channel_next.setText("待付总金额" + Utils.decFormat(order_to_pay.getOrderMoney()));
    }

    public void setOnChannelOperationListener(OnChannelOperationListener onChannelOperationListener) {
        this.onChannelOperationListener = onChannelOperationListener;
    }

    public void setOnPasswordInputFinish(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
        // Also hands the callback to passwordView, which init had given this view's own
        // inputFinish.
        passwordView.setOnFinishInput(onPasswordInputFinish);
    }

    /**
     * Callbacks come from these points here: afterSelectChannel from the next button,
     * afterInputPassword from inputFinish, onPaySucc from a successful wallet payOrder, and
     * onCancel from the cancel icon, the pad's cancel or any other click that reaches onClick's
     * default branch.
     */
    public interface OnChannelOperationListener {
        void afterSelectChannel(int type);

        void afterInputPassword(int type, int assetType, String pwd);

        void onConfirm(int type);

        void onPaySucc();

        void onCancel();

    }

    /**
     * Sends the current select, assetType and password, with "" when no password was entered.
     * Request errors are logged and shown to the user.
     */
    public void payOrder() {
        // Sends select as is, so credit_melvitro posts "5" with assetType "2" even though the
        // listener was told type 4. Each getPassword call also hides the pad and brings back the
        // channel list.
        RequestServerClient.getInstance().payOrder("" + order_to_pay.getOrderId(), Utils.isEmpty(getPassword()) ? "" : getPassword(), String.valueOf(select), String.valueOf(assetType), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                ToastUtils.showToast(getContext(), "网络请求失败，请重试");
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    Gson gson = new Gson();
                    RequestResult requestResult = gson.fromJson(s, RequestResult.class);
                    // The code arrives as a string; a non-numeric or missing code throws and is
                    // only logged by the catch below, with no toast.
                    if (Integer.valueOf(requestResult.getCode()) == HttpURLConnection.HTTP_OK) {
                        // getPayType() folds 5 into 4, so both wallet channels report success
                        // here.
                        if (getPayType() == 4) {
                            if (onChannelOperationListener != null)
                                onChannelOperationListener.onPaySucc();
                        } else {
                            // Reached for pay types 1-3; the response data is read as a WXpayBean
                            // and passed to Pay together with the type.
                            WXpayBean payParams = requestResult.getData();
                            Pay pay = new Pay(getContext());
                            pay.pay(payParams, getPayType());
                        }
                    } else {
                        // Any code other than 200 shows the server's message text.
                        ToastUtils.showToast(getContext(), requestResult.getMessage());
                    }
                } catch (Exception e) {
                    // Bad JSON or a null result also ends here, so the user sees nothing.
                    e.printStackTrace();
                }
            }
        }, this);
    }


    /**
     * Side effect: hides the pad and shows the channel list before reading, and maps an empty
     * entry to "".
     */
    public String getPassword() {
        hidePassword();
        return Utils.isEmpty(passwordView.getStrPassword()) ? "" : passwordView.getStrPassword();
    }

    /**
     * Shows the pad without the isSetPwd check that showPasswordInput makes.
     */
    public void hideChannel() {
        channel.setVisibility(GONE);
        passwordView.setVisibility(VISIBLE);
        invalidate();
    }

    public void showPasswordInput() {
        channel.setVisibility(GONE);
        int isSetPwd = SharePerferenceUtils.getIns().getInt("isSetPwd", 0);
        // When the read isSetPwd value is 0, the whole sheet is hidden and the user is told to set
        // a payment password instead of seeing the pad.
        if (isSetPwd == 0) {
            setVisibility(GONE);
            ToastUtils.showToast(getContext(), "请设置支付密码");
        } else {
            passwordView.setVisibility(VISIBLE);
        }
        invalidate();
    }

    /**
     * Same visibility change as showChannel.
     */
    public void hidePassword() {
        passwordView.setVisibility(GONE);
        channel.setVisibility(VISIBLE);
        invalidate();
    }

    public void showChannel() {
        passwordView.setVisibility(GONE);
        channel.setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 密码输入完毕之后的回调事件
     */
    @Override
    public void inputFinish() {
        if (onChannelOperationListener != null) {
            // Arguments run left to right, so the pay and asset types are read first, and
            // getPassword hides the pad before the listener runs.
            onChannelOperationListener.afterInputPassword(getPayType(), getAssetType(), getPassword());
        }
    }


    public PayChannelLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Static, so each new PayChannelLayout replaces the single instance all sheets share; the last
     * one built wins.
     */
    public static IWXAPI wxApi;
    OnPasswordInputFinish onPasswordInputFinish;
    Dialog dialog;

    public PayChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PayChannelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        {//商家微信
            wxApi = WXAPIFactory.createWXAPI(getContext().getApplicationContext(), null);
            // 将该app注册到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            // Each construction resets the stored isPaySuccess flag to 0.
            SharePerferenceUtils.getIns().putInt("isPaySuccess", 0);
        }

        dialog = new ProgressDialog(getContext());
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        channelViews = new ArrayList<>();
        channelSelectViews = new ArrayList<>();
        // Inflated with no parent and then added, so the root's own layout_ attributes from the
        // XML are not applied.
        layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.goods_pay_channel, null);
        addView(layout);
        channel_next = (TextView) layout.findViewById(R.id.channel_next);
        cancel = (ImageView) layout.findViewById(R.id.cancel);
        channel = (LinearLayout) layout.findViewById(R.id.channel_layout);
        passwordView = (PasswordView) layout.findViewById(R.id.pwd_view);
        select_channel_next = (TextView) layout.findViewById(R.id.channel_next);
        // Added in code order 1-5; setSelect indexes this list with code - 1.
        channelViews.add(layout.findViewById(R.id.pay_channel_wx));
        channelViews.add(layout.findViewById(R.id.pay_channel_ali));
        channelViews.add(layout.findViewById(R.id.pay_channel_bank));
        channelViews.add(layout.findViewById(R.id.pay_channel_melvitro));
        channelViews.add(layout.findViewById(R.id.pay_channel_credit_melvitro));

        channelSelectViews.add((ImageView) channelViews.get(0).findViewById(R.id.pay_channel_wx_selecter));
        channelSelectViews.add((ImageView) channelViews.get(1).findViewById(R.id.pay_channel_ali_selecter));
        channelSelectViews.add((ImageView) channelViews.get(2).findViewById(R.id.pay_channel_bank_selecter));
        channelSelectViews.add((ImageView) channelViews.get(3).findViewById(R.id.pay_channel_melvitro_selecter));
        channelSelectViews.add((ImageView) channelViews.get(4).findViewById(R.id.pay_channel_credit_melvitro_selecter));
        // Lets inputFinish below fire when the pad reports a finished entry.
        passwordView.setOnFinishInput(this);
        formatChannel();
    }

    void formatChannel() {
        for (View v : channelViews) {
            v.setOnClickListener(this);
        }
        channel_next.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Clicks on the sheet's own background reach onClick's default branch, which cancels and
        // hides the sheet.
        setOnClickListener(this);
        // The pad's cancel returns to the channel list and reports onCancel but leaves the sheet
        // visible, unlike the cancel icon.
        passwordView.setOnCancelClicked(new PasswordView.onCancelClicked() {
            @Override
            public void cancel() {
                hidePassword();
                if (onChannelOperationListener != null)
                    onChannelOperationListener.onCancel();
            }
        });
        // Lights the wx row to match the initial select of 1.
        setSelect(1);
    }


    /**
     * Only turns the given row on; callers clear the others first. 0 is ignored, and values
     * outside 1-5 fall outside the list's range.
     */
    void setSelect(int order) {
        if (order == 0) return;
        channelSelectViews.get(order - 1).setImageResource(R.drawable.default_address_);
    }

    /**
     * Greys every marker so that a following setSelect leaves just one lit.
     */
    void clearSelect() {
        for (ImageView v : channelSelectViews) {
            v.setImageResource(R.drawable.default_address_grey);
        }
    }


    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public int getPayType() {
        // Folds 5 into 4, so both wallet channels report type 4 and differ only by assetType. For
        // example, credit_melvitro gives select 5, assetType 2 and pay type 4.
        return select <= 4 ? select : 4;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 for cancel, next and default clicks, so select is kept for those.
        int order = 0;
        Intent intent = null;
        switch (view.getId()) {
            case R.id.cancel://取消
                if (onChannelOperationListener != null)
                    onChannelOperationListener.onCancel();
                // Besides the whole sheet being hidden, the pad is swapped back for the list, so
                // the list shows when the sheet is opened again.
                hidePassword();
                setVisibility(GONE);
                break;
            case R.id.pay_channel_wx:
                order = 1;
                break;
            case R.id.pay_channel_ali:
                order = 2;
                break;
            case R.id.pay_channel_bank:
                order = 3;
                break;
            // assetType is written even when this row was already selected, and rows 1-3 do not
            // reset it.
            case R.id.pay_channel_melvitro://钱包支付
                order = 4;
                assetType = 1;
                break;
            case R.id.pay_channel_credit_melvitro://信用元宝支付
                order = 5;
                assetType = 2;
                break;

            case R.id.channel_next://继续支付，执行回调事件
                if (onChannelOperationListener != null) {
                    // Only reports the folded type; showing the pad is left to the listener.
                    onChannelOperationListener.afterSelectChannel(getPayType());
                }
                break;
            // Any other id, including the sheet itself as registered in formatChannel, cancels and
            // hides.
            default://取消
            {
                if (onChannelOperationListener != null)
                    onChannelOperationListener.onCancel();
                setVisibility(GONE);
                break;
            }
        }
        // Example: with select 1, tapping bank gives order 3, so markers are cleared, select
        // becomes 3, and setSelect(3) lights index 2. Re-tapping the current row skips the clear.
        if (order != select && order != 0) {
            clearSelect();
            select = order;
        }
        // Runs for every click, so cancel and next re-light the current row.
        setSelect(select);
        if (intent != null) ((BaseActivity) getContext()).startActivityForResult(intent, select);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data counts; request code 3 stores bankId and 4 replaces
        // assetType, each falling back to 0 when the extra is absent.
        if (resultCode == Activity.RESULT_OK && data != null)
            switch (requestCode) {
                case 3:
                    bankId = data.getIntExtra("bankId", 0);
                    break;
                case 4:
                    assetType = data.getIntExtra("KEYWORD_EXTRA_TYPE_INT", 0);
                    break;
            }
    }

    private boolean verify(String msg, String sign64, String mode) {
        // 验证
        return true;

    }

}
