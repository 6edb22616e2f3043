/*
 * Shows the person's profile on the "My" tab and routes its taps. reloadData runs on every resume
 * and on each Person event. When logged in, it fetches the person's detail, stores the raw
 * response and some fields in preferences, sets the application's person and calls show. When
 * logged out, show(null) blanks the header. Any tap while logged out goes to login. Otherwise a
 * tap on an entry opens the screen at the same index in entries, and the other views pick an
 * avatar, change the sex, open a QR screen or log out. Profile changes report back through
 * saved(), which reloads the profile.
 */
package com.zk.melvitro.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melvitro.code.Activity.CopyRightActivity;
import com.melvitro.code.Activity.red.MyRedListActivity;
import com.melvitro.code.net.FileArrayUploader;
import com.melvitro.code.net.RequestServerClient;
import com.squareup.picasso.Picasso;
import com.sunday.common.event.EventBus;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.AboutUsActivity;
import com.zk.melvitro.activity.common.BingPhoneActivity;
import com.zk.melvitro.activity.common.BuyerOrdersActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.common.SellerOrdersActivity;
import com.zk.melvitro.activity.common.TaoWeiShopActivity;
import com.zk.melvitro.activity.my.AddressActivity;
import com.zk.melvitro.activity.my.CreateQRActivity;
import com.zk.melvitro.activity.my.NickNameActivity;
import com.zk.melvitro.activity.my.SignActivity;
import com.zk.melvitro.activity.wallet.SecuritySettingActivity;
import com.zk.melvitro.activity.wallet.WalletActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.event.Logout;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.List;

import okhttp3.Call;

/**
 * The "My" tab: the person's avatar, nickname, ID, level, signature and sex from the server, the
 * person's own screens, and log out.
 */
