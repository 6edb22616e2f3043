/*
 * Shows a transfer detail screen with a "done" text in the title bar. It displays the "type"
 * string extra as given, and tapping done closes the screen.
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

public class TransferSuccessActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.txtSet)
    TextView mTxtSet;
    @Bind(R.id.transfer_type_text)
    TextView mTransferTypeText;
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_success);
        ButterKnife.bind(this);
        mTitle.setText("转账详情");
        mTxtSet.setText("完成");
        mTxtSet.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent. setText(null) then shows an empty
        // text.
        type = getIntent().getStringExtra("type");
        mTransferTypeText.setText(type);
    }

    @OnClick(R.id.txtSet)
    public void onClick() {
        finish();
    }
}
