/*
 * Screen showing an order, holding one annotated text view for the order id. On creation it only
 * inflates its layout; no data is loaded or shown here.
 */
package com.melvitro.code.Activity.twdian;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.melvitro.code.Base.BaseActivityNew;
import com.zk.melvitro.R;

public class OrderActivity extends BaseActivityNew {
    @Bind(R.id.textView_order_id)
    TextView orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order2);
    }
}