public class MyFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the avatar picker. onActivityResult ignores any other code.
     */
    static final int REQUEST_IMAGE = 1;
    /**
     * The server's sex code is the index here plus one: 1 is the first item and 2 the second.
     */
    static final String[] SEXES = {"男", "女"};
    /**
     * Runs in step with entries: a tap on entryIds[i] opens entries[i]. Both arrays hold twelve
     * items, and adding to one without the other breaks the mapping.
     */
    private final int[] entryIds = {R.id.my_nickname, R.id.my_sign, R.id.my_bind_phone, R.id.my_wallet, R.id.my_red,
            R.id.my_shop, R.id.my_seller_orders, R.id.my_buyer_orders, R.id.my_address, R.id.my_security,
            R.id.my_about, R.id.my_copyright};
    private final Class<?>[] entries = {NickNameActivity.class, SignActivity.class, BingPhoneActivity.class,
            WalletActivity.class, MyRedListActivity.class, TaoWeiShopActivity.class, SellerOrdersActivity.class,
            BuyerOrdersActivity.class, AddressActivity.class, SecuritySettingActivity.class, AboutUsActivity.class,
            CopyRightActivity.class};
    ImageView head;
    TextView nickname, id, level, sign, sex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my2, container, false);
        head = (ImageView) rootView.findViewById(R.id.my_head);
        nickname = (TextView) rootView.findViewById(R.id.my_nickname);
        id = (TextView) rootView.findViewById(R.id.my_id);
        level = (TextView) rootView.findViewById(R.id.my_level);
        sign = (TextView) rootView.findViewById(R.id.my_sign);
        sex = (TextView) rootView.findViewById(R.id.my_sex);
        // Taps that need handling of their own. onClick's switch deals with these after the entry
        // lookup finds no match.
        for (int viewId : new int[]{R.id.my_head, R.id.my_sex, R.id.my_pay_code, R.id.my_card, R.id.my_logout}) {
            rootView.findViewById(viewId).setOnClickListener(this);
        }
        for (int viewId : entryIds) {
            rootView.findViewById(viewId).setOnClickListener(this);
        }
        // Registered for each created view and unregistered in onDestroyView. Person events
        // therefore only reach a fragment that still has its views.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    /** NickNameActivity and SignActivity post a Person when they save. */
    public void onEvent(Person changed) {
        reloadData();
    }

    @Override
    public void reloadData() {
        // When logged out, no request is made and the header is blanked.
        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            show(null);
            return;
        }
        RequestServerClient.getInstance().getPersonDetail(new StringCallback() {
            // Network errors are ignored, so the header keeps whatever it showed last.
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                ResultDO<Person> resultDO = getResult0Object(response, new TypeToken<ResultDO<Person>>() {
                }.getType());
                // isAdded guards against a response that arrives after the fragment has left its
                // activity.
                if (resultDO.getCode() == 200 && isAdded()) {
                    BaseApplication.getInstance().setPerson(resultDO.getData());
                    Person.PersonDetailBean detail = resultDO.getData().getPersonDetail();
                    SharePerferenceUtils sp = SharePerferenceUtils.getIns();
                    // The whole response is saved under "person", which BaseApplication.synced
                    // parses back as ResultDO<Person> at the next start.
                    sp.putString("person", response);
                    sp.putString("personNickname", detail.getPersonNickname());
                    sp.putString("personHeadImage", detail.getPersonImage());
                    sp.putString("personSign", detail.getPersonSign());
                    show(detail);
                }
            }
        }, null, this);
    }

    void show(Person.PersonDetailBean detail) {
        // The logged-out state: the label is replaced, the other texts are emptied, the default
        // avatar is shown and the bind-phone entry is hidden.
        if (detail == null) {
            nickname.setText("登录/注册");
            id.setText("");
            level.setText("");
            sign.setText("");
            sex.setText("");
            head.setImageResource(R.drawable.default_person);
            rootView.findViewById(R.id.my_bind_phone).setVisibility(View.GONE);
            return;
        }
        nickname.setText(detail.getPersonNickname());
        id.setText("ID：" + detail.getAccountNo());
        level.setText("会员等级：V" + detail.getMemberLevel());
        sign.setText(TextUtils.isEmpty(detail.getPersonSign()) ? "个性签名" : detail.getPersonSign());
        // Sex 2 shows SEXES[1]. Any value other than 1 or 2 shows the "not set" text instead of
        // indexing out of range.
        sex.setText("性别：" + (detail.getPersonSex() == 1 || detail.getPersonSex() == 2 ? SEXES[detail.getPersonSex() - 1] : "未设置"));
        // The bind-phone entry appears only while the phone is not bound; a value of 1 hides it.
        rootView.findViewById(R.id.my_bind_phone).setVisibility(detail.getIsBoundPhone() == 1 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(detail.getPersonImage())) {
            Picasso.with(mContext).load(detail.getPersonImage()).placeholder(R.drawable.default_person)
                    .error(R.drawable.default_person).into(head);
        }
    }

    @Override
    public void onClick(View v) {
        // Checked before everything else, so every tap while logged out opens LoginActivity. The
        // request goes through the host activity, so the result reaches the activity rather than
        // this fragment.
        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("page", 4);
            getActivity().startActivityForResult(intent, MainActivity.CHOOSE_FRIENDS);
            return;
        }
        // Entry taps end here. Only views missing from entryIds reach the switch below.
        for (int i = 0; i < entryIds.length; i++) {
            if (v.getId() == entryIds[i]) {
                openActivity(entries[i]);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.my_head:
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                // Only one picture may be chosen, so onActivityResult uploads just one file.
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.my_sex:
                new AlertDialog.Builder(mContext).setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list index is 0-based and the server code is 1-based, so tapping the
                        // first item sends "1".
                        RequestServerClient.getInstance().modifySex(String.valueOf(which + 1), saved("性别修改成功"), null, this);
                    }
                }).show();
                break;
            case R.id.my_pay_code:
            case R.id.my_card:
                intent = new Intent(mContext, CreateQRActivity.class);
                // Both views open the same screen. The type is 0 for the pay code and 1 for the
                // card.
                intent.putExtra("type", v.getId() == R.id.my_pay_code ? 0 : 1);
                startActivity(intent);
                break;
            case R.id.my_logout:
                new AlertDialog.Builder(mContext).setMessage("确定退出登录？").setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /** Clears the saved login and leaves for LoginActivity; MainActivity finishes on Logout. */
    void logout() {
        // The login flag and the cached person fields are reset in preferences. Otherwise
        // reloadData, onClick and BaseApplication.synced would still treat the user as logged in.
        SharePerferenceUtils sp = SharePerferenceUtils.getIns();
        sp.putBoolean("IS_LOGIN", false);
        for (String key : new String[]{"person", "personNickname", "personHeadImage", "personPhoneNumber", "personSign",
                "isSafe", "unionId", "identityName", "identityNo", "address", "addressId", "contactName",
                "contactNumber"}) {
            sp.putString(key, "");
        }
        sp.putInt("isSetPwd", 0);
        sp.putInt("memberLevel", 0);
        BaseApplication.getInstance().setPerson(null);
        intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("page", 4);
        startActivity(intent);
        // Posted after LoginActivity has been started, so there is already a screen to show when
        // listeners close theirs.
        EventBus.getDefault().post(new Logout());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from this fragment's own picker is handled. A cancel or another
        // request leaves the screen untouched.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stays up through both the upload and the avatar change. Every ending path, whether empty
        // result, upload failure or server answer, closes it.
        showLoadingDialog();
        new FileArrayUploader(data.getStringArrayListExtra("select_result"), new FileArrayUploader.UploadArrayListener() {
            @Override
            public void uploadFinished(List<String> result) {
                if (result == null || result.isEmpty()) {
                    dissMissDialog();
                    return;
                }
                // Only the first uploaded address is used, matching the one-picture limit set when
                // the picker was opened.
                RequestServerClient.getInstance().modifyAvatar(result.get(0), saved("头像修改成功"), null, this);
            }

            @Override
            public void uploadProgress(int progress) {
            }

            @Override
            public void failed(Exception e) {
                dissMissDialog();
                ToastUtils.showToast(mContext, "上传失败");
            }
        }).start();
    }

    /** Answers a profile change: shows the server's verdict and reloads the person. */
    StringCallback saved(final String message) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dissMissDialog();
                ToastUtils.showToast(mContext, "无法连接到服务器");
            }

            @Override
            public void onResponse(String response, int i) {
                dissMissDialog();
                ResultDO resultDO = getObject(response, ResultDO.class);
                // On code 200 the given success text is shown, otherwise the server's own message.
                ToastUtils.showToast(mContext, resultDO.getCode() == 200 ? message : resultDO.getMessage());
                // The profile is reloaded on success and on failure alike, so the header matches
                // whatever the server now holds.
                reloadData();
            }
        };
    }
}
