/*
 * Shows the logged-in user's wallet balances. onCreate reads the asset id from the person held by
 * BaseApplication and requests that asset's money details. On code 200 it writes the usable and
 * frozen amounts for the gold and silver virtual currencies into the text views, while the cash
 * usable and frozen amounts are shown as fixed 0.00 values. The header's txtSet opens
 * CurrencyExplainActivity.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.view.View;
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
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.MyMoney;
import com.zk.melvitro.model.Person;

import okhttp3.Call;

public class MyWalletActivity extends BaseActivity {

    /**
     * Text of the amounts last shown. capitalUsable and frozenMoney are only ever set to 0.00.
     */
    String capitalUsable;
    String virtualMoneyUsable;
    String frozenMoney;
    Person person;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.desirable)
    TextView desirable;
    @Bind(R.id.gold_money_num)
    TextView gold_money_num;
    @Bind(R.id.frozen)
    TextView frozen;
    @Bind(R.id.gold_frozen)
    TextView gold_frozen;
    @Bind(R.id.silver)
    TextView silver;
    @Bind(R.id.silver_frozen)
    TextView silver_frozen;
    @Bind(R.id.txtSet)
    TextView txtSet;


    int assetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        title.setText("我的钱包");
        txtSet.setText("说明");
        txtSet.setVisibility(View.VISIBLE);

        // getPerson and its person detail must be non-null here, since the asset id is read before
        // any request is sent.
        person = BaseApplication.getInstance().getPerson();
        assetId = person.getPersonDetail().getAssetId();
        showLoadingDialog();
        getRequestService().getMyMoneyDetial(assetId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is closed before parsing, so it also closes when the code is not 200.
                dissMissDialog();
                ResultDO<MyMoney> resultDO = getResult0Object(response, new TypeToken<ResultDO<MyMoney>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    capitalUsable = "0.00";
                    virtualMoneyUsable = resultDO.getData().getVirtualGold().getVirtualMoneyUsableStr() + "";
                    frozenMoney = "0.00";
                    desirable.setText(capitalUsable + "元");
                    frozen.setText(frozenMoney + "元");
                    // Gold amounts get the suffix 个, while silver and cash amounts get 元.
                    gold_frozen.setText(resultDO.getData().getVirtualGold().getFrozenMoneyStr() +"个");
                    gold_money_num.setText(virtualMoneyUsable + "个");
                    silver.setText(resultDO.getData().getVirtualSilver().getVirtualMoneyUsableStr()+"元");
                    silver_frozen.setText(resultDO.getData().getVirtualSilver().getFrozenMoneyStr()+"元");
                } else {
                    // Any non-200 code shows a fixed failure message instead of the server's
                    // message.
                    ToastUtils.showToast(mContext, "请求失败");
                }
            }
        }, null, this);
    }

    /**
     * Called from onError. It only closes the dialog, so the text views are left untouched.
     */
    public void onFailure() {
        dissMissDialog();
    }

    @OnClick(R.id.txtSet)
    public void onClick() {
        openActivity(CurrencyExplainActivity.class);
    }
}
