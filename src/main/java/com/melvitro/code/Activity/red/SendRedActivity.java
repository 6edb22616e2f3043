/*
 * Activity that only sets activity_send_red as its content view and holds no state or other
 * behaviour.
 */
package com.melvitro.code.Activity.red;

import android.app.Activity;
import android.os.Bundle;

import com.zk.melvitro.R;

public class SendRedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red);
    }
}
