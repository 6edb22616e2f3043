/*
 * Abstract presenter base. Subclasses implement loading, committing and the two response hooks,
 * and getStringCallBack turns OkHttp results into calls to those hooks. BaseActivityNew.onDestroy
 * calls onDestroy here, which cancels every request tagged with this presenter.
 */
package com.melvitro.code.Base;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class BasePreneser {
    /**
     * Paging counters for subclasses to maintain; all of them start at zero.
     */
    public int currentPage = 0;
    public int totalPage = 0;
    public int totalCount = 0;
    public int pageSize = 0;

    public abstract void loadData();

    public abstract void commitData();

    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(String data, Class<T> classOfT) {
        Gson gson = new Gson();
        Object obj = gson.fromJson(data, classOfT);
        // Same parsing as the activity's getObject: primitive classes are wrapped before the cast.
        return Primitives.wrap(classOfT).cast(obj);
    }


    public StringCallback getStringCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                onRequestError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                onServerResponse(response, id);
            }
        };
    }

    public abstract void onServerResponse(String response, int id);
    public abstract void onRequestError(Call call, Exception e, int id);
}
