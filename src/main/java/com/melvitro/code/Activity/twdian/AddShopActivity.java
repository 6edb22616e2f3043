/*
 * Shows a screen with one create-shop button that opens a shop-name dialog for a logged-in user
 * and sends the login screen to anyone else. Confirming the dialog with a name accepted by
 * Utils.isNotNull sends an add-shop request carrying the business id and type read from the
 * launching intent. A 200 code opens ShopActivity with the result and the stored profile image and
 * nickname, and any other code shows the server's message. Whenever this activity comes back to
 * the front, it returns RESULT_OK and closes.
 */
package com.melvitro.code.Activity.twdian;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.ClearEditText;
import com.umeng.socialize.utils.Log;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.ResultAddShop;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Utils.interfaces.OnDialogClickNo;
import com.melvitro.code.Utils.interfaces.OnDialogClickYes;
import com.melvitro.code.net.RequestServerClient;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

public class AddShopActivity extends BaseActivityNew implements View.OnClickListener, TextWatcher {

    private Dialog dialog;
    private ClearEditText shopname;
    private int businessId, businessType;
    int communityRole = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_add_shop);
        setActivityTitle("我的淘微店");
        findViewById(R.id.creat_shop_btn).setOnClickListener(this);

        // Each extra defaults to -1 when the intent lacks it, and commit() then sends "-1" as the
        // id or type string.
        businessId = getIntent().getIntExtra("businessId", -1);
        businessType = getIntent().getIntExtra("businessType", -1);
        communityRole = getIntent().getIntExtra("communityRole", -1);

        // The dialog view is inflated once here, so shopname keeps the typed text between openings
        // of the dialog.
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_creat_shop, null);
        shopname = (ClearEditText) view.findViewById(R.id.creat_shop_name);
        shopname.addTextChangedListener(this);
        // The confirm handler dismisses the dialog in every case, so an empty name just closes it
        // without sending a request.
        dialog = creatDialog(view, null, null, R.id.creat_shop_btn, R.id.exit_creat_shop, new OnDialogClickYes() {
            @Override
            public void onClick(View v) {
                if (Utils.isNotNull(shopname.getText().toString())) {
                    commit();
                }
                dialog.dismiss();
            }
        }, new OnDialogClickNo() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.creat_shop_btn://创建店铺按钮
                showCreatDialog();
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Coming back from any activity started here, such as login or ShopActivity, ends this
        // screen with RESULT_OK instead of showing it again.
        super.onRestart();
        setResult(RESULT_OK);
        finish();
    }

    //创建店铺操作
    void showCreatDialog() {

        // A user counts as logged in only when BaseApplication holds a non-null person.
        if (!checkAuthorize()) {
            openActivity(LoginActivity.class);
        } else {
            dialog.show();
        }

    }

    boolean checkAuthorize() {
        return BaseApplication.getInstance().getPerson() != null;
    }

    void commit() {
        // The loading dialog shown here is cleared by dissMissDialog in onRequestError or
        // onServerResponse.
        showLoadingDialog();
        RequestServerClient.getInstance().addShop(shopname.getText().toString(), String.valueOf(businessId), String.valueOf(businessType), getStringCallBack(), this);
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        dissMissDialog();
        e.printStackTrace();
    }

    @Override
    public void onServerResponse(String response, int id) {
        Log.v("", response);
        ResultAddShop resultAddShop = getObject(response, ResultAddShop.class);
        switch (Integer.valueOf(resultAddShop.getCode())) {
            case 200:
                Bundle bd = new Bundle();
                bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", resultAddShop);
                bd.putInt("businessId", businessId);
                bd.putInt("businessType", businessType);
                // The new shop's owner is always passed on with community role 2, not the role
                // read from the intent.
                bd.putInt("communityRole", 2);
                // Both profile values fall back to an empty string when they are not stored.
                bd.putString("personImage", SharePerferenceUtils.getIns().getString("personHeadImage", ""));
                bd.putString("personNickname", SharePerferenceUtils.getIns().getString("personNickname", ""));
                openActivity(ShopActivity.class, bd);
                break;
            default:
                ToastUtils.showToast(this, resultAddShop.getMessage());
                break;
        }
        // The name dialog and the loading dialog are closed after both success and failure codes.
        dialog.dismiss();
        dissMissDialog();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Over 10 characters only shows a warning; the text is neither cut nor blocked from being
        // sent.
        if (s.length() > 10) {
            ToastUtils.showToast(this, "店铺名称不能超过10个字");
        }
    }
}
