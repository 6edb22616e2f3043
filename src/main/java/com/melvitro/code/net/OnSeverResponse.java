/*
 * Callback for a request: the body on success, or the call and exception on failure.
 */
package com.melvitro.code.net;

import okhttp3.Call;

public interface OnSeverResponse {

    void onResponseSuccess( String response,int id);

    void onResponseError(Call call, Exception e, int id);
}
