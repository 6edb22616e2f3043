/*
 * Shows a fixed screen: onCreate inflates its layout and sets the title, and the base class's
 * server response, request error and failure callbacks are implemented with empty bodies.
 */
package com.melvitro.code.Activity;

import android.os.Bundle;

import com.melvitro.code.Base.BaseActivityNew;
import com.zk.melvitro.R;

import okhttp3.Call;

public class CopyRightActivity extends BaseActivityNew {


    @Override
    public void onServerResponse(String result, int id) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_right);
        setActivityTitle("软件著作权");
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    @Override
    public void onFailure() {

    }
}
