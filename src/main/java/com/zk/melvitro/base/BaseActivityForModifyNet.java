/*
 * Serves as the base class for activities that make network requests through okhttp-utils
 * `StringCallback`s. Each callback from `getStringCallBack` forwards errors to `onRequestError`
 * and bodies to `onServerResponse`, which subclasses implement, so request handling lives in one
 * place per screen. `onCreate` resets a stored `payByWx` flag. The optional presenter in
 * `basePreneser` is torn down in `onDestroy`. Gson helpers turn response strings into typed
 * objects, and `creatDialog` builds custom-view dialogs with click listeners wired to the given
 * button ids.
 */
package com.zk.melvitro.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Utils.interfaces.OnDialogClickNo;
import com.melvitro.code.Utils.interfaces.OnDialogClickYes;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Subclasses must supply the three network hooks below; everything else here is shared helper
 * code.
 */
public abstract class BaseActivityForModifyNet extends BaseActivity {
    /**
     * Set by each `creatDialog` call, so it always refers to the view of the most recently built
     * dialog.
     */
    private View dialogView;
    /**
     * Subclasses assign this if they use a presenter; it may stay null, which `onDestroy` allows
     * for.
     */
    protected BasePreneser basePreneser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent setup on every creation of a subclass screen, so the stored flag
        // reads false whenever a new one opens.
        SharePerferenceUtils.getIns().putBoolean("payByWx", false);
    }

    public void setActivityTitle(String title) {
        // `findViewById` returns null when the current layout has no view with this id or no
        // content view is set yet, so call this after `setContentView`.
        TextView title_ = findViewById(R.id.title);
        // A missing title view or a null title makes this a no-op rather than a crash.
        if (title_ != null && title != null) {
            title_.setText(title);
        }
    }


    /**
     * `request_code` comes back in `onActivityResult`, and `data` may be null when the target
     * needs no extras.
     */
    public void openActivityForResult(Class<? extends BaseActivity> activity, int request_code,
            Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (data != null) {
            // Copies the bundle's entries into the intent, so later changes to `data` do not reach
            // the started activity.
            intent.putExtras(data);
        }
        startActivityForResult(intent, request_code);
    }

    @Override
    protected void onDestroy() {
        // The parent teardown runs first, then the presenter is released so it stops referring to
        // this finished activity.
        super.onDestroy();
        if (basePreneser != null){
            basePreneser.onDestroy();
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call `show()`. Nothing here
     * dismisses it on click; a listener has to do that itself.
     */
    public Dialog creatDialog(View view, String title, String congtentText, int yesBtnId,
            int noBtnId, OnDialogClickYes OnDialogClickYes, OnDialogClickNo OnDialogClickNo) {
        dialogView = view;
        final Dialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        // Window features must be requested before the dialog's content is installed, which
        // happens on first show, so this works only because the dialog is not shown yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View yes = dialogView.findViewById(yesBtnId);
        View no = dialogView.findViewById(noBtnId);
        // A button id not found in `view`, or a null listener, just leaves that button unwired.
        if (yes != null && OnDialogClickYes != null) {
            yes.setOnClickListener(OnDialogClickYes);
        }
        if (no != null && OnDialogClickNo != null) {
            no.setOnClickListener(OnDialogClickNo);
        }
        return dialog;
    }

    /**
     * Builds a new callback object on each call, and it holds a reference to this activity until
     * the request finishes.
     */
    public StringCallback getStringCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The subclass hook runs before the stack trace is printed, so a throw from the
                // hook skips the printing.
                onRequestError(call,e,id);
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response, int id) {
                onServerResponse(response,id);
            }
        };
    }

    public abstract void onFailure();

    /**
     * `id` is the request id okhttp-utils passes through, which lets one activity tell apart
     * several requests that share these hooks.
     */
    public abstract void onRequestError(Call call, Exception e, int id);

    public abstract void onServerResponse(String response,int id);

    /**
     * 解析json成实体类
     */
    public <T> T getObject(String json, Class<T> classT) {
        // A new Gson is built per call. `Primitives.wrap` turns a primitive class into its
        // wrapper, so `getObject("5", int.class)` casts the parsed `Integer` 5 with
        // `Integer.class` instead of failing on `int.class`. Gson returns null for a null or empty
        // string, and `cast(null)` passes null through; malformed JSON throws.
        Gson gson = new Gson();
        return Primitives.wrap(classT)
                .cast(gson.fromJson(json, classT));
    }

    /**
     * `type` drives parsing, for example a `TypeToken` type for `List<Foo>`. `classT` is only used
     * for the cast, so it must be the raw class of that type, such as `List.class`, or the cast
     * throws `ClassCastException`.
     */
    public <T> T getObject(String json, Class<T> classT, Type type) {
        Gson gson = new Gson();
        return Primitives.wrap(classT)
                .cast(gson.fromJson(json, type));
    }

}
