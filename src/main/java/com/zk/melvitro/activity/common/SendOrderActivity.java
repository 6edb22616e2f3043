/*
 * Collects a courier company and tracking number for one order and submits them either as a
 * shipment or as a goods return. The type and orderId intent extras choose the title and the
 * request. The courier label opens ExpressListActivity, and its result fills the courier name and
 * code. The next button checks both inputs and calls send or back, and each request closes the
 * screen on result code 200 and otherwise shows the server's message.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import okhttp3.Call;

public class SendOrderActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.send_order_express_number)
    EditText mSendOrderExpressNumber;
    @Bind(R.id.send_order_express_name)
    TextView mSendOrderExpressName;

    /**
     * Courier name and code from the latest OK result of the courier picker; both stay null until
     * one is chosen.
     */
    String logisticalName;

    String logisticalCode;

    /**
     * Becomes -1 when the orderId extra is absent, and that value is still sent as "-1".
     */
    private int orderId = 0;

    /**
     * A value of 1 means return and 2 means ship, in both the title and the submit branch. Any
     * other value, including the default -1, leaves the title as laid out and makes submit send
     * nothing.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                mTitle.setText("退货");
                break;
            case 2:
                mTitle.setText("发货");
                break;
        }
        orderId = getIntent().getIntExtra("orderId", -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                logisticalName = data.getExtras().getString("logisticalName");
                logisticalCode = data.getExtras().getString("logisticalCode");
                mSendOrderExpressName.setText(logisticalName);
            }
        }
    }


    @OnClick({R.id.send_order_express_name, R.id.send_order_express_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_order_express_name:
                intent = new Intent(mContext, ExpressListActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.send_order_express_next:
                // An empty tracking number stops the submit with a toast.
                if (mSendOrderExpressNumber.getText().toString().equals("")) {
                    ToastUtils.showToast(mContext, "请输入快递单号");
                    return;
                }

                // While the label still reads this prompt, no courier has been chosen, because a
                // choice replaces its text in onActivityResult.
                if (mSendOrderExpressName.getText().toString().equals("请选择快递公司")) {
                    ToastUtils.showToast(mContext, "请选择快递公司");
                    return;
                }
                // Both branches send the same four values; an unknown type validates and then does
                // nothing.
                switch (type) {
                    case 1:
                        back(orderId, logisticalName, logisticalCode, mSendOrderExpressNumber.getText().toString());
                        break;
                    case 2:
                        send(orderId, logisticalName, logisticalCode, mSendOrderExpressNumber.getText().toString());
                        break;
                }
                break;
        }
    }


    /**
     * Both requests route network errors here, so a failed call shows a message and the screen stays
     * open.
     */
    public void onFailure() {
        ToastUtils.showToast(mContext, "网络连接失败，请重试");
    }


    private void send(int orderId, String logisticalName, String logisticalCode, String logisticalNo) {

        // The order id goes as a decimal string, so 42 becomes "42".
        getRequestService().getToSend(orderId + "", logisticalName, logisticalCode, logisticalNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // The response text is parsed into a ResultDO through getResult0Object, and code
                // 200 is the only success.
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "发货成功");
                    // Closes without setResult, so the opener gets no result data.
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }

            }

        }, null, this);
    }

    /**
     * Same request shape as send, but it calls the return-goods endpoint and reports success with
     * an "application succeeded" toast.
     */
    private void back(int orderId, String logisticalName, String logisticalCode, String logisticalNo) {

        getRequestService().getBackGoods(orderId + "", logisticalName, logisticalCode, logisticalNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "申请成功");
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }

            }

        }, null, this);
    }
}
