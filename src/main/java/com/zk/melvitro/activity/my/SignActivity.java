/*
 * Lets the user edit a personal signature and save it to the server. onCreate fills the field from
 * the cached personSign preference. Tapping save sends the text through modifySign. A 200 reply
 * updates the in-memory Person and the preference, posts a Person event and closes the screen; any
 * other code shows the server's message and keeps the screen open.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

/**
 * @Description:设置个性签名
 */
public class SignActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.txtSign)
    TextView txtSign;

    /**
     * The current user is taken from the application in onCreate, and its detail is updated after
     * a successful save.
     */
    Person person;
    String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        title.setText("个性签名");
        txtSet.setText("保存");
        person = BaseApplication.getInstance().getPerson();
        txtSet.setVisibility(View.VISIBLE);
        // The field shows the locally cached signature, or stays empty when none has been stored
        // yet.
        txtSign.setText(SharePerferenceUtils.getIns().getString("personSign", ""));
    }

    @OnClick(R.id.txtSet)
    void txtSet() {
        // The text is captured before the request, so the callback stores exactly what was sent
        // even if the field changes meanwhile.
        sign = txtSign.getText().toString();
        showLoadingDialog();
        getRequestService().modifySign(sign, new StringCallback() {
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
                    person.getPersonDetail().setPersonSign(sign);
                    SharePerferenceUtils.getIns().putString("personSign", sign);
                    // A freshly constructed Person is posted, not the updated person object;
                    // subscribers read new data from elsewhere.
                    EventBus.getDefault().post(new Person());
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }

            }
        }, null, this);
    }

    /**
     * A network error only closes the loading dialog; no message is shown and the screen stays
     * open.
     */
    public void onFailure() {

        dissMissDialog();
    }


}
