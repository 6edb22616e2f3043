/*
 * Gives fragments the same network plumbing as the activity base. `getStringCallBack` routes
 * okhttp-utils errors and responses into abstract hooks, Gson parses replies into typed objects,
 * and the optional presenter is released when the fragment is destroyed.
 */
package com.zk.melvitro.base;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.melvitro.code.Base.BasePreneser;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class BaseFragmentNew extends BaseFragment {
    /**
     * Assigned by subclasses that use a presenter; a null value is allowed, since `onDestroy`
     * checks it.
     */
    protected BasePreneser basePreneser;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePreneser != null){
            basePreneser.onDestroy();
        }
    }
    public StringCallback getStringCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The hook is called before the stack trace is printed, so an exception thrown
                // there skips the printing.
                onRequestError(call,e,id);
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response, int id) {
                onServerResponse(response,id);
            }
        };
    }
    /**
     * 解析json成实体类
     */
    public <T> T getObject(String json, Class<T> classT) {
        Gson gson = new Gson();
        return Primitives.wrap(classT)
                .cast(gson.fromJson(json, classT));
    }

    public abstract void onFailure();

    public abstract void onRequestError(Call call, Exception e, int id);

    public abstract void onServerResponse(String response,int id);
}
