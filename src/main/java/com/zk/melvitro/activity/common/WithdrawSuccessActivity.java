/*
 * Shows the result of a withdrawal. onCreate binds the views, sets the title, and makes the
 * top-right text visible as a done button. It then reads the amount and type from the starting
 * intent and fills three text views. Clicking the button closes the screen.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import java.text.DecimalFormat;

/**
 * 提现详情页面
 */
public class WithdrawSuccessActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.txtSet)
    TextView mTxtSet;
    @Bind(R.id.withdraw_money_text)
    TextView mWithdrawMoneyText;
    @Bind(R.id.withdraw_type_text)
    TextView mWithdrawTypeText;
    @Bind(R.id.withdraw_time_text)
    TextView mWithdrawTimeText;

    int type;
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_success);
        ButterKnife.bind(this);
        mTitle.setText("提现详情");
        mTxtSet.setText("完成");
        mTxtSet.setVisibility(View.VISIBLE);

        // type defaults to -1 when the extra is absent. Only 1 and 2 change the type and time
        // labels; any other value leaves those two views as the layout sets them.
        type = getIntent().getIntExtra("type", -1);
        money = getIntent().getStringExtra("money");

        DecimalFormat df = new DecimalFormat("0.00");
        // money must be a numeric string, because a null or unparseable extra throws here. The
        // result always has two decimals: "3" becomes "3.00" and "12.5" becomes "12.50".
        String format = df.format(Double.parseDouble(money));
        mWithdrawMoneyText.setText("提现金额:"+format+"元");
        switch (type) {
            case 1:
                mWithdrawTypeText.setText("提现类型:金元宝");
                mWithdrawTimeText.setText("预计2小时内到账");
                break;
            case 2:
                mWithdrawTypeText.setText("提现类型:信用金额");
                mWithdrawTimeText.setText("预计48小时内到账");
                break;
        }
    }

    @OnClick(R.id.txtSet)
    public void onClick() {
        finish();
    }
}
