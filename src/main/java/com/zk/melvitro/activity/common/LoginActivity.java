/*
 * Logs a person in with a phone number and SMS code, or starts a WeChat authorization request.
 * Sending a code checks the number, starts the resend countdown and asks the server for a code.
 * Logging in checks the number and code, posts them, stores the returned person in
 * BaseApplication, then calls loadPerson for the full detail. loadPerson saves that detail to
 * shared preferences, returns RESULT_OK, restarts the app when no other screen is left, and closes
 * this one.
 */
package com.zk.melvitro.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.StringUtils;
import com.sunday.common.utils.TimeCount;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

/**
 * Phone + SMS code login; the first login registers. Returns RESULT_OK with the caller's "page" and
 * "finish" once the person is stored.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    EditText txtMobile;
    EditText txtCode;
    TextView txtSendCode;
    TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.title)).setText("登录");
        txtMobile = (EditText) findViewById(R.id.login_txtMobile);
        txtCode = (EditText) findViewById(R.id.login_txtCode);
        txtSendCode = (TextView) findViewById(R.id.login_txtSendCode);
        // Built with 60000 ms in total and 1000 ms steps and bound to txtSendCode; it is started
        // on each code request.
        time = new TimeCount(60000L, 1000L, txtSendCode);
        txtSendCode.setOnClickListener(this);
        findViewById(R.id.login_ok).setOnClickListener(this);
        findViewById(R.id.login_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read on every click, including the WeChat button, which does not use it.
        String mobile = txtMobile.getText().toString();
        switch (view.getId()) {
            case R.id.login_txtSendCode:
                if (!StringUtils.isMobileNO(mobile)) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号码");
                    break;
                }
                // The countdown starts before the request is sent, so it runs even when sending
                // fails.
                time.start();
                getRequestService().getLoginCode(mobile, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed as a raw ResultDO, since only the code and message are read.
                        ResultDO resultDO = getObject(response, ResultDO.class);
                        if (resultDO.getCode() == 200) {
                            txtCode.requestFocus();
                            Toast("验证码已发送");
                        } else {
                            Toast(resultDO.getMessage());
                        }
                    }
                }, null, this);
                break;
            case R.id.login_ok:
                String code = txtCode.getText().toString();
                if (!StringUtils.isMobileNO(mobile)) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号码");
                    break;
                }
                // Only a minimum length is checked: any code of six or more characters passes,
                // while "12345" is rejected.
                if (code.length() < 6) {
                    ToastUtils.showToast(mContext, "请输入六位验证码");
                    break;
                }
                // The dialog is left open on success; loadPerson's reply or onFailure dismisses
                // it.
                showLoadingDialog();
                getRequestService().login(mobile, code, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResultDO<Person> resultDO = getResult0Object(response, new TypeToken<ResultDO<Person>>() {
                        }.getType());
                        if (resultDO.getCode() == 200) {
                            // Stored before loadPerson, so the application already holds a person
                            // while the detail request runs; loadPerson later replaces it with the
                            // detailed one.
                            BaseApplication.getInstance().setPerson(resultDO.getData());
                            loadPerson();
                        } else {
                            dissMissDialog();
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }
                    }
                }, null, this);
                break;
            case R.id.login_wx:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "melvitro_login";
                // sendReq returning false is reported as WeChat not being installed.
                if (!WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).sendReq(req)) {
                    ToastUtils.showToast(mContext, "请先安装微信");
                }
                break;
            default:
                break;
        }
    }

    /** Loads the logged-in person's detail and keeps it as the saved login. */
    public void loadPerson() {
        getRequestService().getPersonDetail(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed first, so every reply, success or error code alike, closes the dialog
                // that the login step opened.
                dissMissDialog();
                ResultDO<Person> resultDO = getResult0Object(response, new TypeToken<ResultDO<Person>>() {
                }.getType());
                if (resultDO.getCode() != 200) {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                    return;
                }
                Person person = resultDO.getData();
                Person.PersonDetailBean detail = person.getPersonDetail();
                BaseApplication.getInstance().setPerson(person);
                SharePerferenceUtils sp = SharePerferenceUtils.getIns();
                // The whole reply JSON is kept under "person"; the other keys copy single fields
                // for quick reads.
                sp.putString("person", response);
                sp.putString("personNickname", detail.getPersonNickname());
                sp.putString("personHeadImage", detail.getPersonImage());
                sp.putString("personPhoneNumber", detail.getAuthorizePhone());
                sp.putString("personSign", detail.getPersonSign());
                sp.putInt("isBoundPhone", detail.getIsBoundPhone());
                // Stored as the text "1" or "0", unlike the int flags around it; it is "1" only
                // when getIsBoundIdentity is exactly 1.
                sp.putString("isSafe", detail.getIsBoundIdentity() == 1 ? "1" : "0");
                // Set to 1 when the asset has a pay password, and to 0 when either the asset or
                // its payPwd is null.
                sp.putInt("isSetPwd", person.getAsset() != null && person.getAsset().getPayPwd() != null ? 1 : 0);
                sp.putInt("memberLevel", detail.getMemberLevel());
                // Cleared on every login, together with the four address keys below.
                sp.putString("unionId", "");
                for (String key : new String[]{"address", "addressId", "contactName", "contactNumber"}) {
                    sp.putString(key, ""); // the shipping address picked in the last login
                }
                // Written last, after all the profile keys are in place.
                sp.putBoolean("IS_LOGIN", true);
                Intent data = new Intent();
                // Echoes the caller's "page" extra, which is 0 when absent; "finish" is always 0.
                data.putExtra("page", getIntent().getIntExtra("page", 0));
                data.putExtra("finish", 0);
                // The result reaches a caller only if it used startActivityForResult; otherwise
                // getCallingActivity is null and the check below decides whether the app restarts.
                setResult(RESULT_OK, data);
                // Opened by the start screen or by log out, nothing is left open: start the app again.
                boolean alone = getCallingActivity() == null;
                // alone stays true only if every tracked activity is this one or is already
                // finishing; for example, a MainActivity still open underneath turns it false.
                for (Activity open : BaseApplication.getInstance().getmList()) {
                    alone &= open == LoginActivity.this || open.isFinishing();
                }
                if (alone) {
                    // Uses the package's launch intent, so the app starts again from its launcher
                    // activity.
                    startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                }
                finish();
            }
        }, null, this);
    }

    @Override
    public void onFailure() {
        // Shared by the onError of all three requests; the dismiss covers the dialog opened by the
        // login step.
        dissMissDialog();
        ToastUtils.showToast(mContext, "无法连接到服务器");
    }
}
