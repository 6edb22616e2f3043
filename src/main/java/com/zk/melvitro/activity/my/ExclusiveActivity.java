/*
 * Screen for publishing a red packet to one friend: the user picks the friend (or gets one from
 * the launching intent), uploads one image, types an amount and an intro, and may switch on a
 * scheduled start date and time. The OK button checks the form and opens a PayDialog, whose
 * channel choice sets payType and asset before sendRed posts the order. onResult then hands off to
 * WeChat, UnionPay or a web pay screen, or finishes for balance payments. onActivityResult sorts
 * the returning image selection, friend choice and UnionPay outcome by request code.
 */
package com.zk.melvitro.activity.my;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ImageUtils;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.FileArrayUploader;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.MyFriendActivity;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.UpImage;
import com.zk.melvitro.model.UpLoadImage;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.ShSwitchView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布专属红包
 */
public class ExclusiveActivity extends BaseActivity {
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.introduce)
    EditText introduce;
    @Bind(R.id.addImage)
    ImageView addImage;
    @Bind(R.id.txtMoney)
    EditText txtMoney;
    @Bind(R.id.friend_nickname)
    TextView friend_nickname;
    @Bind(R.id.friend_id)
    TextView friend_id;
    @Bind(R.id.switch_view)
    ShSwitchView shSwitchView;
    @Bind(R.id.viewDate)
    LinearLayout viewDate;
    @Bind(R.id.txtTime)
    TextView txtTime;
    @Bind(R.id.txtDate)
    TextView txtDate;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.topbar_action)
    ImageView topbarAction;
    /**
     * 好友的id
     */
    String personId = "";
    /**
     * 好友昵称
     */
    String personName = "";
    /**
     * 商品介绍
     */
    String goodsIntroduce = "";
    /**
     * 商品介绍图片
     */
    String goodsIntroduceImage = "";
    /**
     * 发送的金额
     */
    String orderMoney = "";
    /**
     * 定时生效的时间，精确到秒（""表示立即生效）
     */
    String beginEffect = "";
    /**
     * 判断申请好友界面的状态
     */
    String fromStatus = "";
    /**
     * 年月日
     */
    int mYear;
    /**
     * Stored 1-based, since both onCreate and the date picker add 1 to the 0-based month.
     */
    int mMonthOfYear;
    int mDayOfMonth;
    /**
     * 时分
     */
    int mHourOfDay;
    /**
     * Seeded with the time the screen opened, so a schedule set without using the time picker
     * takes that time.
     */
    int mMinute;
    UpLoadImage upLoadImage;
    UpImage upImage;
    boolean status;
    /**
     * Any other request code that returns RESULT_OK is handled as a UnionPay result in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int CHOOSE_FRIEND = 3;
    /**
     * The last selection is handed back to the selector as default_list, so reopening it shows the
     * same image picked.
     */
    private ArrayList<String> mSelectPath;
    /**
     * 上传图片后得到的url
     */
    String upUrl;

    private PayDialog mPayDialog;
    private double goldMoney = 0;
    private double cashMoney = 0;
    private double creditMoney = 0;
    /**
     * Reset to 3 by each showPayDialog; onResult acts on 1 (WeChat), 3 (UnionPay), 4 (balance) and
     * 5 (web pay).
     */
    private int payType = 3;
    private String balancePayType = "1";
    private int isTiming = 0;// 是否定时  0.立即  1.定时
    /**
     * Set along with payType by the dialog's channel choice and sent unchanged to the server.
     */
    private int asset = 2;

    /**
     * Static and recreated on each onCreate; onResult sends the WeChat pay request through it.
     */
    public static IWXAPI wxApi;

     String serverMode = "00";//00-正式环境

    Object results;
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
            .create();
    private List<String> images = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive);
        // Views must be bound before the title and switch calls below, since the fields are null
        // until then.
        ButterKnife.bind(this);
        title.setText("发布红包");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Clears the flag so that onResume closes this screen only if it becomes true after the
        // screen opened.
        SharePerferenceUtils.getIns().putBoolean("publishOnly", false);
        // Only shows or hides the date row; the switch state is read again at submit to decide
        // whether the packet is timed.
        shSwitchView.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    viewDate.setVisibility(View.VISIBLE);
                } else {
                    viewDate.setVisibility(View.GONE);
                }

            }
        });
        personName = getIntent().getStringExtra("person_name");
        personId = getIntent().getStringExtra("person_id");
