/*
 * Runs the withdrawal screen: the amount typed picks the payout channel, with under 200 going to
 * the account shown by the stored nickname and 200 and up going to a bank card chosen through
 * BankCardListActivity. Dialogs pick the asset and the arrival time, and toMoney validates the
 * form before the request. The fields assetType, payType, time, bankId and pay_money are shared
 * state; the text watcher, the dialogs and onActivityResult write them, and TiMoney reads them
 * when it sends. Amounts of 200 or more go through the PasswordView keypad, whose finish callback
 * sends the request, while smaller amounts are sent at once. A successful reply opens
 * WithdrawSuccessActivity and closes this screen, and a failed call also closes it.
 */
package com.zk.melvitro.activity.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Base.BaseActivityNew;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TextActivity;
import com.zk.melvitro.activity.common.WithdrawSuccessActivity;
import com.zk.melvitro.activity.money.BankCardListActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.WithdrawModel;
import com.zk.melvitro.utils.OnPasswordInputFinish;
import com.zk.melvitro.utils.PasswordView;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.utils.Tools;

import java.text.DecimalFormat;

import okhttp3.Call;

public class WithdrawalsActivity extends BaseActivityNew {

    @Bind(R.id.title)
    TextView textView;//标题
    @Bind(R.id.next_button)
    Button next_button;//提现下一步
    @Bind(R.id.pay_money)
    EditText input_pay_money;//提现金额

    @Bind(R.id.wx_name)
    TextView wx_name;
    @Bind(R.id.withdraw_account)
    LinearLayout withdrawAccount;
    @Bind(R.id.account_type)
    TextView accountType;
    @Bind(R.id.account_name)
    TextView accountName;
    @Bind(R.id.withdraw_get_time)
    TextView mWithdrawGetTime;
    @Bind(R.id.pay_money_text)
    TextView mPayMoneyText;
    @Bind(R.id.withdraw_time_layout)
    LinearLayout mWithdrawTimeLayout;

    /**
     * Asset being withdrawn: 2 by default, 1 for gold (set by the money extra check or the gold
     * choice), and 0 from the cash choice. At 1 the amount is multiplied by ten before sending.
     */
    private int assetType = 2;
    /**
     * Payout channel, 1 or 3. The text watcher sets 3 for amounts of 200 and up and 1 below that,
     * and setTiChannel draws the account row from it.
     */
    private int payType = 1;
    private String bankId = null;//银行卡id
    private int time = 2;//到账时间，1：T+0 2：T+1
    private String goldMoney = "";//金元宝
    private String creditMoney = "";//现金

