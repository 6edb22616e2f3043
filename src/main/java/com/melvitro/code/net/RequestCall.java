/*
 * Holds a request's callback interface, a context and a tag, with call and cancel entry points.
 */
package com.melvitro.code.net;

import android.content.Context;

public class RequestCall {
    private RequestCallInterface callInterface;
    private Context mContext;
    private Object tag;

    public void call() {
    }

    public void cancel() {
        if (callInterface != null) {
        }
    }
}
