/*
 * Shows a notice after payment with two links. onCreate keeps the orderId extra from the launching
 * Intent. Tapping order_detail opens OrderDetailActivity with that id, tapping order_list opens
 * BuyerOrdersActivity, and either way this screen then finishes.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvitro.code.Base.BaseActivityNew;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.BuyerOrdersActivity;

public class PayResultActivity extends BaseActivityNew implements View.OnClickListener {
    Context mContext;
    @Bind(R.id.order_detail)
    TextView order_detail;
    @Bind(R.id.order_list)
    TextView order_list;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        mContext = this;
        setActivityTitle("温馨提示");
        // If the caller put no orderId extra this is null, and it is forwarded to
        // OrderDetailActivity unchanged.
        orderId = getIntent().getStringExtra("orderId");
        ButterKnife.bind(this);
        order_list.setOnClickListener(this);
        order_detail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.order_detail:
                intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.setClass(mContext, OrderDetailActivity.class);
                break;
            case R.id.order_list:
                intent = new Intent();
                intent.setClass(mContext, BuyerOrdersActivity.class);
                break;
        }
        // Any other id leaves intent null, so nothing starts and the screen stays open.
        if(intent!=null){
            startActivity(intent);
            finish();
        }
    }
}
