/*
 * Base class of the screens. onCreate records the context and adds the activity to
 * BaseApplication's list of open activities. onDestroy sets isFinsh, closes the loading dialog and
 * removes the activity from that list. In between it offers the request service, Gson parsing, one
 * reusable loading dialog, screen opening and short toasts.
 */
package com.zk.melvitro.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melvitro.code.net.RequestServerClient;
import com.melvitro.code.net.RequestService;

import java.lang.reflect.Type;

/**
 * Base of every screen: keeps the context, the loading dialog and the activity stack entry, and
 * gives access to the request service and to Gson parsing.
 */
public class BaseActivity extends FragmentActivity {
    protected Context mContext;
    protected Intent intent;
    /** True once the activity is destroyed; late responses check it. */
    protected boolean isFinsh;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with the removal in onDestroy, so the application's list holds only activities
        // that have not yet been destroyed.
        BaseApplication.getInstance().getmList().add(this);
    }

    @Override
    protected void onDestroy() {
        // Set before anything else in teardown so callbacks arriving during or after destruction
        // can see the screen is gone.
        isFinsh = true;
        // Closing the dialog before the window goes away avoids Android's leaked-window error for
        // a dialog still showing.
        dissMissDialog();
        BaseApplication.getInstance().getmList().remove(this);
        super.onDestroy();
    }

    public RequestService getRequestService() {
        return RequestServerClient.getInstance();
    }

    /**
     * For generic targets such as ResultDO<Person>, where the Type comes from a Gson TypeToken. A
     * new Gson is built on each call.
     */
    public <T> T getResult0Object(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * For plain, non-generic classes. Like the Type version, it builds a new Gson on each call.
     */
    public <T> T getObject(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public void showLoadingDialog() {
        // Built once and reused, so repeated calls never stack several dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // No dialog is shown while finishing, since it could outlive the window, and no second
        // show happens while one is up.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Extras are optional: with null the activity is started with no extras.
     */
    public void openActivity(Class<?> cls, Bundle extras) {
        Intent i = new Intent(this, cls);
        if (extras != null) {
            i.putExtras(extras);
        }
        startActivity(i);
    }

    /** XML onClick target of the title bar's back button. */
    public void back(View v) {
        finish();
    }

    public void Toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty hook that subclasses can override to react to a failed request.
     */
    public void onFailure() {
    }
}
