/*
 * Hosts WalletFragment in wallet_content and asks it to reload its data each time the screen
 * resumes.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.WalletFragment;

/**
 * The wallet of the My tab ("钱包"): hosts WalletFragment and loads its balances each time it shows.
 */
public class WalletActivity extends BaseActivity {
    private WalletFragment wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Looks for an existing fragment first, so that after the activity is recreated the
        // restored fragment is reused instead of a second one being added.
        wallet = (WalletFragment) getSupportFragmentManager().findFragmentById(R.id.wallet_content);
        if (wallet == null) {
            wallet = new WalletFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.wallet_content, wallet).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balances refresh when the user comes back from another
        // screen. wallet is always assigned in onCreate.
        wallet.getData();
    }
}
