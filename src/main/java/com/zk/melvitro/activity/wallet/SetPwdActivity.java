/*
 * Sets, changes or resets the wallet transaction password, with the integer type acting as the
 * current step of a small state machine. onCreate takes the starting mode from the intent: 0 for
 * first setup, 1 for change. The forget-password link moves to 2, a commit in step 2 moves to 3,
 * and a matching first-time entry moves to 4, which asks for phone and SMS code. commit dispatches
 * on type and either rearranges the layouts or calls the request service. A 200 response stores
 * isSetPwd as 1 and closes the screen. getCode starts a 60-second countdown and requests an SMS
 * code for the entered phone.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.TimeCount;
import com.sunday.common.utils.ToastUtils;
import com.umeng.socialize.utils.Log;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 支付密码设置页面
 */
public class SetPwdActivity extends BaseActivity {


    /**
     * Filled only by getCode. resetPwd and getSetPwd send this value, so they use the number from
     * the last send-code tap, not whatever the phone field holds at commit time.
     */
    String phoneNum = "";
    /**
     * Kept across commit calls: step 0 captures the password, and step 4 later sends it with
     * getSetPwd after the phone has been verified.
     */
    String first_pwd;
    String confirm_pwd;
    Person person;
    TimeCount time;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.et_1)
    EditText et1;
    @Bind(R.id.et_2)
    EditText et2;
    @Bind(R.id.view2)
    LinearLayout view2;
    @Bind(R.id.et_3)
    EditText et3;
    @Bind(R.id.bind_txtSendCode)
    TextView txtSendCode;
    @Bind(R.id.bind_txtCode)
    EditText bind_txtCode;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.set_pwd_phone_layout)
    LinearLayout setPwdPhoneLayout;
    @Bind(R.id.set_pwd_textcode_layout)
    LinearLayout setPwdTextcodeLayout;
    @Bind(R.id.set_pwd_number_layout)
    LinearLayout setPwdNumberLayout;
    @Bind(R.id.set_pwd_forget_text)
    TextView setPwdForgetText;

    /**
     * Besides the values listed, commit and onClick move it to 3 (new password after forgetting)
     * and 4 (phone verification after first-time entry). A missing extra gives -1, which commit
     * ignores.
     */
    private int type;//0:首次设置，1：修改密码，2：忘记密码
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);

        // With -1 or 2 from the intent, the switch below leaves the layout as inflated.
        type = getIntent().getExtras().getInt("type", -1);
        person = BaseApplication.getInstance().getPerson();
        // Countdown of 60000 ms in 1000 ms ticks, giving 60 ticks, attached to the send-code text.
        time = new TimeCount(60000L, 1000L, txtSendCode);
        switch (type) {
            case 0:
                // First-time setup hides view2, which holds et2, so only et1 (password) and et3
                // (confirmation) are used.
                view2.setVisibility(View.GONE);
                t1.setText("输入密码：");
                title.setText("设置交易密码");
                break;
            case 1:
                title.setText("更改交易密码");
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.bind_txtSendCode)
    void getCode() {
        phoneNum = phone.getText().toString();
        String personPhoneNumber = SharePerferenceUtils.getIns().
                getString("personPhoneNumber", "");
        // A code is requested only when the typed phone equals the stored personPhoneNumber, or
        // when none is stored yet. For example, with nothing stored, any number passes; once one
        // is stored, a different number gets the toast instead.
        if (personPhoneNumber.equals(phoneNum) || personPhoneNumber.equals("")) {
            // The countdown starts before the request and is stopped if the request fails.
            time.start();
            HashMap<String, String> maps = new HashMap<String, String>();
            maps.put("phone", phoneNum);
            getRequestService().getCode(phoneNum, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // cancel stops the ticking, and onFinish is called by hand to run the
                    // countdown's end step at once, so the button does not stay in its counting
                    // state after a failed request.
                    time.cancel();
                    time.onFinish();
                    onFailure();
                }

                @Override
                public void onResponse(String JsonData, int id) {
                    // The response is only logged; its body is not checked, so a refusal from the
                    // server leaves the countdown running.
                    Log.v("getCode onResponse", JsonData);
                }
            }, null, this);
        } else {
            ToastUtils.showToast(mContext, "请输入注册的手机号码");
        }

    }


    @OnClick(R.id.commit)
    void commit() {

        switch (type) {
            case 0:
                // Step 0 sends nothing yet. An empty password is rejected; matching entries swap
                // the password layout for the phone and code layouts and move to step 4.
                first_pwd = et1.getText().toString();
                confirm_pwd = et3.getText().toString();
                if (first_pwd.equals("")) {
                    ToastUtils.showToast(mContext, "请输入交易密码");
                } else if (first_pwd.equals(confirm_pwd)) {
                    type = 4;
                    setPwdNumberLayout.setVisibility(View.GONE);
                    setPwdPhoneLayout.setVisibility(View.VISIBLE);
                    setPwdTextcodeLayout.setVisibility(View.VISIBLE);
                    setPwdForgetText.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(mContext, "两次输入结果不同");
                }
                break;
            case 1:
                // Step 1 requires all three fields to be non-empty and the new password to equal
                // its confirmation. The old password is not checked here; modifyPwd sends it to
                // the server.
                final String oriPwd = et1.getText().toString();
                final String newPwd = et2.getText().toString();
                String reNewPwd = et3.getText().toString();

                if (!oriPwd.equals("") && !newPwd.equals("") && !reNewPwd.equals("")) {
                    if (newPwd.equals(reNewPwd)) {
                        getRequestService().modifyPwd(oriPwd, newPwd,
                                new StringCallback() {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        onFailure();
                                    }

                                    @Override
                                    public void onResponse(String JsonData, int id) {
                                        ResultDO obj = getResult0Object(JsonData, new TypeToken<ResultDO>() {
                                        }.getType());
                                        // Code 200 means success; any other code shows the
                                        // server's message and keeps the screen open.
                                        if (obj.getCode() == 200) {
                                            ToastUtils.showToast(mContext, "修改密码成功");
                                            // 1 is the value written to isSetPwd, marking that a
                                            // password now exists.
                                            type = 1;
                                            SharePerferenceUtils.getIns().putInt("isSetPwd", type);
                                            finish();
                                        } else {
                                            ToastUtils.showToast(mContext, obj.getMessage());
                                        }
                                    }
                                }, null, this);
                    } else {
                        ToastUtils.showToast(mContext,
                                "新密码和确认密码不一致");
                    }
                } else {
                    ToastUtils.showToast(mContext, "请输入密码");
                }
                break;
            case 2:
                // Step 2 is reached only from the forget link, with the phone and code fields
                // showing. This commit does not verify the code; it hides those fields, shows the
                // password entry, and moves to step 3, where resetPwd sends the code.
                setPwdNumberLayout.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                setPwdPhoneLayout.setVisibility(View.GONE);
                setPwdTextcodeLayout.setVisibility(View.GONE);
                t1.setText("输入密码：");
                title.setText("设置交易密码");
                type = 3;
                break;
            case 3:
                first_pwd = et1.getText().toString();
                confirm_pwd = et3.getText().toString();
                if (first_pwd.equals("")) {
                    ToastUtils.showToast(mContext, "请输入交易密码");
                } else if (first_pwd.equals(confirm_pwd)) {
                    // On success the screen finishes without dismissing the dialog; on a non-200
                    // code or a request error, the dialog is dismissed.
                    showLoadingDialog();
                    getRequestService().resetPwd(first_pwd, phoneNum,
                            bind_txtCode.getText().toString(),
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    onFailure();
                                }

                                @Override
                                public void onResponse(String JsonData, int id) {
                                    ResultDO obj = getResult0Object(JsonData, new TypeToken<ResultDO>() {
                                    }.getType());
                                    if (obj.getCode() == 200) {
                                        ToastUtils.showToast(mContext, "重置成功");
                                        type = 1;
                                        SharePerferenceUtils.getIns().putInt("isSetPwd", type);
                                        finish();
                                    } else {
                                        dissMissDialog();
                                        ToastUtils.showToast(mContext, obj.getMessage());
                                    }
                                }
                            }, null, this);

                } else {
                    ToastUtils.showToast(mContext, "两次输入结果不同");
                }

                break;
            case 4:
                // The check reads the phone field, but the request sends phoneNum from getCode, so
                // the code must have been requested for the intended number.
                if (phone.getText().toString().equals("")) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (bind_txtCode.getText().toString().equals("")) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    showLoadingDialog();
                    getRequestService().getSetPwd(first_pwd, phoneNum,
                            bind_txtCode.getText().toString(),
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    onFailure();
                                }

                                @Override
                                public void onResponse(String JsonData, int id) {
                                    ResultDO obj = getResult0Object(JsonData, new TypeToken<ResultDO>() {
                                    }.getType());
                                    if (obj.getCode() == 200) {
                                        ToastUtils.showToast(mContext, "设置成功");
                                        // Success also marks the phone as bound and stores it as
                                        // personPhoneNumber, the value getCode compares later
                                        // entries against.
                                        SharePerferenceUtils.getIns().
                                                putInt("isBoundPhone", 1);
                                        SharePerferenceUtils.getIns().
                                                putString("personPhoneNumber", phoneNum);
                                        type = 1;
                                        SharePerferenceUtils.getIns().putInt("isSetPwd", type);
                                        finish();
                                    } else {
                                        dissMissDialog();
                                        ToastUtils.showToast(mContext, obj.getMessage());
                                    }
                                }
                            }, null, this);
                }


                break;
            default:
                break;
        }

    }

    /**
     * Shared error path for every request. It dismisses the loading dialog even for modifyPwd,
     * which never shows one.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "请求失败");
    }

    @OnClick(R.id.set_pwd_forget_text)
    public void onClick() {
        setPwdNumberLayout.setVisibility(View.GONE);
        setPwdPhoneLayout.setVisibility(View.VISIBLE);
        setPwdTextcodeLayout.setVisibility(View.VISIBLE);
        setPwdForgetText.setVisibility(View.GONE);
        type = 2;
    }
}
