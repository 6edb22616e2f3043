/*
 * Shows the share-red layout only, with no bound views, listeners or extras.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zk.melvitro.R;

public class ShareRedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_red);

    }


}
