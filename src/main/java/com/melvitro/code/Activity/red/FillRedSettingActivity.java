/*
 * Lets the user set up an ordinary red packet (count and amount per packet, optionally a sale
 * price with commission and a support amount) and pay for it. The presenter fills the fields
 * through the IRedInfoSettingView setters and reads them back through the getters. Pressing next
 * runs checkPriceSetting and then checkRedSetting, which computes the amount due. The user then
 * either picks a channel in PayDialog or, when support covers the face value, only enters a
 * password; both paths call the presenter's commitData. Results come in through onEvent, onRestart
 * or onActivityResult, and each success path ends in paySucc.
 */
package com.melvitro.code.Activity.red;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.event.EventBus;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.CustomViews.CustomEditText;
import com.melvitro.code.CustomViews.EditTextPrice;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Presneter.RedInfoSettingPreneser;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IRedInfoSettingView;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.ShSwitchView;

import org.json.JSONObject;

public class FillRedSettingActivity extends BaseActivityNew implements View.OnClickListener,IRedInfoSettingView, View.OnFocusChangeListener {

    @Bind(R.id.switch_open_sale)
    ShSwitchView switch_open_sale;
    @Bind(R.id.switch_support_money)
    ShSwitchView switch_support_money;
    @Bind(R.id.red_count)
    EditTextPrice red_count;
    @Bind(R.id.red_money)
    EditTextPrice red_money;
    @Bind(R.id.goods_price)
    EditTextPrice goods_price;
    @Bind(R.id.goods_interest)
    EditTextPrice goods_interest;
    @Bind(R.id.goods_support)
    EditText goods_support;
    @Bind(R.id.set_price)
    LinearLayout set_price;
    @Bind(R.id.support_layout)
    LinearLayout support_layout;

    private RedInfoSettingPreneser preneser;
    private RedInfo redInfo;
    private UIAlertView cancel;
    /**
     * Pay channel chosen in the pay dialog. onEvent, onRestart and getPayType all branch on it or
     * return it, and channels 4 and 5 get special handling.
     */
    private int type = Constans.DEFAULT_PAYTYPE;            //支付类型
    /**
     * onSelectChannel keeps the dialog's account type only for channel 4 and sets 2 for any other
     * channel.
     */
    private int asset = Constans.DEFAULT_PAY_ASSET;           //支付账户
    /**
     * Filled when password entry finishes in the pay dialog; getPayPwd returns it.
     */
    private String password = "";


