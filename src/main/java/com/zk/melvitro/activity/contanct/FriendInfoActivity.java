/*
 * Shows another user's profile, built from a SortModel passed in the launching Intent, and offers
 * actions on that user. onCreate binds the views, registers the activity as the IM user-info
 * provider, fills the views and loads the current user's id, name and avatar. Clicks are routed
 * through onClick or ToIm. These open the private chat, send a friend request, or launch the
 * more-info, transfer, exclusive and other-person screens, each with fields copied from the same
 * SortModel. The provider registration is undone in onDestroy.
 */
package com.zk.melvitro.activity.contanct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.ExclusiveActivity;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
import com.zk.melvitro.activity.red.OtherPersonActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.SortModel;
import com.zk.melvitro.utils.SharePerferenceUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;

/**
 * Acts both as the click handler for its bound views and as the user-info provider that the IM
 * library queries.
 */
public class FriendInfoActivity extends BaseActivityNew implements RongIM.UserInfoProvider, View.OnClickListener {

    @Bind(R.id.my_info_image)
    CircleImageView image;

    @Bind(R.id.my_info_name)
    TextView txtName;

    @Bind(R.id.fans_num)
    TextView fans_num;

    @Bind(R.id.linear_addfriend)
    LinearLayout linear_addfriend;

    @Bind(R.id.linear_chat)
    LinearLayout linear_chat;

    @Bind(R.id.linear_transfer)
    LinearLayout linear_transfer;

    @Bind(R.id.linear_zhuanshu)
    LinearLayout linear_zhuanshu;

    @Bind(R.id.btn_transfer)
    Button btn_transfer;

    @Bind(R.id.btn_zhuanshu_red)
    Button btn_zhuanshu_red;

    @Bind(R.id.btn_chat)
    Button btn_chat;
    @Bind(R.id.btn_addfriend)
    ImageButton btn_addfriend;
    @Bind(R.id.my_info_more)
    TextView my_info_more;


