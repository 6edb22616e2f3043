/*
 * Displays one bill line from six String extras (type, money, use, moneyType, time and mark) in
 * fixed text views, with a Chinese label before the last four; nothing is loaded or computed. A
 * missing extra comes back as null, so a labelled field shows its label followed by "null", while
 * an empty type or money field shows nothing.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

/**
 * One bill line from MyBillActivity: type, amount, balance after it, unit, time and remark (String extras).
 */
public class BillDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        ((TextView) findViewById(R.id.title)).setText("账单详情");
        ((TextView) findViewById(R.id.bill_detail_type)).setText(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.bill_detail_money)).setText(getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.bill_detail_use)).setText("余额：" + getIntent().getStringExtra("use"));
        ((TextView) findViewById(R.id.bill_detail_unit)).setText("类型：" + getIntent().getStringExtra("moneyType"));
        ((TextView) findViewById(R.id.bill_detail_time)).setText("时间：" + getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.bill_detail_mark)).setText("备注：" + getIntent().getStringExtra("mark"));
    }
}
