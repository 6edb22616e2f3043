/*
 * Shows whether a trade password has been set and opens SetPwdActivity to set or change it.
 * getispwd asks the server on create and again on every restart, so the status refreshes after the
 * user returns from the next screen. A 200 response stores the flag in type and in shared
 * preferences under isSetPwd, and relabels the button. The click handler forwards type in a
 * bundle, and only once the status is known.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.isPwd;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

/**
 * 描述:安全设置
 */

public class SecuritySettingActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSetPayPwd)
    TextView txtSetPayPwd;

    /*
    是否设置过支付密码
     */
    private int type = -1;

    @Override
    protected void onRestart() {
        super.onRestart();
        getispwd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        ButterKnife.bind(this);
        title.setText("安全设置");
        getispwd();
    }

    void getispwd() {

        getRequestService().getIsPwd(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {

                // Any code other than 200 shows the server message and leaves type and the label
                // unchanged.
                ResultDO<isPwd> resultDO = getResult0Object(response, new TypeToken<ResultDO<isPwd>>() {
                }.getType());

                if (resultDO.getCode() == 200) {
                    type = resultDO.getData().getIsDefaultTradePassword();
                    SharePerferenceUtils.getIns().putInt("isSetPwd", type);
                    // 0 shows "set" and 1 shows "modify"; any other value is still saved but
                    // leaves the label as it was.
                    switch (type) {
                        case 0:
                            txtSetPayPwd.setText("设置");
                            break;
                        case 1:
                            txtSetPayPwd.setText("修改");
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }

            }
        }, null, this);
    }

    @OnClick(R.id.txtSetPayPwd)
    void txtSetPayPwd() {

        // type stays -1 until the first successful response, so an early tap requests the status
        // again instead of opening the next screen.
        if (type == -1) {
            getispwd();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        openActivity(SetPwdActivity.class, bundle);
    }

    public void onFailure() {
        // A network error is only logged, and type keeps its previous value.
        Log.e("个人信息", "请求错误");
    }


}
