/*
 * Shows an order's logistics text. onCreate binds the views, sets the title, reads the
 * Serializable order from the intent and fetches data for its id. A reply with code 200 has its
 * data parsed as HTML into html_txt. Any other code shows the reply's data as a toast, and a
 * network error only dismisses the dialog.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Order;

import okhttp3.Call;

/**
 * 查看物流
 */
public class LookWuLiuActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.html_txt)
    TextView html_txt;


    Order order;
    String HTML = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_wu_liu);
        ButterKnife.bind(this);
        title.setText("物流信息");
        // The order extra has to be present, because getData reads its id straight away.
        order = (Order) getIntent().getSerializableExtra("order");
        getData();
    }

    private void getData() {
        getRequestService().getWuliu(String.valueOf(order.getOrderId()), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                onFailure();
            }

            @Override
            public void onResponse(String s, int i) {
                // Parsing goes through getResult0Object with a TypeToken, so the data arrives as a
                // String.
                ResultDO<String> resultDO = getResult0Object(s, new TypeToken<ResultDO<String>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    HTML = resultDO.getData();
                    // Html.fromHtml turns the markup into styled text, while HTML keeps the raw
                    // string.
                    Spanned tex = Html.fromHtml(HTML);
                    try {

                        html_txt.setText(tex);
                    } catch (Exception e) {

                    }

                } else {
                    ToastUtils.showToast(mContext, resultDO.getData());
                }
            }
        }, null, this);
    }

    /**
     * A network error leaves html_txt unchanged and only dismisses the dialog.
     */
    public void onFailure() {
        dissMissDialog();
    }
}
