/*
 * Calls only the base class onCreate and adds no behaviour of its own.
 */
package com.zk.melvitro.activity.contanct;

import android.os.Bundle;

import com.zk.melvitro.base.BaseActivity;

public class MailListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
