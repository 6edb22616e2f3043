/*
 * Transfer screen. It shows the payee's avatar and name from the launching intent, takes an amount
 * and submits a payment. onCreate reads the person_img, name, personId and code extras, then fills
 * the header. onClick rejects an empty amount; otherwise it opens the loading dialog and calls
 * doPay. doPay sends the amount with the code through userPayment. On a 200 code the screen toasts
 * success and closes; any other code shows the server's message. A network error goes to
 * onFailure.
 */
package com.zk.melvitro.activity.money;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.PaymentPersonBean;
import com.zk.melvitro.utils.Tools;

import okhttp3.Call;

public class CodePayActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.code_pay_img)
    CircleImageView mCodePayImg;//头像
    @Bind(R.id.code_pay_name)
    TextView mCodePayName;//昵称名字
    @Bind(R.id.code_pay_money)
    EditText mCodePayMoney;//金额
    /**
     * These defaults are replaced in onCreate, and getStringExtra returns null for a missing
     * extra, so each of these fields can be null afterwards.
     */
    private String person_img = "";
    private String name = "";
    private String otherPersonId = "";
    private String code = "";
    private String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_pay);
        ButterKnife.bind(this);
        mTitle.setText("转账");

        person_img = getIntent().getStringExtra("person_img");
        name = getIntent().getStringExtra("name");
        otherPersonId = getIntent().getStringExtra("personId");
        code = getIntent().getStringExtra("code");

        Tools.setPricePoint(mCodePayMoney);
        // The avatar loads only when a URL was passed. Picasso shows default_person while loading
        // and if loading fails.
        if (person_img != null) {
            Picasso.with(mContext).load(person_img).error(R.drawable.default_person).placeholder(R.drawable.default_person).fit().centerInside().into(mCodePayImg);
        }
        // If no name was passed this is null, and TextView shows null as empty text.
        mCodePayName.setText(name);
    }

    @OnClick(R.id.code_pay_next)
    public void onClick() {
        money = mCodePayMoney.getText().toString();
        // Only an empty field is rejected; input such as " " or "0" passes this check and is sent
        // as typed.
        if (money.equals("")) {
            ToastUtils.showToast(mContext, "请输入金额");
        } else {
            showLoadingDialog();
            doPay();
        }
    }

    private void doPay() {
        // The amount goes out as the raw entered text, together with the code extra.
        getRequestService().userPayment(money, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog closes before parsing, so it is dismissed whatever code comes back.
                dissMissDialog();
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO<PaymentPersonBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "转账成功");
                    finish();
                } else {
                    // Appending "" shows the text "null" when the server sends no message.
                    ToastUtils.showToast(mContext, resultDO.getMessage() + "");
                }
            }
        }, null, this);
    }

    /**
     * A network error closes the dialog and shows a message.
     */
    public void onFailure() {
        // A network error does not tell whether the transfer went through, so the toast asks the
        // user to check the result.
        dissMissDialog();
        ToastUtils.showToast(mContext, "网络异常，请确认转账结果");
    }
}
