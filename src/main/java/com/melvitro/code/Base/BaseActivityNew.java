/*
 * Extends the app's base activity with shared screen helpers. It clears a stored payment flag on
 * creation, sets a title view, launches activities for a result, and builds dialogs from a
 * caller's layout. Network results pass through getStringCallBack to the overridable
 * onRequestError and onServerResponse hooks. When a subclass assigns basePreneser, onDestroy
 * releases that presenter's pending requests.
 */
package com.melvitro.code.Base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cjj.R;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.melvitro.code.Utils.interfaces.OnDialogClickNo;
import com.melvitro.code.Utils.interfaces.OnDialogClickYes;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import okhttp3.Call;

public abstract class BaseActivityNew extends BaseActivity {
    private View dialogView;
    /**
     * Set by subclasses that use a presenter; when it is left null, onDestroy skips it.
     */
    protected BasePreneser basePreneser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of any subclass, so the stored payByWx flag is false at this
        // point.
        SharePerferenceUtils.getIns().putBoolean("payByWx",false);
    }

    public void setActivityTitle(String title) {
        // Returns null before setContentView or when the layout has no title view; in that case
        // the call does nothing.
        TextView title_ = (TextView) findViewById(R.id.title);
        if (title_ != null) {
            if (title != null) {
                title_.setText(title);
            }
        }
    }

    /**
     * 启动一个Activity并等待返回结果
     *
     * @param activity
     * @param request_code
     * @param data
     */
    public void openActivityForResult(Class<? extends BaseActivity> activity, int request_code, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (data != null)
            intent.putExtras(data);
        startActivityForResult(intent, request_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (basePreneser != null) {
            // The presenter cancels the requests tagged with it, so they end with the screen.
            basePreneser.onDestroy();
        }
    }

    /**
     * 自定义Dialog
     *
     * @param view         Dialog的内容布局
     * @param title        未使用
     * @param congtentText 未使用
     * @param yesBtnId     确定按钮的id
     * @param noBtnId      取消按钮的id
     * @param OnDialogClickYes 确定按钮的点击事件，不需要值传入null
     * @param OnDialogClickNo  取消按钮的点击事件，不需要值传入null
     */
    public Dialog creatDialog(View view, String title, String congtentText, int yesBtnId, int noBtnId, final OnDialogClickYes OnDialogClickYes, final OnDialogClickNo OnDialogClickNo) {
        // Only the most recent dialog's view is kept, because each call replaces it.
        dialogView = view;
        Dialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Must stay before show(), which is when the content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A button id missing from the layout, or a null listener, leaves that button without a
        // handler. Neither click dismisses the dialog, so the listeners must do it.
        View yes = dialogView.findViewById(yesBtnId), no = dialogView.findViewById(noBtnId);
        if (yes!=null&&OnDialogClickYes!=null){
            yes.setOnClickListener(OnDialogClickYes);
        }
        if (no!=null&&OnDialogClickNo!=null){
            no.setOnClickListener(OnDialogClickNo);
        }
        return dialog;
    }


    public StringCallback getStringCallBack() {
        // Each call builds a new callback. Errors reach onRequestError before the stack trace is
        // printed.
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onRequestError(call, e, id);
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                onServerResponse(response, id);
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getObject(String data, Class<T> classOfT) {
        Gson gson = new Gson();
        Object obj = gson.fromJson(data, classOfT);
        // Primitives.wrap maps primitive classes to their wrappers. So getObject("5", int.class)
        // casts Gson's Integer with Integer.class instead of failing on int.class. Null JSON
        // yields null.
        return Primitives.wrap(classOfT).cast(obj);
    }

    public void onRequestError(Call call, Exception e, int id) {
    }

    public void onServerResponse(String response, int id) {
    }

    public void onFailure(){

    }

}
