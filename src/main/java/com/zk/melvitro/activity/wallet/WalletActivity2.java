/*
 * Wallet screen that shows usable gold and credit balances and routes to recharge, transfer or
 * withdrawal. getData runs in onCreate and again in every onResume, so balances refresh after
 * returning from another screen. A response is parsed into WalletModel, each amount is formatted
 * to two decimals, and goldMoney and creditMoney are cached for the withdrawal screen. Withdrawal
 * is gated on a stored "isSafe" flag.
 */
package com.zk.melvitro.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.WalletModel;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.sunday.common.utils.ToastUtils;
import com.zk.melvitro.activity.money.SafeActivity;

import java.text.DecimalFormat;

import okhttp3.Call;

public class WalletActivity2 extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.wallet_gold_text)
    TextView mWalletGoldText;

    @Bind(R.id.wallet_credit_text)
    TextView mWalletCreditText;

    //钱包状态（是否已实名认证）
    private String isSafe = "";

    //黄金点余额
    private String goldMoney = "";

    //C余额
    private String creditMoney = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet2);
        // Binding must happen before mTitle is used on the next line.
        ButterKnife.bind(this);
        mTitle.setText("钱包");
        // onResume follows onCreate at first launch, so the balance request is sent twice on
        // opening.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {

        // With no logged-in person no request is made, and the text views keep their layout
        // values.
        if (BaseApplication.getInstance().getPerson() != null) {
            RequestServerClient.getInstance().getMoney(BaseApplication.getInstance().getPerson().getPersonDetail().getAssetId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    onFailure();
                }

                @Override
                public void onResponse(String s, int i) {
                    WalletModel walletModel = getObject(s,WalletModel.class);

                    String useVirtual = walletModel.getData().getVirtualGold().getVirtualMoneyUsableStr();
                    String useMoney = walletModel.getData().getCapitalType().getVirtualMoneyUsableStr();
                    String useSilver = walletModel.getData().getVirtualCreditCash().getVirtualMoneyUsableStr();
                    // Pattern "0.00" always gives two decimals, e.g. "12.5" becomes "12.50".
                    DecimalFormat myformat = new DecimalFormat("0.00");
                    // Each balance string is parsed as a float, so a non-numeric value throws
                    // NumberFormatException inside the callback.
                    String Virtual = myformat.format(Float.parseFloat(useVirtual));
                    String Money = myformat.format(Float.parseFloat(useMoney));
                    String silver = myformat.format(Float.parseFloat(useSilver));
                    // The cached gold value is the usable gold divided by 10, e.g. "125" is shown
                    // as "125.00" but cached as "12.50".
                    goldMoney = myformat.format(Float.parseFloat(useVirtual) / 10);
                    // creditMoney equals the displayed credit text.
                    creditMoney = myformat.format(Float.parseFloat(useSilver));
                    mWalletGoldText.setText(Virtual);
                    mWalletCreditText.setText(silver);
                }
            }, null, this);
        }

    }


    @OnClick({R.id.wallet_recharge_text, R.id.wallet_transfer_text, R.id.wallet_withdraw_text, R.id.test_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            //充值
            case R.id.wallet_recharge_text:
                // intent is a field inherited from BaseActivity, reused for each navigation.
                this.intent = new Intent(mContext, RechargeActivity.class);
                startActivity(intent);
                break;

            //转账
            case R.id.wallet_transfer_text:
                this.intent = new Intent(mContext, TransferActivity.class);
                // type 1 puts TransferActivity into transfer mode rather than invite mode.
                intent.putExtra("type",1);
                startActivity(intent);
                break;

            //提现
            case R.id.wallet_withdraw_text:
                // A missing preference reads as "0", which sends the user to SafeActivity first.
                isSafe = SharePerferenceUtils.getIns().getString("isSafe","0");
                if ("0".equals(isSafe)) {
                    this.intent = new Intent(mContext, SafeActivity.class);
                    startActivity(intent);
                }
                else {
                    this.intent = new Intent(mContext, WithdrawalsActivity.class);
                    intent.putExtra("goldMoney", goldMoney);
                    intent.putExtra("creditMoney", creditMoney);
                    // This reads the shown credit text, which matches creditMoney after a load or
                    // holds the layout value if none has finished.
                    intent.putExtra("money",mWalletCreditText.getText().toString());
                    startActivity(intent);
                }
                break;

            //测试转账，直接连接转账页
            case R.id.test_transfer:
                // Same target and extra as the transfer button.
                this.intent = new Intent(mContext, TransferActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
        }

    }

    public void onFailure() {
        // Called only from the balance request's onError; the displayed balances are left
        // unchanged.
        ToastUtils.showToast(mContext, "获取余额失败，请稍后重试");
    }
}
