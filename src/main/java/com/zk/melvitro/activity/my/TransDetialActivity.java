/*
 * Shows the details of one transfer. onCreate reads orderId, messageId and name from the intent,
 * shows the name at once, then asks the request client to read that transfer. Gson parses the
 * reply into a TransferBean. With code 200 it fills the time, currency label, amount and account
 * fields; otherwise its message is toasted.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.TransferBean;

import java.text.DecimalFormat;

import okhttp3.Call;

public class TransDetialActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.trans_time_text)
    TextView mTransTimeText;
    @Bind(R.id.trans_type_name)
    TextView mTransTypeName;
    @Bind(R.id.trans_person_name)
    TextView mTransPersonName;
    @Bind(R.id.trans_money)
    TextView mTransMoney;
    @Bind(R.id.trans_account)
    TextView mTransAccount;

    int orderId;
    int messageId;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_detial);
        ButterKnife.bind(this);
        title.setText("转账详情");
        // Missing extras default to -1 and are still sent to readtransfer.
        orderId = getIntent().getIntExtra("orderId", -1);
        name = getIntent().getStringExtra("name");
        mTransPersonName.setText(name);
        messageId = getIntent().getIntExtra("messageId", -1);
        RequestServerClient.getInstance().readtransfer(orderId, messageId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                TransferBean transferBean = gson.fromJson(response, TransferBean.class);
                if (transferBean.getCode() == 200) {
                    mTransTimeText.setText(transferBean.getData().getCreateDate());
                    int orderMoneyUnit = transferBean.getData().getOrderMoneyUnit();
                    double orderMoney = transferBean.getData().getOrderMoney();
                    // Unit 1 labels the amount 金元宝 and keeps it as is. Unit 2 uses the credit_cash
                    // string and divides by 10, so 125 becomes 12.5. Any other unit leaves both
                    // the label and the amount unchanged.
                    switch (orderMoneyUnit) {
                        case 1:
                            mTransTypeName.setText("金元宝");
                            break;
                        case 2:
                            mTransTypeName.setText(R.string.credit_cash);
                            orderMoney = orderMoney / 10;
                            break;
                    }
                    // Uses two fixed decimals and a leading zero, so 12.5 shows as +12.50 and 0.5
                    // as +0.50.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    mTransMoney.setText("+"+decimalFormat.format(orderMoney));
                    // Concatenation turns the account number into text, which keeps setText away
                    // from its int resource-id overload when the value is numeric.
                    mTransAccount.setText(""+transferBean.getData().getAccountNo());
                } else {
                    ToastUtils.showToast(mContext, transferBean.getMessage());
                }
            }
        }, this);
    }
}
