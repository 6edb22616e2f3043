/*
 * Lazily creates a RequestService on the first getInstance call that finds none stored and returns
 * that stored object on later calls; each RequestServerClient object also constructs its own
 * SessionManager.
 */
package com.melvitro.code.net;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;

public class RequestServerClient {
    private SessionManager sessionManager = new SessionManager();

    public static RequestService getInstance() {
        if (instance == null) {
            instance = new RequestService();
        }
        return instance;
    }

    private static RequestService instance;


    public void getGoodsDetail(String id, Callback callback) {

    }

    public void editGoodsInfo(HashMap<String, String > parama, List<NetBean> files, Callback callback){

    }
}