/**
 * 日期、时间的显示
 */
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so for March it returns 2 and the stored month becomes 3.
        mMonthOfYear = c.get(Calendar.MONTH) + 1;
        mDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        mHourOfDay = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        String year = String.valueOf(c.get(Calendar.YEAR));
        String mouth = String.valueOf(mMonthOfYear);
        String day = String.valueOf(mDayOfMonth);
        txtDate.setText(year + "年" + mouth + "月" + day +
                "日");
        // Any non-null fromStatus fixes the friend: the labels are filled from the extras, and
        // getFriendList then refuses to open the picker.
        fromStatus = getIntent().getStringExtra("fromStatus");
        if (fromStatus != null) {
            friend_nickname.setText(personName);
            friend_id.setText(personId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true only if it was set after onCreate cleared it; it is then taken as a
        // finished publish, and the screen toasts success and closes.
        if (SharePerferenceUtils.getIns().getBoolean("publishOnly", false)) {
            ToastUtils.showToast(mContext, "红包发布成功");
            finish();
        }
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // The creator id is only logged; it is not part of the request.
        String createPersionId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        Log.e("createPersionId", createPersionId);
        goodsIntroduce = introduce.getText().toString();
        orderMoney = txtMoney.getText().toString();

        // Checks run in order and only the first failing one shows a toast; a friend counts as
        // chosen once the label no longer shows its prompt text.
        if (friend_nickname.getText().toString().equals("请选择好友")) {
            ToastUtils.showToast(mContext, "您填入的信息不完整");
        } else if (TextUtils.isEmpty(orderMoney)) {
            ToastUtils.showToast(mContext, "请输入金额");
        } else if (Utils.doubleFormat(orderMoney) < 1) {
            ToastUtils.showToast(mContext, "输入金额非法");
        } else if (goodsIntroduceImage.equals("")) {
            ToastUtils.showToast(mContext, "请上传图片");
        } else {
            status = shSwitchView.isOn();
            if (status) {
                isTiming = 1;
                // Parts are not zero-padded: hour 9 and minute 5 give "9:5:00" after the
                // year-month-day part, and seconds are always 00.
                beginEffect = mYear + "-" + mMonthOfYear + "-" + mDayOfMonth + " " + mHourOfDay + ":" + mMinute + ":00";
            } else {
                isTiming = 0;
                beginEffect = "";
            }
            double money = Double.parseDouble(orderMoney) / 10;

            showPayDialog(money);
        }
    }

    @OnClick(R.id.friend_nickname)
    public void getFriendList() {
        // Without fromStatus the friend list opens for a result; the choice comes back under
        // CHOOSE_FRIEND.
        if (fromStatus == null) {
            Intent in = new Intent(ExclusiveActivity.this, MyFriendActivity.class);
            startActivityForResult(in, CHOOSE_FRIEND);
        } else {
            ToastUtils.showToast(mContext, "已选择");
        }

    }

    /**
     * Error path of sendRed's request: closes the loading dialog, then toasts a server error.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "服务器错误！");
    }

    @OnClick({R.id.addImage})
    void addImage() {
        intent = new Intent(mContext, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 选择模式
        intent.putExtra("select_count_mode", 0);
        // 默认选择
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request, including a cancelled picker
        // or friend list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // The upload starts as soon as the selection returns; the preview changes only
                    // when it finishes.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    FileArrayUploader fileArrayUploader = new FileArrayUploader(mSelectPath, new FileArrayUploader.UploadArrayListener() {
                        @Override
                        public void uploadProgress(int progress) {
                        }

                        @Override
                        public void failed(Exception e) {
                            // On failure goodsIntroduceImage keeps its earlier value, so an image
                            // uploaded before still counts at submit.
                            e.printStackTrace();
                            ToastUtils.showToast(mContext, "图片上传失败");
                        }

                        @Override
                        public void uploadFinished(List<String> result) {
                            // Only the first returned URL is kept; it is what sendRed sends as the
                            // image.
                            goodsIntroduceImage = result.get(0);
                            upUrl = result.get(0);
                            // The preview is decoded from the compressed local copy of the first
                            // picked file, not from the uploaded URL.
                            addImage.setImageBitmap(BitmapFactory.decodeFile(ImageUtils.getCompressImagePath(mSelectPath.get(0))));

                        }
                    });
                    fileArrayUploader.start();
                    break;
                case CHOOSE_FRIEND:
                    // Overwrites the friend fields that sendRed sends, along with the two labels.
                    personName = data.getExtras().getString("personName");
                    personId = data.getExtras().getString("personId");
                    friend_nickname.setText(personName);
                    friend_id.setText(personId);
                    break;
                // Handles the result of the UnionPay control started by onResult for payType 3.
                default:
                    if( null == data ){
                        return;
                    }

                    String msg = "";
                    /*
                     * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
                     */
                    String str = data.getExtras().getString("pay_result");
                    // The control reports success, fail or cancel; any other value leaves msg
                    // empty and the result dialog shows no text.
                    if (str.equalsIgnoreCase("success")) {
                        // 有结果数据时先验签
                        if( data.hasExtra("result_data")) {
                            // The result JSON must hold both sign and data; if either is missing
                            // or parsing fails, the JSONException is swallowed and msg stays
                            // empty.
                            String result = data.getExtras().getString("result_data");
                            try {
                                JSONObject resultJson = new JSONObject(result);
                                String sign = resultJson.getString("sign");
                                String dataOrg = resultJson.getString("data");
                                boolean ret = verify(dataOrg, sign, serverMode);
                                if( ret ) {
                                    // 验签成功，显示支付结果
                                    msg = "支付成功！";

                                    //关闭支付框

                                    mPayDialog.dismiss();
                                    finish();
                                } else {
                                    // 验签失败
                                    msg = "支付失败！";
                                }
                            } catch (JSONException e) {
                            }
                        }else{
                            msg = "支付成功！";

                            //关闭支付框

                            mPayDialog.dismiss();
                            finish();
                        }
                    } else if (str.equalsIgnoreCase("fail")) {
                        msg = "支付失败！";
                    } else if (str.equalsIgnoreCase("cancel")) {
                        msg = "用户取消了支付";
                    }
                    // The notice dialog is built for every outcome that reaches here, with the msg
                    // set above.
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
                    break;
            }
        }
    }

    @OnClick({R.id.txtDate, R.id.txtTime})
    public void onClick(View view) {
        // Both pickers start at the current clock time, not at the values chosen before.
        switch (view.getId()) {
            case R.id.txtTime://时间
                final Calendar c2 = Calendar.getInstance();
                //最后一个参数设置为true代表使用24小时制
                TimePickerDialog timeDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // These fields feed beginEffect at submit; the label shows the raw
                        // numbers, so 9 and 5 appear without padding.
                        mHourOfDay = hourOfDay;
                        mMinute = minute;
                        txtTime.setText(hourOfDay + "时" + minute + "分");
                    }
                }, c2.get(Calendar.HOUR_OF_DAY), c2.get(Calendar.MINUTE), true);
                timeDialog.show();
                break;
            case R.id.txtDate://日期
                /**
                 * 获取系统时间
                 */
                final Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        //月份从0开始，所以要加 1
                        mYear = year;
                        // The picker reports a 0-based month, so the 1-based value is stored to
                        // match onCreate.
                        mMonthOfYear = monthOfYear + 1;
                        mDayOfMonth = dayOfMonth;
                        txtDate.setText(year + "年" + mMonthOfYear +
                                "月" + dayOfMonth + "日");
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                /**
                 * 显示时调用dialog的show()方法，而不是create()方法。
                 */
                dialog.show();
                break;
        }
    }

    void showPayDialog(double total_to_pay){
        // Resets the channel so that each dialog starts at UnionPay with asset 2 until
        // onSelectChannel changes them.
        payType = 3;
        asset =2;
        mPayDialog = new PayDialog(this, total_to_pay,BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo(),new PayDialog.onPayListener() {
            @Override
            public void onSelectChannel( int paytype, int assetType) {
                payType = paytype;
                asset = assetType;
            }

            @Override
            public void onCancel() {
                mPayDialog.dismiss();
            }

            @Override
            public void onPasswordInputFinished(String pwd) {
                showLoadingDialog();
                sendRed(pwd);
            }

            @Override
            public void pay() {
                // Only balance payment (4) asks for a password first; onPasswordInputFinished then
                // calls sendRed with it.
                switch( payType ) {
                    case 4:
                        // 零钱支付，需输入支付密码
                        mPayDialog.showPasswordInput();
                        break;
                    default:
                        showLoadingDialog();
                        // Other channels send with an empty password and wait for the server's pay
                        // data.
                        sendRed("");
                        break;
                }
            }
        });

        mPayDialog.show();
    }
    /**
     * 发布红包
     *
     * @param payPwd 支付密码
     */
    private void sendRed(String payPwd) {
        showLoadingDialog();

        // Sends the values captured at submit: friend id, the amount as typed, image URL, intro,
        // timing flag and start time, a fixed "1", the channel, asset and password.
        getRequestService()
                .exclusiveAdvertisement( personId,
                        orderMoney,
                        goodsIntroduceImage,
                        goodsIntroduce,
                        ""+isTiming,
                        beginEffect,
                        "1",
                        ""+payType,
                        ""+asset,
                        payPwd,
                        new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                onFailure();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Closes the loading dialog, then parses the body into
                                // ResultDO<WXpayBean> for onResult to act on.
                                dissMissDialog();
                                ResultDO<WXpayBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<WXpayBean>>() {
                                }.getType());
                                onResult( resultDO );
                            }
                        }, null, this);

    }

    void onResult( ResultDO<WXpayBean> resultDO ){
        // A non-200 code shows the server's message; with 200, the payType in effect when the
        // response arrives picks the branch, and values outside 1, 3, 4 and 5 do nothing.
        if ( resultDO.getCode() == 200) {
            switch (payType) {
                case 1://微信支付
                    PayReq request = new PayReq();
                    request.appId = resultDO.getData().getAppid();
                    request.partnerId = resultDO.getData().getPartnerid();
                    request.prepayId = resultDO.getData().getPrepayid();
                    // The WeChat SDK expects this fixed package value for app payments; the other
                    // request fields come from the server's response.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = resultDO.getData().getNoncestr();
                    request.timeStamp = resultDO.getData().getTimestamp();
                    request.sign = resultDO.getData().getSign();
                    wxApi.sendReq(request);
                    break;
                case 3://银联支付
                    String tn = resultDO.getData().getTn();
                    // The outcome returns through onActivityResult's default branch with
                    // pay_result in the extras.
                    UPPayAssistEx.startPay(mContext, null, null, tn, serverMode);
                    break;
                case 4://零钱
                    ToastUtils.showToast(mContext, "红包发布成功");
                    // Balance payment is settled by the server, so the screen closes at once.
                    finish();
                    break;
                case 5://易宝支付
                    String url = resultDO.getData().getUrl();
                    // The web pay screen takes over with the server's URL, and this screen closes
                    // behind it.
                    intent = new Intent(mContext, YeeBaoPayActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    finish();
                    break;
            }

        }else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }


    //验签名：客户端不做验签，直接返回true
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }
}
