/*
 * Shows a received exclusive red packet from values passed in the launching intent and exchanges
 * requests with the server about it. onCreate fills fields from the extras and starts getDetail to
 * learn whether the sender is a friend. It then wires the return button to an action sheet, draws
 * the amount, nickname, content and images in InitView, and reports the packet through
 * getToMeExclusiveRed. The shared fields isFriend and text start in the friend state with the 聊天
 * label and change only when getDetail succeeds; the sheet reads them when it is clicked. Network
 * errors in getDetail and getToMeExclusiveRed produce no feedback.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Message;
import com.zk.melvitro.model.OnlyRedBean;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.ActionSheetDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;

//收到的专属红包

public class OnlyRedActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView title;


    @Bind(R.id.return_button)
    TextView return_button;

    @Bind(R.id.red_price)
    TextView red_price;//价格
    @Bind(R.id.red_head_image)
    CircleImageView red_head_image;//头像
    @Bind(R.id.red_phone)
    TextView red_phone;//昵称

    @Bind(R.id.red_content)
    TextView red_content;//内容

    @Bind(R.id.red_content_img)
    ImageView red_content_img;//商品图片

    /**
     * Extras from the launching intent; money must parse as a float for InitView, and head_img and
     * nickname also go into the chat user cache.
     */
    String money;
    String head_img;
    String nickname;
    String content;
    String goodsIntroduceImage;
    Message message;
    /**
     * -1 when the intent carries no messageId extra; sent to the server by getToMeExclusiveRed and
     * getData.
     */
    private int messageId;
    private String exclusiveRedId;
    String goodsId;
    /**
     * Sender's id from the createPersonId extra, 0 when absent; used as the chat target, the
     * friend request target and the red packet recipient.
     */
    int personId;
    /**
     * Current user's id, avatar and nickname, set in onCreate and given to RongIM as the current
     * user when a chat starts; avatar and nickname fall back to empty strings when not stored.
     */
    private String myId;
    private String myImg;
    private String myName;

    /**
     * Label of the first action-sheet item. getDetail sets it from isFriend on success: 聊天 for a
     * friend, 加好友 otherwise.
     */
    private String text = "聊天";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_red);
        ButterKnife.bind(this);

        title.setText("专属红包");
        money = getIntent().getStringExtra("money");
        head_img = getIntent().getStringExtra("head_img");
        nickname = getIntent().getStringExtra("nickname");
        content = getIntent().getStringExtra("content");
        exclusiveRedId = getIntent().getStringExtra("exclusiveRedId");
        personId = getIntent().getIntExtra("createPersonId", 0);
        goodsIntroduceImage = getIntent().getStringExtra("goodsIntroduceImage");
        messageId = getIntent().getIntExtra("messageId", -1);
        myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        myImg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
        myName = SharePerferenceUtils.getIns().getString("personNickname", "");

        // The detail request is asynchronous, so until it answers the sheet treats the sender as a
        // friend and labels the first item 聊天.
        getDetail(exclusiveRedId);

        // The return button opens a non-cancelable action sheet with chat (add friend for a
        // sender who is not a friend) and red packet items instead of going back.
        return_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到聊天或发专属红包
                new ActionSheetDialog(mContext).builder().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(text, ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Any isFriend value other than 1 sends a friend request
                                        // instead of opening a chat.
                                        if (isFriend != 1) {
                                            addFriend();
                                            return;
                                        }
                                        // Stores the sender's nickname under ImName and opens a
                                        // private chat with the sender's id. It then registers
                                        // both users' names and avatars with RongIM and has it
                                        // attach user info to messages, so both sides appear with
                                        // name and picture.
                                        SharePerferenceUtils.getIns().putString("ImName", nickname);
                                        RongIM.getInstance().startPrivateChat(mContext, String.valueOf(personId), "hello");
                                        RongIM.getInstance().setCurrentUserInfo( new UserInfo(myId, myName, Uri.parse(myImg)));
                                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(personId),nickname,Uri.parse(head_img)));
                                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                                    }
                                })
                        .addSheetItem("红包", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Opens ExclusiveActivity to send a red packet to the
                                        // sender, passing the id as a string and naming this
                                        // screen in fromStatus.
                                        Intent intent = new Intent(OnlyRedActivity.this, ExclusiveActivity.class);
                                        intent.putExtra("person_name", nickname);
                                        intent.putExtra("person_id", String.valueOf(personId));
                                        intent.putExtra("fromStatus", "OnlyRedActivity");
                                        startActivity(intent);
                                    }
                                }).show();

            }
        });

        InitView();
        exclusiveRedId = getIntent().getStringExtra("exclusiveRedId");
        // isRead is -1 when the intent has no isRead extra.
        isRead = getIntent().getIntExtra("isRead", -1);
        getToMeExclusiveRed(exclusiveRedId,messageId,isRead);
    }
    /**
     * Reports the packet id, message id and read state to the server. The reply is parsed with
     * Gson into RequestResult, and only a non-200 code is shown, as a toast with the server
     * message.
     */
    private void getToMeExclusiveRed(String exclusiveRedId,int messageId,int isRead) {
        RequestServerClient.getInstance().tomeexclusivered(exclusiveRedId,messageId,isRead, new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                RequestResult request = new Gson().fromJson(response, RequestResult.class);
                if (request.getCode() != 200) {
                    ToastUtils.showToast(mContext, request.getMessage());
                }
            }
        }, this);
    }
    /**
     * Sends a friend request for the sender. It toasts 添加成功 on code 200, the server message on
     * other codes, and 添加失败 on a network error; isFriend and text are left unchanged.
     */
    private void addFriend() {
        getRequestService().getAddFriend(0, personId, "", 1, new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "添加失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO1 = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO1.getCode() == 200) {
                    ToastUtils.showToast(mContext, "添加成功");
                } else {
                    ToastUtils.showToast(mContext, resultDO1.getMessage());
                }
            }
        }, null, this);

    }

    private int isRead;
    private int isFriend = 1;

    /**
     * Fetches the packet detail; on code 200 it copies the sender's friend flag into isFriend and
     * picks the matching sheet label. Other codes toast the server message and keep the defaults.
     */
    private void getDetail(String exclusiveRedId) {
        RequestServerClient.getInstance().getRedMain(exclusiveRedId, new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<OnlyRedBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<OnlyRedBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    OnlyRedBean bean = resultDO.getData();
                    isFriend = bean.getIsFriend();
                    text = isFriend == 1 ? "聊天" : "加好友";
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Requests the packet by message id, sent as a string so -1 becomes "-1", and exclusive red
     * id. It does so only when the IS_LOGIN preference is true, otherwise it does nothing; only
     * non-200 replies are shown.
     */
    public void getData() {
        if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            getRequestService().getOnlyRed(messageId + "", exclusiveRedId, new StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDO resultDOs = getResult0Object(response, new TypeToken<ResultDO>() {
                    }.getType());
                    if (resultDOs.getCode() != 200) {
                        ToastUtils.showToast(mContext, resultDOs.getMessage());
                    }
                }
            }, null, OnlyRedActivity.this);
        }

    }

    /**
     * Formats money with two decimals, e.g. "5" shows 5.00 and "12.5" shows 12.50; a null or
     * non-numeric money throws from Float.parseFloat.
     */
    private void InitView() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        red_price.setText(decimalFormat.format(Float.parseFloat(money)));
        red_phone.setText(nickname);
        red_content.setText(content);
        // Picasso shows the default image while loading and on failure; an exception thrown while
        // starting either load is swallowed, so the rest of the screen still shows.
        try {
            Picasso.with(mContext).load(head_img).placeholder(R.drawable.default_person)
                    .error(R.drawable.default_person).into(red_head_image);
        } catch (Exception e) {
        }
        try {
            Picasso.with(mContext).load(goodsIntroduceImage).placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image).into(red_content_img);
        } catch (Exception e) {
        }
    }
}
