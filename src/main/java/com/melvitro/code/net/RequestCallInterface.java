/*
 * Hooks a request implementation supplies: sendRequest before the request is sent, and
 * formRequest.
 */
package com.melvitro.code.net;

public interface RequestCallInterface {
    /**
     * 得到Request请求前的回调
     */
    public void sendRequest();

    void formRequest();
}