    /**
     * isOnSale and hasSupportMoney change only through the two switch listeners set up in init.
     */
    private boolean isOnSale = false;
    private boolean hasSupportMoney = false;   //是否有支持金额
    /**
     * total_set_money and total_to_pay are recomputed only by checkRedSetting; support_money is
     * set only by isSupportIdenty.
     */
    private double total_set_money = 0;       //总红包面值
    private double total_to_pay = 0;          //总支付金额
    private double support_money = 0;         //总支持金额
    /**
     * Created lazily by showPayDialog and reused afterwards, so later totals have to reach it
     * through setTotal_to_pay.
     */
    private PayDialog payDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_red_setting);
        // Binding must run before init, because init attaches listeners to the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, RequestResult events are
        // delivered to onEvent.
        EventBus.getDefault().register(this);
        init();
        // The presenter is built from the launching intent and is also handed to the base class
        // through basePreneser.
        preneser = new RedInfoSettingPreneser(this, getIntent());
        basePreneser = preneser;
        setActivityTitle("普通红包");
    }

    @Override
    public void back(View v) {
        // Asks for confirmation before leaving. The left button only closes the dialog; the right
        // one closes it and finishes the activity.
        cancel = new UIAlertView(FillRedSettingActivity.this, "", "确定放弃编辑？", "取消", "确定");
        cancel.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                cancel.dismiss();
            }

            @Override
            public void doRight() {
                cancel.dismiss();
                finish();
            }
        });
        cancel.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Formatting and prompts run only when a field loses focus, not on every keystroke.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.goods_price:      //商品价格
                    if (goods_price.getText().length() > 0) {
                        goods_price.setText(Utils.decFormat(goods_price.getText().toString()));
                        // The default commission is one tenth of the formatted price: a price of
                        // 50 gives 5, which is written back through decFormat and replaces any
                        // commission typed earlier.
                        double intrest = Utils.doubleFormat(goods_price.getText().toString()) / 10;
                        goods_interest.setText(Utils.decFormat(intrest));
                    } else {
                        toast("请输入价格");
                    }
                    break;
                case R.id.red_money:      //红包面值
                    if (red_money.getText().length() > 0) {
                        red_money.setText(Utils.decFormat(red_money.getText().toString()));
                    } else {
                        toast("请输入单个红包金额");
                    }
                    break;
                case R.id.goods_support:       //商品支持金额
                    checkSupport();
                    break;
            }
        }
    }

    /**
     * Handles the commitData result posted on the EventBus, branching on the current pay channel.
     * Channel 4 always counts as paid. Channel 5 opens YeeBaoPayActivity with the returned url
     * unless support covers the total. Any other channel passes the returned data to Pay, again
     * unless support covers the total.
     */
    public void onEvent(RequestResult result) {
        switch (type) {
            case 4:
                toast("操作成功");
                paySucc();
                break;
            case 5:
                // Support covers the bill when it is switched on and at least total_to_pay. For
                // example, with 10 set and support 12, total_to_pay is 0, so no payment page
                // opens.
                if (support_money>=total_to_pay&&hasSupportMoney){
                    toast("操作成功");
                    paySucc();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("url", result.getData().getUrl());
                intent.setClass(this, YeeBaoPayActivity.class);
                startActivity(intent);
                break;
            default:
                if (support_money >= total_to_pay && hasSupportMoney) {
                    toast("操作成功");
                    paySucc();
                } else {
                    new Pay(FillRedSettingActivity.this).pay(result.getData(), type);
                }
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return from another screen: after channel 5, or when the payByWx preference is
        // true, the flow is treated as paid.
        if (type==5||wxPaysucc()){
            paySucc();
        }
    }

    boolean wxPaysucc(){
        return   SharePerferenceUtils.getIns().getBoolean("payByWx",false);
    }

    /**
     * Ends the flow. It opens MainActivity with page 1 in a fresh task (NEW_TASK plus CLEAR_TASK
     * removes the activities underneath), clears the application's getmList list, reports
     * RESULT_OK and finishes.
     */
    void paySucc(){
        Intent intent = new Intent();
        intent.putExtra("page", 1);
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getInstance().getmList().clear();
        startActivity(intent);
        setResult(RESULT_OK);
        finish();

    }

    /**
     * 支持金额是否填写
     *
     * @return
     */
    boolean checkSupport() {
        String s_suppport = goods_support.getText().toString();
        double support = Utils.doubleFormat(s_suppport);
        // Fails only when support is switched on and the field is empty or parses to 0; with the
        // switch off, any text passes.
        if (hasSupportMoney && (Utils.isEmpty(s_suppport) || support == 0)) {
            toast("请输入扶持金额");
            return false;
        }
        return true;
    }

    /**
     * 检查红包设置
     *
     * @return
     */
    boolean checkRedSetting() {
        //检查红包基本设置
        String s_red_money = red_money.getText().toString();
        String s_red_count = red_count.getText().toString();
        // Checks in order and stops at the first problem: empty amount, empty count, zero amount,
        // amount below 0.3, zero count. An empty or zero count is reset to 1, so the next press
        // can get past that check.
        if (Utils.isEmpty(s_red_money)) {
            toast("请输入红包金额");
        } else if (Utils.isEmpty(s_red_count)) {
            toast("红包数量输入错误");
            red_count.setText("1");
        } else {
            double red_money = Utils.doubleFormat(s_red_money);
            int count = Integer.valueOf(s_red_count);
            if (red_money == 0) {
                toast("请输入红包金额");
            } else if (red_money < 0.3) {
                toast("红包金额输入过小");
            } else if (count == 0) {
                toast("红包数量输入错误");
                red_count.setText("1");
            } else {
                // Example: 5 packets of 2.00 give total_set_money 10. With support on and
                // support_money 3, total_to_pay is 7; with support 12 it would be -2 and is
                // clamped to 0.
                total_set_money = count * red_money;
                total_to_pay = total_set_money - (hasSupportMoney ? support_money : 0);
                total_to_pay = (total_to_pay < 0 ? 0 : total_to_pay);
                // Keeps an existing pay dialog in step with the new total; a dialog created later
                // receives the total through its constructor instead.
                if (payDialog != null) {
                    payDialog.setTotal_to_pay(total_to_pay);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 检查售卖方式设置
     */
    boolean checkPriceSetting() {
        // With selling off, nothing is checked. With selling on, price and commission must both be
        // non-empty and non-zero, and commission must be strictly below price: price 50 with
        // commission 5 passes, commission 50 fails.
        if (isOnSale) {
            String s_price = goods_price.getText().toString();
            String s_intrest = goods_interest.getText().toString();
            double price = Utils.doubleFormat(s_price);
            double intrest = Utils.doubleFormat(s_intrest);
            if (Utils.isEmpty(s_price) || price == 0) {
                toast("请设置价格");
            } else if (Utils.isEmpty(s_intrest) || intrest == 0) {
                toast("请设置佣金");
            } else if (intrest >= price) {
                toast("佣金设置过高");
            } else {
                return true;
            }
            return false;
        }
        return true;
    }


    void init() {

        red_money.setOnFocusChangeListener(this);
        goods_price.setOnFocusChangeListener(this);
       goods_price.setTextChangedListener(new CustomEditText.TextChangedListener() {
           @Override
           public void afterChanged(Editable s) {
           }
       });
      switch_open_sale.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
          @Override
          public void onSwitchStateChange(boolean on) {
              // Shows or hides the price section and records the sale flag that checkPriceSetting
              // and the sale getters read.
              set_price.setVisibility(on ? View.VISIBLE : View.GONE);
              isOnSale = on;
          }
      });
        switch_support_money.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                // INVISIBLE keeps the field's space in the layout while support is switched off.
                goods_support.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
                hasSupportMoney = on;
            }
        });
    }


    void showPayDialog() {
        // The dialog and its listener are built only once; pressing next again reuses them.
        if (payDialog == null) {
            payDialog = new PayDialog(this, total_to_pay, BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo(), new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int channel, int assetType) {
                    type = channel;
                    asset = (type == 4 ? assetType : 2);
                }

                @Override
                public void onCancel() {
                    payDialog.dismiss();
                }

                @Override
                public void onPasswordInputFinished(String pwd) {
                    password = pwd;
                    preneser.commitData();
                }

                @Override
                public void pay() {
                    // Channel 4 asks for the password first and commits from
                    // onPasswordInputFinished; every other channel commits at once.
                    switch (type) {
                        case 4:
                            payDialog.showPasswordInput();
                            break;
                        default:
                            preneser.commitData();
                            break;
                    }
                }
            });
        }
        payDialog.show();
    }


    @Override
    public void setIntrestMoney(String money) {
        // The view setters leave a field empty for empty input and otherwise format the value with
        // decFormat.
        goods_interest.setText(Utils.isEmpty(money)? "":Utils.decFormat(money));
    }

    @Override
    public void setRedCount(String count) {

    }

    @Override
    public void setRedMoney(String money) {
        red_money.setText(Utils.isEmpty(money)? "":Utils.decFormat(money));
    }

    @Override
    public void setMoneyOnSale(String price) {
        goods_price.setText(Utils.isEmpty(price)? "":Utils.decFormat(price));
    }

    @Override
    public void setSupportMoney(String support) {
        // Support text is prefixed with the rmb string resource.
        goods_support.setText(Utils.isEmpty(support)? "":(getString(R.string.rmb) + Utils.decFormat(support)));
    }

    @Override
    public void isSupportIdenty(double support) {
        // A positive amount is stored in support_money and the support section is shown. Zero or
        // less hides the section and leaves support_money unchanged.
        if (support > 0) {
            support_money = support;
            support_layout.setVisibility(View.VISIBLE);
            // This local variable shadows the field, which is why the field is assigned on the
            // line before.
            String support_money = getText(R.string.rmb) + Utils.decFormat(support);
            goods_support.setText(support_money);
        } else {
            support_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public int getRedCount() {
        // An empty count is written back to the field as 1 and returned as 1.
        String count = red_count.getText().toString();
        if (Utils.isEmpty(count)) {
            red_count.setText("1");
            count = "1";
        }
        return Integer.valueOf(count);
    }

    @Override
    public double getRedMoney() {
        return (Utils.isEmpty(red_money.getText().toString()) ? 0 : Utils.doubleFormat(red_money.getText().toString()));
    }

    @Override
    public double getMoneyOnSale() {
        // Sale price and commission read as 0 when selling is off or the field is empty, so text
        // left in the hidden section yields 0.
        return ((!Utils.isEmpty(goods_price.getText().toString()) && isOnSale) ? Utils.doubleFormat(goods_price.getText().toString()) : 0);
    }

    @Override
    public double getIntrestMoney() {
        return ((!Utils.isEmpty(goods_interest.getText().toString()) && isOnSale) ? Utils.doubleFormat(goods_interest.getText().toString()) : 0);
    }

    @Override
    public double getSupportMoney() {
        // Returns support_money only when it is positive and the support switch is on; otherwise
        // 0.
        return ((!(support_money <= 0)) && hasSupportMoney ? support_money : 0);
    }

    @Override
    public String getGpsPosition() {
        return null;
    }

    @Override
    public double getGpsLat() {
        return 0;
    }

    @Override
    public double getGpsLng() {
        return 0;
    }

    @Override
    public int getPayType() {
        return type;
    }

    @Override
    public int getPayAsset() {
        return asset;
    }

    @Override
    public String getPayPwd() {
        return Utils.isEmpty(password) ? "" : password;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 that comes back with a result intent is handled here.
        if (requestCode == 10 && data != null) {
            onBankActivity(data);
        }
    }

    void onBankActivity(Intent data) {
        String str = data.getExtras().getString("pay_result");
        // A pay_result of success, in any letter case, always ends in paySucc; a failure to parse
        // result_data is only printed.
        if (!Utils.isEmpty(str) && str.equalsIgnoreCase("success")) {
            // the result payload is parsed but its signature is not checked
            if (data.hasExtra("result_data")) {
                String result_data = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result_data);
                    resultJson.getString("sign");
                    resultJson.getString("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paySucc();
            return;
        }
        // Any other result shows an alert. fail and cancel each get their own message, and any
        // other value gets an empty message.
        String msg = "";
        if (str.equalsIgnoreCase("fail"))
            msg = "支付失败！";
        else if (str.equalsIgnoreCase("cancel"))
            msg = "用户取消了支付";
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
        builder.show();
    }

    boolean shouldPay() {
        // True when support is on but does not cover the full face value, for example 10 set
        // against support 3. Combined with the !hasSupportMoney check in onClick, every case
        // except fully covered support goes to the pay dialog.
        return (total_set_money > support_money) && hasSupportMoney;
    }

    @OnClick(R.id.next_button)
    @Override
    public void onClick(View v) {
        // Moves focus to the clicked view so a field still being edited can lose focus and have
        // its onFocusChange formatting run.
        v.requestFocus();
        switch (v.getId()) {
            case R.id.next_button:
                // Price settings are checked first. checkRedSetting runs only if they pass, and it
                // refreshes the totals used just below.
                if (checkPriceSetting() && checkRedSetting()) {
                    if (shouldPay() || !hasSupportMoney) {
                        showPayDialog();
                        return;
                    } else {
                        // Support covers the whole face value here, so only a password is
                        // requested, and commitData is called directly with channel 4 and asset 1.
                        passwordDialog = new PayDialog(mContext, 3, new PayDialog.onPayListener() {
                            @Override
                            public void onSelectChannel(int type, int asset) {

                            }

                            @Override
                            public void onCancel() {
                                passwordDialog.dismiss();
                            }

                            @Override
                            public void onPasswordInputFinished(String pwd) {
                                preneser.commitData(4, 1, pwd);
                            }

                            @Override
                            public void pay() {

                            }
                        });
                        passwordDialog.showPasswordInput();
                        passwordDialog.show();
                    }
                }
                break;
        }
    }
    /**
     * Rebuilt on every press that reaches the fully covered branch, unlike payDialog.
     */
    PayDialog passwordDialog ;

    @Override
    protected void onDestroy() {
        // Unregisters so that no more RequestResult events reach this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
