/*
 * Plain activity that only shows the edit-store layout and has no logic of its own.
 */
package com.melvitro.code.Activity.twdian;

import android.app.Activity;
import android.os.Bundle;

import com.zk.melvitro.R;

public class EditStoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_store);
    }
}
