package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

/**
 * A fixed explanation: extra "title", and "type" 0 for the withdrawal note or 1 for the service agreement.
 */
public class TextActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txt_explain)
    TextView txtExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        txtExplain.setText(getIntent().getIntExtra("type", 0) == 0 ? R.string.withdraw_explain : R.string.service_agreement);
    }
}