    /**
     * Full card number. Only the last four characters are ever shown.
     */
    private String bankNo="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {    // 重写onCreate方法
        super.onCreate(savedInstanceState);                // 执行父类的onCreate方法
        setContentView(R.layout.activity_withdrawals);    // 指定布局
        ButterKnife.bind(this);
        // Both balances arrive as strings and are only put into the hint text, here and in the
        // asset dialog.
        creditMoney = getIntent().getStringExtra("creditMoney");
        goldMoney = getIntent().getStringExtra("goldMoney");
        mPayMoneyText.setText("可提现金额为" + creditMoney + "元");
        // bankId and bankNo come from preferences, so a card chosen earlier is preselected.
        // onActivityResult overwrites them when a new card is picked.
        bankId = SharePerferenceUtils.getIns().getString("bankId", "");
        bankNo = SharePerferenceUtils.getIns().getString("bankNo", "");
        //默认微信提现
        findViewById(R.id.lyt_wx).setClickable(false);
        accountName.setText(SharePerferenceUtils.getIns().getString("personNickname", ""));
        // money is the total passed in. An exact "0.00" string switches the screen to gold:
        // assetType 1, T+0 arrival (time 1), the time row hidden and the gold balance in the hint.
        // Any other text, such as "0" or "0.0", keeps the default asset.
        money = getIntent().getStringExtra("money");
        if(money.equals("0.00")){
            wx_name.setText("金元宝");
            assetType = 1;//金元宝提现
            time = 1;
            mWithdrawTimeLayout.setVisibility(View.GONE);
            mPayMoneyText.setText("可提现金额为" + goldMoney + "元");
        }
        Tools.setPricePoint(input_pay_money);
       //设置提现金额文本监听
        input_pay_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the balance hint while any non-blank amount is in the field.
                if (input_pay_money.getText().toString().trim().equals("")){
                    mPayMoneyText.setVisibility(View.VISIBLE);
                }else{
                    mPayMoneyText.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (input_pay_money.getText().toString().trim().equals("")){
                    mPayMoneyText.setVisibility(View.VISIBLE);
                }else{
                    mPayMoneyText.setVisibility(View.INVISIBLE);
                    // On each non-blank edit the raw text is parsed, so "250" selects bank channel
                    // 3 and "199.99" selects channel 1. setTiChannel then refreshes the account
                    // row.
                    if (Float.valueOf(s.toString())>=200){
                        payType = 3 ;
                    }else{
                        payType = 1 ;
                    }
                    setTiChannel();
                }
            }
        });
        textView.setText("提现");
        person = BaseApplication.getInstance().getPerson();
        loginType = person.getPersonDetail().getAuthorizeType();
        type = 1;

        txtSet.setVisibility(View.VISIBLE);
        txtSet.setText("提现说明");
        txtSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, TextActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("title", "提现说明");
                startActivity(intent);
            }
        });
        // The keypad is brought to the front so that it draws over the form when toMoney makes it
        // visible for amounts of 200 or more.
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        pwdView.bringToFront();
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                pwdView.setVisibility(View.GONE);
                // The typed password is kept in payPwd, which TiMoney sends. For gold, pay_money
                // is scaled by ten here, as doTixian does on the other path, so "300" becomes
                // "3000.0".
                payPwd = pwdView.getStrPassword();
                switch (assetType) {
                    case 1:
                        pay_money =  (Float.parseFloat(pay_money)*10) + "";
                        break;
                }
                next_button.setVisibility(View.VISIBLE);
                showLoadingDialog();
                TiMoney();
            }
        });
        // Cancelling, or tapping the amount field, hides the keypad and restores the next button,
        // so the user can edit and submit again.
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdView.setVisibility(View.GONE);
                next_button.setVisibility(View.VISIBLE);
            }
        });
        input_pay_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdView.setVisibility(View.GONE);
                next_button.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Applies the channel chosen by the text watcher. Channel 1 disables the lyt_wx card picker
     * and shows the nickname. Channel 3 enables the picker and shows the masked card or the
     * choose-card prompt. Any other payType leaves the row unchanged.
     */
    void setTiChannel(){
        switch (payType)
        {
            case 1:
                findViewById(R.id.lyt_wx).setClickable(false);
                accountType.setText("微支付");
                accountName.setText(SharePerferenceUtils.getIns().getString("personNickname", ""));
                break;
            case 3:
                findViewById(R.id.lyt_wx).setClickable(true);
                accountName.setText(getDefaultBankNo());
                accountType.setText("银联");
                break;
        }
    }

    /**
     * For bankNo "6222021234" the result is "**** **** **** 1234". With fewer than four
     * characters, such as "123", Math.max keeps the start at 0 and the whole number is shown.
     */
    String getDefaultBankNo(){
        // Masks the card by keeping only its last four characters. A blank number shows the
        // selection prompt instead.
        return TextUtils.isEmpty(bankNo)?"请选择银行卡":("**** **** **** "+bankNo.substring(Math.max(0, bankNo.length() - 4)));
    }

    //选择银行卡
    @OnClick(R.id.lyt_wx)
    void selectBankcard(){
        // Request code 123 routes the picked card back through onActivityResult, which stores
        // bankId and bankNo and redraws the account row.
        payType = 3;
       intent = new Intent(mContext, BankCardListActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 123);
    }

    private String money;//总提现金额
    String pay_money;//要提取的金额
    Person person;
    int loginType;
    int type;
    PasswordView pwdView;
    String payPwd = "";//支付密码
    /**
     * 提现
     */
    @OnClick(R.id.next_button)
    void toMoney() {
        // pay_money is the copy TiMoney sends, and the gold scaling later acts on it rather than
        // on the field's text.
        pay_money = input_pay_money.getText().toString();
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_pay_money.getWindowToken(), 0);
        if ("".equals(pay_money)) {
            ToastUtils.showToast(mContext, "请输入提现金额");
            return;
        }
        if ("".equals(accountName.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择提现方式");
            return;
        }
       // A stored isSetPwd of 0, which is also the default when nothing is stored, sends the user
       // to SetPwdActivity and stops here; the withdrawal must then be started again.
       int isSetPwd = SharePerferenceUtils.getIns().getInt("isSetPwd",0);
        if(isSetPwd==0){
            Bundle bd = new Bundle();
            bd.putInt("type",isSetPwd);
            openActivity(SetPwdActivity.class, bd);
            return;
        }

        // From 200 on, a card is required and the request waits for the keypad. Below 200, an
        // amount under 1 is rejected and anything else is sent now. For example, "0.5" is refused,
        // "50" is sent and "200" needs a card.
        if(Float.parseFloat(pay_money)>=200){//200元及以上提现到银行卡，需输入支付密码
            //检查是否选择银行卡
            if(TextUtils.isEmpty(bankId)){
                ToastUtils.showToast(mContext, "请选择银行卡");
                // Opens the card list so the user can pick a card; nothing is sent on this tap.
                selectBankcard();
                return;
            }
          pwdView.setVisibility(View.VISIBLE);
          next_button.setVisibility(View.GONE);
        }else{
          if(Float.parseFloat(pay_money)<1){
              ToastUtils.showToast(mContext, "提现金额要大于1元");
              return;
          }
            // Passes whatever payPwd holds, which stays empty unless the keypad was finished
            // earlier.
            doTixian(payPwd);
        }
    }

    /**
     * Sends at once on the under-200 path. For gold (assetType 1) the amount is multiplied by ten,
     * so "12.5" becomes "125.0" in Float's string form; then the loading dialog shows and TiMoney
     * runs.
     */
    void doTixian(String payPwd){
        switch (assetType){
            case 1:
                pay_money =  (Float.parseFloat(pay_money)*10) + "";
                break;
        }
        showLoadingDialog();
        next_button.setVisibility(View.VISIBLE);
        TiMoney();
    }


    /**
     * 提现
     */
    void TiMoney() {

        // The password is the one typed on the keypad, which asks for it from 200 on. time,
        // assetType, payType and bankId are sent as they stand, so every selection must be settled
        // before this call.
        getRequestService().getTiMoney(pay_money,payPwd, time+"",assetType, payType,bankId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error closes the screen through onFailure.
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                // getResult0Object parses the reply into a ResultDO. Only code 200 counts as
                // success; any other code shows the server's message and leaves the form open for
                // another try.
                ResultDO<WithdrawModel> resultDO = getResult0Object(response, new TypeToken<ResultDO<WithdrawModel>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    // The success screen gets the asset type and the amount as typed, not the
                    // scaled pay_money, so a gold withdrawal of 12.5 shows 12.5 there.
                    intent = new Intent(mContext, WithdrawSuccessActivity.class);
                    intent.putExtra("type", assetType);
                    intent.putExtra("money",input_pay_money.getText().toString());
                    startActivity(intent);
                    finish();

                    float money1 = Float.parseFloat(resultDO.getData().getFirstMoney());
                    float money2 = Float.parseFloat(resultDO.getData().getSecondMoney());
                    float money = money1 + money2;
                    DecimalFormat fnum = new DecimalFormat("0.00");
                    switch (payType) {
                    }
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    @Override
    public void onFailure() {
        // A failed call dismisses the loading dialog, closes the activity and then shows the retry
        // toast.
        dissMissDialog();
        finish();
        ToastUtils.showToast(mContext, "提现失败，请重试");
    }

    /**
     * Shows a bottom sheet for picking the asset and the account kind. With inType 0, the only
     * value onClick passes, the melvitro row is shown and the pay row hidden; inType 1 does the
     * reverse. Each choice writes the shared fields that TiMoney later sends.
     */
    private void showDialogToChoose(int inType) {

        View v = getLayoutInflater().inflate(R.layout.recharge_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout wechat = (LinearLayout) v.findViewById(R.id.wechat_layout);
        LinearLayout zhifubao = (LinearLayout) v.findViewById(R.id.zhifubao_layout);
        LinearLayout bank = (LinearLayout) v.findViewById(R.id.bank_layout);
        LinearLayout pay = (LinearLayout) v.findViewById(R.id.pay_layout);
        LinearLayout melvitro = (LinearLayout) v.findViewById(R.id.melvitro_layout);
        TextView gold = (TextView) v.findViewById(R.id.gold_text);
        TextView credit = (TextView) v.findViewById(R.id.credit_text);
        TextView cash = (TextView) v.findViewById(R.id.cash_text);
        TextView cancle = (TextView) v.findViewById(R.id.cancel_text);
        TextView cancle2 = (TextView) v.findViewById(R.id.cancel_text2);
        // The cash row is hidden, so only gold or credit can be picked as the asset here.
        cash.setVisibility(View.GONE);
        switch (inType){
            case 0:
                pay.setVisibility(View.GONE);
                melvitro.setVisibility(View.VISIBLE);
                break;
            case 1:
                pay.setVisibility(View.VISIBLE);
                melvitro.setVisibility(View.GONE);
                break;
        }

        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assetType = 0;
                wx_name.setText("现金");
                dialog.dismiss();
            }
        });

        gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gold forces T+0 (time 1), disables the time picker, hides its row and shows the
                // gold balance. Credit, below, restores T+1 and the row.
                assetType = 1;
                wx_name.setText("金元宝");
                mWithdrawGetTime.setText("T+0");
                time = 1;
                mWithdrawGetTime.setEnabled(false);
                mPayMoneyText.setText("可提现金额为" + goldMoney + "元");
                mWithdrawTimeLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assetType = 2;
                wx_name.setText(R.string.credit_cash);
                mWithdrawGetTime.setEnabled(true);
                time = 2;
                mWithdrawGetTime.setText("T+1");
                mPayMoneyText.setText("可提现金额为" + creditMoney + "元");
                mWithdrawTimeLayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The account choices set payType directly, but the amount watcher overwrites payType on
        // the next non-blank edit, so the channel finally sent follows the amount.
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountType.setText("微信账户");
                accountName.setText(SharePerferenceUtils.getIns().getString("personNickname", ""));
                payType = 1;
                dialog.dismiss();
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(mContext, "开发中...");
                dialog.dismiss();
            }
        });

        // Clears the account row before the card list opens, so toMoney's empty-account check
        // stops a withdrawal while no account is shown.
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountType.setText("银行卡");
                payType = 3;
                intent = new Intent(mContext, BankCardListActivity.class);
                intent.putExtra("type", 1);
                accountName.setText("");
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Bind(R.id.account_name_bank)
    TextView account_name_bank;

    @Bind(R.id.txtSet)
    TextView txtSet;

    /**
     * Lets the user pick the arrival time: T+0 stores time 1 and T+1 stores time 2, while
     * cancelling keeps the previous value.
     */
    private void chooseTime() {
        View v = getLayoutInflater().inflate(R.layout.choost_time_t, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView time0 = (TextView) v.findViewById(R.id.choose_time_t0);
        TextView time1 = (TextView) v.findViewById(R.id.choose_time_t1);
        TextView cancel = (TextView) v.findViewById(R.id.choose_time_cancel);
        time0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWithdrawGetTime.setText("T+0");
                time = 1;
                dialog.cancel();
            }
        });

        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWithdrawGetTime.setText("T+1");
                time = 2;
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }


    /**
     * Shared handler for the asset row and the time row, chosen by view id. The asset dialog is
     * always opened with inType 0.
     */
    @OnClick({R.id.wx_name, R.id.withdraw_get_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_name:
                showDialogToChoose(0);
                break;
            case R.id.withdraw_get_time:
                chooseTime();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 takes a display name from the "name" extra when data is present. Request
        // code 123 is the card list opened by selectBankcard.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String name = data.getExtras().getString("name");
                    accountName.setText(name);
                }
                break;
            case 123://选择银行卡
                // Only RESULT_OK stores the card, read with empty defaults. The row is redrawn
                // only for a non-empty bankId; an empty bankId is still stored, but the row keeps
                // its previous text.
                if(resultCode==RESULT_OK){
                    bankId = data.getExtras().getString("bankId","");
                    bankNo = data.getExtras().getString("bankNo","");
                    if(!bankId.equals(""))
                        accountName.setText(getDefaultBankNo());
                }
                break;
        }
    }
}
