// Small replacement of the okhttputils library (RequestCall) for this app, built on OkHttp 3.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Sends the request in the background. A 2xx answer is parsed by the callback and handed to
     * onResponse; anything else (failure, cancel, other status, parse error) goes to onError.
     * Both run on the main thread.
     */
    public <T> void execute(final Callback<T> callback) {
        final Handler delivery = new Handler(Looper.getMainLooper());
        // Unlike okhttputils, no onBefore, inProgress or onAfter step runs here. Only the parse
        // and then onResponse or onError happen, and the id handed to them is always 0.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, call.isCanceled() ? new IOException("Canceled!") : e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(call, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response code is " + response.code()));
                    } else {
                        final T result = callback == null ? null : callback.parseNetworkResponse(response, 0);
                        delivery.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResponse(result, 0);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    sendError(call, e);
                } finally {
                    response.close();
                }
            }

            private void sendError(final Call call, final Exception e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(call, e, 0);
                        }
                    }
                });
            }
        });
    }
}
