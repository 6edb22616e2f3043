/*
 * Shows the incoming friend requests fetched from the server and lets the user accept one by
 * tapping its row. onCreate binds the views, opens the loading dialog and calls getData. getData
 * installs a fresh NewFriendAdapter over the returned items. A row tap reads that request's state
 * into status, and unless the state is "1" it sends an accept request through getAgreeApply. Once
 * that response is parsed, the activity shows a toast and calls getData again so every row's state
 * is reloaded. Each network callback closes the loading dialog.
 */
package com.zk.melvitro.activity.contanct;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.NewFriendAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ListNewFriend;
import com.zk.melvitro.model.NewFriend;

import java.util.List;

import okhttp3.Call;

public class MyNewFriendActivity extends BaseActivity {
    /**
     * A new instance replaces this one on every successful getData.
     */
    NewFriendAdapter adapter;
    @Bind(R.id.my_new_friend)
    ListView my_new_friend;
    NewFriend newFriend;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.phone_person)
    LinearLayout phone_person;
    /**
     * Overwritten on each tap. If reading the new state throws, the value left from the previous
     * tap stays and decides the branch below.
     */
    String status=""; //1添加成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_friend);
        ButterKnife.bind(this);
        title.setText("新的好友");
        // getData's callbacks close this dialog on both success and error.
        showLoadingDialog();
        getData();
        my_new_friend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                newFriend= (NewFriend) adapter.getItem(position);
                try {
                    // The state is turned into text so it can be compared with "1". For example, a
                    // state of 1 gives "1" and no request is sent, while a state of 0 gives "0"
                    // and the accept call goes out.
                    status=String.valueOf(newFriend.getApplyState());
                } catch (Exception e) {
                }
                if (!"1".equals(status)){
                    showLoadingDialog();
                    getRequestService().getAgreeApply(newFriend.getApplyId(),new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                           dissMissDialog();
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            dissMissDialog();
                            // A raw ResultDO is enough here because only the code and the message
                            // are read.
                            ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                            }.getType());
                            if (resultDO.getCode() == 200) {
                                ToastUtils.showToast(mContext,"添加成功！");
                            } else {
                                ToastUtils.showToast(mContext,resultDO.getMessage());
                            }
                           // The list reloads after any parsed reply, success or not, so rows show
                           // the server's current states.
                           getData();
                        }
                    },null,MyNewFriendActivity.this);

                }


            }
        });

    }

    private void getData() {
        // Each successful call builds a new adapter instead of appending, so only the items of
        // this latest response are shown.
        getRequestService().getFriendApply(1,20,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<ListNewFriend> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListNewFriend>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    Log.e("好友申请列表","请求成功");
                    List<NewFriend> dataSource =  resultDO.getData().getItems();
                    adapter=new NewFriendAdapter(MyNewFriendActivity.this,dataSource);
                    my_new_friend.setAdapter(adapter);
                } else {
                    // On a non-200 code the previous adapter and rows stay on screen.
                    ToastUtils.showToast(mContext,"请求错误！");
                }
            }
        },null,MyNewFriendActivity.this);

    }
    public void addFriend(int  applyId){

    }
    /**
     * The view binder also routes clicks on the phone_person row here. For now it only shows a
     * toast.
     */
    @OnClick(R.id.phone_person) void phoneFriend(){
        ToastUtils.showToast(mContext,"开发中...");
    }

    /**
     * Closes the loading dialog and shows a generic request-error toast.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext,"请求错误！");
    }

}
