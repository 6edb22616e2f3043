/*
 * Changes the user's nickname. It prefills the field from the person held by BaseApplication, and
 * on save sends the new name to the server. Only after a 200 reply is the name written to that
 * person object and to shared preferences, and an event is posted before the screen closes. On any
 * failure the old name stays in both.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.lang.reflect.Type;

import okhttp3.Call;

public class NickNameActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.txtNickName)
    TextView txtNickName;
    String nickName;
    Person person;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updater_nickname);
        ButterKnife.bind(this);
        title.setText("昵称");
        txtSet.setVisibility(View.VISIBLE);
        txtSet.setText("保存");

        // getPerson and getPersonDetail are dereferenced directly, so this screen expects a person
        // with details already loaded.
        person = BaseApplication.getInstance().getPerson();
        txtNickName.setText(person.getPersonDetail().getPersonNickname());
    }

    @OnClick({R.id.txtSet})
    void txtSet(){
        nickName = txtNickName.getText().toString();
        // An empty field stops here with a toast, before any dialog or request.
        if(TextUtils.isEmpty(nickName)){
            ToastUtils.showToast(mContext,"请填上昵称");
            return;
        }
        showLoadingDialog();
        RequestServerClient.getInstance().modifyNickName(nickName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                dissMissDialog();
                ToastUtils.showToast(mContext,"昵称修改失败");
            }

            @Override
            public void onResponse(String response,int id) {
                dissMissDialog();
                // Raw ResultDO type: only the code and message are read from this reply.
                Type responseType = new TypeToken<ResultDO>() {}.getType();
                ResultDO resultDO = getResult0Object(response, responseType);
                if(resultDO.getCode() == 200){
                    ToastUtils.showToast(mContext,"昵称修改成功");
                    // The shared person object is updated in place, so other code reading it sees
                    // the new name.
                    person.getPersonDetail().setPersonNickname(nickName);
                    SharePerferenceUtils.getIns().putString("personNickname", nickName);
                    // The event carries a new Person, not the updated object; the new name is
                    // available through BaseApplication's person and the stored preference.
                    EventBus.getDefault().post(new Person());
                    finish();
                }else {
                    ToastUtils.showToast(mContext,resultDO.getMessage());
                }
            }
        }, null, this);
    }

}
