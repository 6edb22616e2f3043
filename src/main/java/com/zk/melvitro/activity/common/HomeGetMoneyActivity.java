/*
 * A menu screen with three buttons handled by one click listener: back closes the screen, the
 * wealth entry opens MoneyTabActivity, and the sponsor entry opens SponsorshipActivity.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.MoneyTabActivity;
import com.zk.melvitro.activity.my.SponsorshipActivity;
import com.zk.melvitro.base.BaseActivity;

/**
 * The home page's "get money" entry: leads to the ways of making money, the wealth studio and
 * merchant sponsorship.
 */
public class HomeGetMoneyActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_get_money);
        ((TextView) findViewById(R.id.title)).setText(R.string.home_get_money);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.get_money_wealth).setOnClickListener(this);
        findViewById(R.id.get_money_sponsor).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in onCreate reach this switch, and an id that matches no
        // case does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_money_wealth:
                openActivity(MoneyTabActivity.class);
                break;
            case R.id.get_money_sponsor:
                openActivity(SponsorshipActivity.class);
                break;
        }
    }
}