    /**
     * Filled by getMyUser together with myImg and myName. ToIm reads all three to set the chat's
     * current user, so they must be loaded before the chat button is used.
     */
    String myId;
    /**
     * Holds every friend detail shown or forwarded by this screen; most handlers dereference it
     * without a null check.
     */
    SortModel sortModel;
    String sign;
    String myImg;
    String myName;
    String personPhone;
    String nickName;
    Person person;
    String friendId;
    String friendType, level;

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, and binding must finish
     * before InitViews touches the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info_new);
        ButterKnife.bind(this);
        sign = "暂无...";
        person = BaseApplication.getInstance().getPerson();
        // There is no fallback if the "sortModel" extra is absent. The next line dereferences it,
        // so the screen cannot open without it.
        sortModel = (SortModel) getIntent().getSerializableExtra("sortModel");
        friendId = sortModel.getFriendId();
        sortModel.getFriendName();
        // Registers this activity as the IM user-info provider; onDestroy clears it again.
        RongContext.getInstance().setGetUserInfoProvider(this, true);
        InitViews();
        getMyUser();
    }
    /**
     * A missing "isFriend" extra defaults to 0 and counts as not a friend. Any non-zero value, for
     * example 1 or -1, counts as a friend.
     */
    boolean isFriend(){
        return getIntent().getIntExtra("isFriend",0)!=0;
    }

    /**
     * Reads the id from the application's Person object, but the image and nickname come from
     * shared preferences. If those keys were never stored, the image and nickname fall back to
     * empty strings.
     */
    private void getMyUser() {
        myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        myImg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
        myName = SharePerferenceUtils.getIns().getString("personNickname", "");
    }

    /**
     * Friends see the chat and exclusive rows but not the add-friend row. Everyone else sees the
     * add-friend row with the chat and exclusive rows hidden.
     */
    private void InitViews() {
        if (isFriend()){
            linear_addfriend.setVisibility(View.GONE);
        }else{
            linear_chat.setVisibility(View.GONE);
            linear_zhuanshu.setVisibility(View.GONE);
        }

        txtName.setText( Utils.isEmpty(sortModel.getFriendPersonNickname())? "":sortModel.getFriendPersonNickname());
        // Fan count falls back to "0" when empty, while the nickname on the line above falls back
        // to an empty string.
        fans_num.setText(Utils.isEmpty(sortModel.getFriendFansNum())?"0":sortModel.getFriendFansNum());
        try {
            // Any exception here is swallowed, so sign keeps the placeholder set in onCreate.
            sign = sortModel.getPersonSign();
        } catch (Exception ex) {

        }
        // The default_person drawable shows while the image loads and also when loading fails.
        // Exceptions thrown while building the request are only logged.
        try {
            Picasso.with(mContext)
                    .load(sortModel.getPersonImage())
                    .error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person)
                    .fit()
                    .centerInside()
                    .into(image);
        } catch (Exception ex) {
            Log.e("person_img", "失败");
        }
    }

    /**
     * Sets the current user from the values read by getMyUser and refreshes the cached entry for
     * the friend. Both are done so the chat can show names and avatars. Nothing happens if
     * RongIM.getInstance() returns null.
     */
    @OnClick(R.id.btn_chat)
    void ToIm() {
        if (RongIM.getInstance() != null) {
            SharePerferenceUtils.getIns().putString("ImName", sortModel.getName());
            RongIM.getInstance().getRongIMClient().getConversationList();
            // Opens the private conversation keyed by the friend's person id, with "hello" as its
            // title argument.
            RongIM.getInstance().startPrivateChat(this, sortModel.getFriendPersonId(), "hello");
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(myId, myName, Uri.parse(myImg)));
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(sortModel.getFriendPersonId(), sortModel.getFriendName(), Uri.parse(sortModel.getPersonImage())));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }
    }

    /**
     * Sends the friend request for the friend's person id. A response whose code is 200 shows a
     * success toast and closes this screen. Any other code shows the server's message, and a
     * transport error shows a failure toast.
     */
    void addFriend() {
        RequestServerClient.getInstance().addFriend(0, sortModel.getFriendPersonId(), "", 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showToast(mContext, "添加失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                RequestResult result=getObject(response,RequestResult.class);
                if (result.getCode()==200){
                    ToastUtils.showToast(mContext,"添加成功！");
                    finish();
                }else{
                    ToastUtils.showToast(mContext,result.getMessage());
                }
            }
        }, this);
    }

    /**
     * Dispatches on the clicked view's id. Each case either starts another activity, passing
     * values from sortModel, or shows a toast; ids without a case do nothing.
     */
    @OnClick({R.id.my_info_more, R.id.btn_addfriend, R.id.btn_chat, R.id.btn_transfer, R.id.btn_zhuanshu_red,
            R.id.Linear_red, R.id.Linear_shequn, R.id.Linear_show, R.id.Linear_shop, R.id.Linear_gongzhonghao})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.homepage:
                ToastUtils.showToast(mContext, "升级中...");
                break;

            case R.id.my_info_more:
                Intent intent = new Intent(this, FriendMoreInfoActivity.class);
                intent.putExtra("sortModel", sortModel);
                startActivity(intent);
                break;

            case R.id.btn_addfriend:
                addFriend();
                break;

            case R.id.btn_transfer:
                Intent intents = new Intent(this, TransfetDetialActivity.class);
                intents.putExtra("person_img", sortModel.getPersonImage());
                // Falls back to the nickname when the name is empty. For example, name "" with
                // nickname "Bee" sends "Bee" as the "name" extra.
                intents.putExtra("name", Utils.isEmpty(sortModel.getName()) ? sortModel.getFriendPersonNickname() : sortModel.getName());
                intents.putExtra("personId", sortModel.getFriendPersonId());
                intents.putExtra("code", "");
                startActivity(intents);
                break;

            case R.id.btn_zhuanshu_red:
                Intent intent2 = new Intent(this, ExclusiveActivity.class);
                intent2.putExtra("person_name", sortModel.getName());
                intent2.putExtra("person_id", sortModel.getFriendPersonId());
                intent2.putExtra("fromStatus", "from");
                startActivity(intent2);
                break;

            // Reuses the intent variable declared in the my_info_more case; Java scoping lets
            // later cases of the same switch assign it.
            case R.id.Linear_red:
                intent = new Intent();
                intent.setClass(mContext, OtherPersonActivity.class);
                intent.putExtra("personImage", sortModel.getPersonImage());
                intent.putExtra("personNickname", sortModel.getName());
                intent.putExtra("personId", sortModel.getFriendPersonId());
                startActivity(intent);
                break;

            // The four rows from here to the default case only show the same toast and start
            // nothing.
            case R.id.Linear_shequn:
                ToastUtils.showToast(mContext, "升级中");
                break;

            case R.id.Linear_show:
                ToastUtils.showToast(mContext, "升级中");
                break;

            case R.id.Linear_shop:
                ToastUtils.showToast(mContext, "升级中");
                break;

            case R.id.Linear_gongzhonghao:
                ToastUtils.showToast(mContext, "升级中");
                break;

            default:
                break;
        }
    }

    /**
     * Logs the requested id and returns null for every id.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        Log.e("MainActivity", "UserId is ：" + userId);
        return null;
    }

    /**
     * Closes the dialog through dissMissDialog when the base class reports a failure.
     */
    @Override
    public void onFailure() {
        dissMissDialog();
    }

    /**
     * The provider is cleared before super.onDestroy(), so the IM context no longer holds this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        RongContext.getInstance().setGetUserInfoProvider(null, true);
        super.onDestroy();
    }
}
