/*
 * Shows the transfer money layout with no views bound, no listeners and no data loading.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class TransferMoneyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer_money
        );
    }

}
