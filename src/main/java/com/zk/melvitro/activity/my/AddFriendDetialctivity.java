/*
 * Shows another user's profile and offers actions on it: add as friend, open a RongIM private
 * chat, or open the transfer and exclusive screens. The profile comes from one of two sources.
 * When the intent's type is 1 it is read from the intent extras. Otherwise it is fetched by token
 * and applied in wetherFriend when the response arrives. Either path fills personId, nickName,
 * personImage and isF, and the click handlers read these fields. A handler that runs before the
 * fetch completes sees their defaults.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.InfoBean;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;

/**
 * 添加好友详情
 */

public class AddFriendDetialctivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate, and set back to null
     * by its unbind.
     */
    @Bind(R.id.add_detial_img)
    CircleImageView add_detial_img;//头像
    @Bind(R.id.add_detial_nickname)
    TextView add_detial_nickname;//昵称
    @Bind(R.id.add_detial_sign)
    TextView add_detial_sign;//签名
    @Bind(R.id.add_detial_piss)
    TextView add_detial_piss;//级别
    @Bind(R.id.add_detial_phone)
    TextView add_detial_phone;
    @Bind(R.id.add_chat)
    TextView add_chat;//聊天
    @Bind(R.id.add_detial_add)
    TextView add_detial_add;//添加
    @Bind(R.id.title)
    TextView title;
    /**
     * Profile state shared between onCreate, wetherFriend and the click handlers. personId stays 0
     * and the strings stay null until one of the two loading paths sets them.
     */
    String phoneNumber;
    String nickName;
    String personImage;
    int piss;
    String sign;
    int personId;
    /**
     * Avatar edge length in pixels, converted from 62dp in onCreate and passed to Picasso's
     * resize.
     */
    int mItemSize;
    Person person;
    int isFriend;
    @Bind(R.id.add_melvitro_number)
    TextView mAddMelvitroNumber;
    /**
     * Becomes true only when the extras or the server response report isFriend == 1. toTrans
     * checks it before opening the exclusive screen.
     */
    private boolean isF = false;

    /**
     * The signed-in user's own id, avatar and name, set in InitViews and sent to RongIM in toChat.
     */
    String myId, myImg, myName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend_detialctivity);
        // Must come after setContentView so the views exist; the title view is only usable once
        // this has run.
        ButterKnife.bind(this);
        title.setText("信息");
        mItemSize = PixUtils.dip2px(mContext, 62);
        // A missing type extra defaults to -1, so anything other than exactly 1 takes the token
        // path.
        if (getIntent().getIntExtra("type", -1) == 1) {
            person = BaseApplication.getInstance().getPerson();
            sign = getIntent().getStringExtra("sign");
            personImage = getIntent().getStringExtra("img");
            nickName = getIntent().getStringExtra("nickname");
            personId = getIntent().getIntExtra("personId", 0);
            phoneNumber = getIntent().getStringExtra("phone");
            isFriend = getIntent().getIntExtra("isFriend", 0);
            piss = getIntent().getIntExtra("piss", 0);
            // Only a value of 1 shows the chat button, hides add and shows the phone. Any other
            // value leaves the layout's defaults and isF false.
            if (isFriend == 1) {
                isF = true;
                add_chat.setVisibility(View.VISIBLE);
                add_detial_add.setVisibility(View.GONE);
                add_detial_phone.setText(phoneNumber);
            }
            // Any exception thrown while building the Picasso request is swallowed, leaving the
            // avatar view unchanged.
            try {
                Picasso.with(this).load(personImage)
                        .error(R.drawable.default_person)
                        .placeholder(R.drawable.default_person)
                        .resize(mItemSize, mItemSize)
                        .centerInside()
                        .into(add_detial_img);
            } catch (Exception e) {

            }
            add_detial_nickname.setText(nickName);
            add_detial_sign.setText(sign);
            // Maps levels 0 to 3 to fixed labels; any other value leaves the label's existing
            // text.
            switch (piss) {
                case 0:
                    add_detial_piss.setText("小蜜蜂");
                    break;
                case 1:
                    add_detial_piss.setText("区域");
                    break;
                case 2:
                    add_detial_piss.setText("省级");
                    break;
                case 3:
                    add_detial_piss.setText("大区");
                    break;
            }
            mAddMelvitroNumber.setText(getIntent().getStringExtra("accountNo"));
            isFriend();
        } else {
            // Asynchronous: the screen shows layout defaults until wetherFriend runs on the
            // response.
            isFriends(getIntent().getStringExtra("token"));
        }
        // Runs right after the request is started, not after it finishes. It needs a logged-in
        // person in BaseApplication with a person detail.
        InitViews();
    }

    private void InitViews() {
        myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        // Falls back to an empty string when no image or nickname has been saved.
        myImg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
        myName = SharePerferenceUtils.getIns().getString("personNickname", "");
    }

    //  是否是好友
    private void isFriend() {
        getRequestService().getIsFriends(String.valueOf(personId), new StringCallback() {
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }

        }, null, AddFriendDetialctivity.this);
    }

    /**
     * Sends the token to whetherFriend. A successful response goes to wetherFriend and an error
     * goes to onFailure.
     */
    private void isFriends(String token) {
        getRequestService().whetherFriend(token, new StringCallback() {
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                wetherFriend(response);
            }
        }, null, AddFriendDetialctivity.this);
    }

    /**
     * Parses the response into ResultDO<InfoBean>; the anonymous TypeToken subclass keeps the
     * generic argument available for parsing. Only code 200 updates the screen; any other code
     * shows the server's message.
     */
    void wetherFriend(String res) {
        ResultDO<InfoBean> resultDOs = getResult0Object(res, new TypeToken<ResultDO<InfoBean>>() {
        }.getType());
        if (resultDOs.getCode() == 200) {
            InfoBean data = resultDOs.getData();
            // Same switch as the extras path: show chat, hide add, set isF. A null authorized
            // phone is shown as empty text.
            if (data.getIsFriend() == 1) {
                add_chat.setVisibility(View.VISIBLE);
                add_detial_add.setVisibility(View.GONE);
                isF = true;
                if (data.getAuthorizePhone() == null) {
                    add_detial_phone.setText("");
                } else {
                    add_detial_phone.setText(data.getAuthorizePhone());

                }
            }

            // A null image is stored as an empty string, so toRed's extra and toChat's Uri.parse
            // receive a string.
            if (data.getPersonImage() == null)
                personImage = "";
            else
                personImage = data.getPersonImage().toString();
            try {
                Picasso.with(this).load(personImage)
                        .error(R.drawable.default_person)
                        .placeholder(R.drawable.default_person)
                        .resize(mItemSize, mItemSize)
                        .centerInside()
                        .into(add_detial_img);
            } catch (Exception e) {

            }

            // Kept in a field because toRed, toTrans and toChat pass the name along.
            nickName = data.getPersonNickname();
            add_detial_nickname.setText(data.getPersonNickname());
            if (data.getPersonSign() == null) {
                add_detial_sign.setText("");
            } else {
                add_detial_sign.setText(data.getPersonSign().toString());

            }
            switch (data.getMemberLevel()) {
                case 0:
                    add_detial_piss.setText("小蜜蜂");
                    break;
                case 1:
                    add_detial_piss.setText("区域");
                    break;
                case 2:
                    add_detial_piss.setText("省级");
                    break;
                case 3:
                    add_detial_piss.setText("大区");
                    break;
            }
            mAddMelvitroNumber.setText(data.getAccountNo().toString());
            // Set last, so the click handlers use the real id only after a successful response.
            personId = data.getPersonId();
        } else {
            ToastUtils.showToast(mContext, resultDOs.getMessage());
        }
    }

    @OnClick(R.id.add_detial_home)
    void toHome() {
        ToastUtils.showToast(mContext, "升级中...");
    }

    /**
     * Passes the avatar, the name and personId (converted to a string) to TransfetDetialActivity.
     * Before the profile loads these are null, null and "0".
     */
    @OnClick(R.id.add_detial_transfer)
    void toRed() {
        Intent intents = new Intent(this, TransfetDetialActivity.class);
        intents.putExtra("person_img", personImage);
        intents.putExtra("name", nickName);
        intents.putExtra("personId", String.valueOf(personId));
        startActivity(intents);
    }

    /**
     * Allowed only when isF is true; otherwise a toast is shown and nothing opens.
     */
    @OnClick(R.id.add_detial_exclred)
    void toTrans() {
        if (isF) {
            Intent intent = new Intent(this, ExclusiveActivity.class);
            intent.putExtra("person_name", nickName);
            intent.putExtra("person_id", String.valueOf(personId));
            intent.putExtra("fromStatus", "from");
            startActivity(intent);
        } else {
            ToastUtils.showToast(mContext, "您与对方不是好友，不可发送专属红包");
        }
    }

    /**
     * Sends the request for personId. Code 200 shows a success toast and closes this screen with
     * finish(); any other code shows the server's message and keeps the screen open.
     */
    @OnClick(R.id.add_detial_add)
    void addFriend() {
        getRequestService().getAddFriend(0, personId, "", 1, new StringCallback() {
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsed as a raw ResultDO because only the code and message are read.
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "添加成功！");
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }


        }, null, AddFriendDetialctivity.this);
    }

    /**
     * Does nothing if RongIM has no instance. Saves the peer's name under ImName, opens a private
     * chat whose target id is personId as a string and whose title is "hello", then registers both
     * users' names and avatars with RongIM and attaches sender info to outgoing messages.
     */
    @OnClick(R.id.add_chat)
    void toChat() {
        if (RongIM.getInstance() != null) {
            SharePerferenceUtils.getIns().putString("ImName", nickName);
            RongIM.getInstance().getRongIMClient().getConversationList();
            RongIM.getInstance().startPrivateChat(AddFriendDetialctivity.this, String.valueOf(personId), "hello");
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(myId, myName, Uri.parse(myImg)));
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(personId), nickName, Uri.parse(personImage)));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }
    }

    /**
     * Called from the onError callbacks of isFriends and addFriend.
     */
    public void onFailure() {

    }
}
