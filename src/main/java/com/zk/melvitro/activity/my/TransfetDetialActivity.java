/*
 * Transfers an amount to another person and handles the payment flow for it. onClick checks the
 * entered amount and opens a PayDialog, where the user picks a payment channel (payType). Transfer
 * then posts the request, and transfer() acts on the reply by sending a WeChat pay request,
 * starting the UnionPay plugin, showing the balance-success screen, or opening a web payment page.
 * The asset field, set from a bottom dialog, decides whether the amount is sent as entered or
 * multiplied by ten. Payments can finish by three routes: onActivityResult for UnionPay, an
 * EventBus event typed as this activity, or onRestart once the WeChat flag is set.
 */
package com.zk.melvitro.activity.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.melvitro.code.CustomViews.PayDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TransferSuccessActivity;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.OnPasswordInputFinish;
import com.zk.melvitro.utils.PasswordView;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.utils.Tools;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

public class TransfetDetialActivity extends BaseActivity{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.transfer_gold_num)
    EditText transfer_gold_num;
    @Bind(R.id.transfer_name)
    TextView transfer_name;
    @Bind(R.id.transfer_img)
    CircleImageView transfer_img;
    @Bind(R.id.transfer_type_text)
    TextView mTransferTypeText;


    /**
     * Created in showPayDialog. onEvent, onRestart and onActivityResult dismiss it, so they rely
     * on a payment dialog having been shown first.
     */
    private PayDialog payDialog;
    private PasswordView pwdView;
    /**
     * Channel code that transfer() branches on: 1 sends a WeChat request, 3 starts UnionPay, 4 is
     * balance payment, 5 opens a web page. showPayDialog resets it to 3, and onSelectChannel
     * overwrites it.
     */
    private int payType = 3;
    String person_img,name,otherPersonId;//对方id
    String orderMoney;//金额
    /**
     * Static, so every instance shares it, and each run of onCreate replaces it.
     */
    public static IWXAPI wxApi;
    /**
     * Passed to UPPayAssistEx.startPay and to verify as the mode argument.
     */
    String serverMode = "00";

    String payPwd;
    String virtualMoneyUsable;//余额
    int assetId;
    Person person;
    @Bind(R.id.transfer_commit)
    Button transfer_commit;
    private String code = "";

    /**
     * Set to 1 by the gold option and to 2 by the credit option in showDialogToChoose; it starts
     * at 2. It picks how the amount is formatted in showPayDialog and which channel style the
     * PayDialog uses.
     */
    private int asset = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfet_detial);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Registering is what lets onEvent receive posted
        // events.
        EventBus.getDefault().register(this);
        title.setText("转账");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID",false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        Tools.setPricePoint(transfer_gold_num);
        // Assumes a person with a detail record is already stored in the application; the asset id
        // is read from it at once.
        person = BaseApplication.getInstance().getPerson();
        assetId = person.getPersonDetail().getAssetId();
        person_img = getIntent().getStringExtra("person_img");
        name = getIntent().getStringExtra("name");
        // The recipient's id is taken from the "personId" extra and later passed to every Transfer
        // call.
        otherPersonId = getIntent().getStringExtra("personId");
        code = getIntent().getStringExtra("code");
        pwdView = (PasswordView) findViewById(R.id.pwd_view);
        // Cancelling the password view restores the commit button and hides the password view
        // again.
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transfer_commit.setVisibility(View.VISIBLE);
                pwdView.setVisibility(View.INVISIBLE);
            }
        });
        // Brought to the front so the password view draws above the form when it is made visible.
        pwdView.bringToFront();
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Stores the entered amount and password in fields, brings the commit button back
                // and shows the loading dialog.
                orderMoney = transfer_gold_num.getText().toString();
                payPwd = pwdView.getStrPassword();
                transfer_commit.setVisibility(View.VISIBLE);
                pwdView.setVisibility(View.INVISIBLE);
                showLoadingDialog();
            }
        });
        // Must run after the extras are read, because it uses name and person_img.
        InitViews();
    }
    /**
     * Called for events of this activity's type posted on the bus registered in onCreate. It
     * treats such an event as a finished WeChat payment: it closes the pay dialog and this screen,
     * then opens the success screen labelled "微信支付".
     */
    public void onEvent(TransfetDetialActivity transfetDetialActivity) {
        payDialog.dismiss();
        finish();
        intent = new Intent(mContext,TransferSuccessActivity.class);
        intent.putExtra("type","微信支付");
        startActivity(intent);
    }
    /**
     * Sends the transfer through the request service. A network error only dismisses the loading
     * dialog (onFailure), and a reply goes to transfer().
     */
    private void Transfer(int payType, int asset, String orderMoney, final String otherPersonId,String payPwd) {
        getRequestService().getTransfer(payType, asset, orderMoney, otherPersonId,
                payPwd, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        transfer (response);
                    }
                }, null,this);
    }
    void transfer (String res) {
        // The loading dialog is dismissed before parsing, so it closes whatever the reply holds.
        dissMissDialog();
        ResultDO<WXpayBean> resultDOs = getResult0Object(res,
                new TypeToken<ResultDO<WXpayBean>>() {
                }.getType());
        // For any code other than 200, the server message is shown; the + "" turns a null message
        // into the text "null".
        if (resultDOs.getCode() == 200) {
            // A payType with no case here, such as 2, does nothing after a successful reply.
            switch (payType){
                case 1:
                    PayReq request = new PayReq();
                    request.appId = resultDOs.getData().getAppid();
                    request.partnerId = resultDOs.getData().getPartnerid();
                    request.prepayId = resultDOs.getData().getPrepayid();
                    // The package value is fixed to "Sign=WXPay" rather than taken from the
                    // server; the other fields come from the returned WXpayBean.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = resultDOs.getData().getNoncestr();
                    request.timeStamp = resultDOs.getData().getTimestamp();
                    request.sign = resultDOs.getData().getSign();
                    wxApi.sendReq(request);
                    break;
                case 3:
                    String tn = resultDOs.getData().getTn();
                  // Starts the UnionPay plugin with the server's transaction number. Its result
                  // comes back through onActivityResult.
                  UPPayAssistEx.startPay(mContext, null, null, tn, serverMode);
                    break;
                // Balance payment is complete once the server replies, so the success screen opens
                // immediately.
                case 4: ToastUtils.showToast(mContext,"转账成功");
                    finish();
                    intent = new Intent(mContext,TransferSuccessActivity.class);
                    intent.putExtra("type","余额支付");
                    startActivity(intent);
                    break;
                case 5:
                    // The server returns a payment URL. It is opened in YeeBaoPayActivity, and
                    // this screen is closed.
                    String url = resultDOs.getData().getUrl();
                    intent = new Intent(mContext, YeeBaoPayActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    finish();
                    break;
            }

        } else {
            ToastUtils.showToast(mContext, resultDOs.getMessage() + "");
        }
    }
    /**
     * Shows the recipient's name and avatar. The default drawable is used both while the image
     * loads and if loading fails.
     */
    public void InitViews() {
        transfer_name.setText(name);
        try {
            Picasso.with(mContext).load(person_img).error(R.drawable.default_person).placeholder(R.drawable.default_person)
                .fit().centerInside().into(transfer_img);
        } catch (Exception e) {
            Log.e("person_img","失败");
        }
    }

    public void onFailure() {

        dissMissDialog();
    }
    /**
     * The type text opens the asset chooser. The commit button validates the amount and opens the
     * payment dialog.
     */
    @OnClick({R.id.transfer_commit,R.id.transfer_type_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_type_text:
                showDialogToChoose();
                break;
            case R.id.transfer_commit:
                // An empty amount is rejected before parsing.
                if ("".equals(transfer_gold_num.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入转账金额");
                    return;
                }
                double money = Double.parseDouble(transfer_gold_num.getText().toString());
                // A value that parses but is not positive is rejected; for example, "0.00" parses
                // to 0 and shows the error toast.
                if (money<=0){
                    ToastUtils.showToast(mContext,"请输入正确的金额");
                    return;
                }
                showPayDialog(money);
                // Hides the soft keyboard from the amount field once the payment dialog is up.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(transfer_gold_num.getWindowToken(), 0);
                break;
            default :
                break;
        }
    }

    /**
     * Builds and shows a new PayDialog for each submit, using the stored account number. Its
     * callbacks decide when Transfer runs: balance payment asks for a password first, and other
     * channels send at once with an empty password.
     */
    void showPayDialog(final double total_to_pay) {
        // Reset so every new dialog starts on channel 3 until the user picks another one.
        payType = 3;
        payDialog = new PayDialog(this,total_to_pay, BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo(), new PayDialog.onPayListener() {
            @Override
            public void onSelectChannel(int paytype, int assetType) {
                payType = paytype;
            }

            @Override
            public void onCancel() {
                payDialog.dismiss();
            }

            @Override
            public void onPasswordInputFinished(String pwd) {
                showLoadingDialog();
                // Asset 1 sends ten times the amount, using BigDecimal on the decimal string so no
                // binary fraction appears. For example, 12.5 becomes "12.5" × 10 = "125.0". Asset
                // 2 sends the double's own string, so 100 is sent as "100.0".
                switch (asset) {
                    case 1:
                        Transfer(payType, asset, new BigDecimal(Double.toString(total_to_pay)).multiply(BigDecimal.TEN).toPlainString(), otherPersonId,pwd);
                    break;
                    case 2:
                        Transfer(payType, asset, total_to_pay + "", otherPersonId,pwd);
                    break;
                }
            }

            @Override
            public void pay() {
                // Channel 4 needs the password dialog, which then calls onPasswordInputFinished.
                // Every other channel calls Transfer directly.
                switch (payType){
                    case 4:
                         payDialog.showPasswordInput();
                        break;
                    default:
                        showLoadingDialog();
                        switch (asset) {
                            case 1:
                                Transfer(payType, asset, new BigDecimal(Double.toString(total_to_pay)).multiply(BigDecimal.TEN).toPlainString(), otherPersonId,"");
                                break;
                            case 2:
                                Transfer(payType, asset, total_to_pay + "", otherPersonId,"");
                                break;
                        }
                }
            }
        });
        // The channel style follows the current asset choice, so picking an asset after the dialog
        // opens does not change its style.
        switch(asset){
            case 1:
                payDialog.setPayChannelStyle(41);
                break;
            case 2:
                payDialog.setPayChannelStyle(42);
                break;
        }
        payDialog.show();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no events are delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user returns to this screen after choosing WeChat, a true "payByWx" flag
        // (default false) closes the dialog and the screen without showing the success screen.
        if(SharePerferenceUtils.getIns().getBoolean("payByWx",false)&&payType == 1){
            payDialog.dismiss();
            finish();

        }
    }

    /**
     * Shows a full-width dialog at the bottom of the screen for choosing the asset type. Only the
     * gold and credit options change asset.
     */
    private void showDialogToChoose(){
        View v = getLayoutInflater().inflate(R.layout.recharge_dialog2, null);

        final Dialog dialog = new Dialog(TransfetDetialActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;// 显示在屏幕的下方
        // Setting y to the display height pushes the window to the bottom edge.
        params.y = getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout weixin_layout = (LinearLayout) v.findViewById(R.id.wechat_layout);
        LinearLayout zhifubao_layout = (LinearLayout) v.findViewById(R.id.zhifubao_layout);
        LinearLayout bank_layout = (LinearLayout) v.findViewById(R.id.bank_layout);
        LinearLayout pay_layout = (LinearLayout) v.findViewById(R.id.pay_layout);
        LinearLayout melvitro_layout = (LinearLayout) v.findViewById(R.id.melvitro_layout);
        TextView text = (TextView) v.findViewById(R.id.gold_text);//金元宝
        TextView cash_text = (TextView) v.findViewById(R.id.credit_text);//诚信金
        TextView xianjin_text = (TextView) v.findViewById(R.id.cash_text);//现金
        TextView text1 = (TextView) v.findViewById(R.id.cancel_text);
        TextView text2 = (TextView) v.findViewById(R.id.cancel_text2);
        // The cash option is hidden, and its listener only changes the label, not asset.
        xianjin_text.setVisibility(View.GONE);
        pay_layout.setVisibility(View.GONE);
        melvitro_layout.setVisibility(View.VISIBLE);
        xianjin_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTransferTypeText.setText("现金");
                dialog.dismiss();
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTransferTypeText.setText("金元宝");
                asset = 1;
                dialog.dismiss();
            }
        });
        cash_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTransferTypeText.setText(R.string.credit_cash);
                asset = 2;
                dialog.dismiss();
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 接收支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data shows no result dialog.
        if (data == null) {
            return;
        }
        String msg = "";

          /*
           * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
           */
        String str = data.getExtras().getString("pay_result");
        // A success result with "result_data" passes through the JSON signature step; a success
        // result without it goes straight to the success screen.
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // If the JSON cannot be parsed, the exception is swallowed and msg stays
                    // empty, so the dialog below shows a blank message.
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = verify(dataOrg, sign, serverMode);
                    if (ret) {
                        // 验签成功，显示支付结果
                        msg = "支付成功！";

                        payDialog.dismiss();
                        finish();
                        intent = new Intent(mContext,TransferSuccessActivity.class);
                        intent.putExtra("type","银联支付");
                        startActivity(intent);
                    } else {
                        // 验签失败
                        msg = "支付失败！";
                    }
                } catch (JSONException e) {
                }
            }
            else {
                // Same finishing steps as the verified branch: close the dialog and this screen,
                // then open the success screen labelled "银联支付".
                msg = "支付成功！";

                payDialog.dismiss();
                finish();

                intent = new Intent(mContext,TransferSuccessActivity.class);
                intent.putExtra("type","银联支付");
                startActivity(intent);
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        // Shown for every non-null result, including after finish() on success. A pay_result
        // outside the three known values leaves the message empty.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    private boolean verify(String msg, String sign64, String mode) {
        // 未做验签，始终返回 true
        return true;
    }
}
