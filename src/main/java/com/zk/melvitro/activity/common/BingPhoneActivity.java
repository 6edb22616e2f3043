/*
 * Phone-binding screen with two actions handled in onClick. Sending a code checks the number,
 * starts the countdown tied to the send button and requests a code; if the request cannot be made,
 * the countdown is reset. Confirming checks the number and the code length, shows a loading dialog
 * and calls the bind service. On success it writes the number into the in-memory person and the
 * preferences, then returns the number to the caller with RESULT_OK.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.StringUtils;
import com.sunday.common.utils.TimeCount;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.ClearEditText;
import com.umeng.socialize.utils.Log;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

public class BingPhoneActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.bind_txtSendCode)
    TextView txtSendCode;
    @Bind(R.id.bind_txtMobile)
    ClearEditText txtMobile;
    @Bind(R.id.bind_txtCode)
    ClearEditText txtCode;
    TimeCount time;
    /**
     * The application's current person is read once in onCreate, and a successful bind updates its
     * detail in place.
     */
    Person person;
    /**
     * The number is re-read from the input on every click, and the bind callback reads this field,
     * not a local copy, when it saves the number.
     */
    String mobile;
    boolean binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_phone);
        ButterKnife.bind(this);
        title.setText("手机绑定");
        person = BaseApplication.getInstance().getPerson();
        // The countdown is built from a 60000 ms total and a 1000 ms step and is attached to
        // txtSendCode.
        time = new TimeCount(60000L, 1000L, txtSendCode);
    }

    @OnClick({R.id.bind_txtSendCode, R.id.bind_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_txtSendCode:
                mobile = txtMobile.getText().toString();
                // A number that fails isMobileNO stops at the break, before the countdown starts
                // or any request is sent.
                if (!StringUtils.isMobileNO(mobile)) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号码");
                    break;
                }
                // The countdown starts before the request and is stopped if the request fails.
                time.start();
                getRequestService().getCode(mobile, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // cancel stops the countdown, and onFinish is then called directly so its
                        // end-of-count handling runs at once instead of never.
                        time.cancel();
                        time.onFinish();
                        ToastUtils.showToast(mContext, "无法连接到服务器");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.v("getCode onResponse", response);
                        // The response is parsed as a plain ResultDO. A code of 200 counts as
                        // sent; any other code shows the server's message.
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
            case R.id.bind_ok:
                mobile = txtMobile.getText().toString();
                String code = txtCode.getText().toString();
                if (!StringUtils.isMobileNO(mobile)) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号码");
                    break;
                }
                // Only a minimum length is enforced: "12345" is rejected, while "123456" and
                // "1234567" both go to the server.
                if (code.length() < 6) {
                    ToastUtils.showToast(mContext, "请输入六位验证码");
                    break;
                }
                // The dialog is dismissed on both outcomes: through onFailure on a network error,
                // and on the first line of onResponse otherwise.
                showLoadingDialog();
                getRequestService().getBindPhone(mobile, code, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dissMissDialog();
                        ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                        }.getType());
                        if (resultDO.getCode() == 200) {
                            Intent intent = new Intent();
                            // The person detail and the preference keys "personPhoneNumber" and
                            // "isBoundPhone" all receive the number and the flag 1. The current
                            // session and later reads of the stored values then agree that the
                            // phone is bound.
                            person.getPersonDetail().setAuthorizePhone(mobile);
                            person.getPersonDetail().setIsBoundPhone(1);
                            SharePerferenceUtils.getIns().putString("personPhoneNumber", mobile);
                            SharePerferenceUtils.getIns().putInt("isBoundPhone", 1);
                            // The caller gets the number under the "phone" extra together with
                            // RESULT_OK, and finish then closes the screen.
                            intent.putExtra("phone", mobile);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                    }
                }, null, this);

                break;
            default:
                break;
        }
    }

    /**
     * 手机绑定失败
     */
    public void onFailure() {
        // Used by the bind request's network-error path, where it closes the loading dialog that
        // confirm opened.
        dissMissDialog();
        ToastUtils.showToast(mContext, "无法连接到服务器");
    }
}
