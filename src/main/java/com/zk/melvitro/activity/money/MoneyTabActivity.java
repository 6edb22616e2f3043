/*
 * Shows a title and two entries: toMoney opens MoneyTypeActivity with product_type set to "0", and
 * more only shows a placeholder toast.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.utils.ToastUtils;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class MoneyTabActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.xuri_lay)
    RelativeLayout xuri_lay;
    @Bind(R.id.more_lay)
    RelativeLayout more_lay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_tab);
        ButterKnife.bind(this);
        title.setText("财富工作室");


    }

    /**
     * Its click listener is attached during ButterKnife.bind in onCreate, which calls this method
     * from another class and so needs it to be non-private.
     */
    @OnClick(R.id.xuri_lay)
    void toMoney() {
        Intent intent=new Intent(MoneyTabActivity.this,MoneyTypeActivity.class);
        intent.putExtra("product_type","0");
        startActivity(intent);
    }

    @OnClick(R.id.more_lay)
    void more(){
        ToastUtils.showToast(mContext,"开发中...");
    }
}
