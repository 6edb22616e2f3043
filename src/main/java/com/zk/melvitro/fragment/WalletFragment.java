/*
 * Wallet screen: shows three usable balances and routes taps to the recharge, transfer,
 * withdrawal, bank card, security and bill screens. getData runs only when the stored login flag
 * is set; it asks the server for the user's assets by asset id, fills the three TextViews and
 * keeps goldMoney for the withdrawal screen. Withdrawal and bank card taps first read the isSafe
 * preference and go to SafeActivity instead when it is "0". The view fields are bound in
 * onCreateView and cleared in onDestroyView.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.money.BankCardListActivity;
import com.zk.melvitro.activity.money.SafeActivity;
import com.zk.melvitro.activity.wallet.MyBillActivity;
import com.zk.melvitro.activity.wallet.MyWalletActivity;
import com.zk.melvitro.activity.wallet.RechargeActivity;
import com.zk.melvitro.activity.wallet.SecuritySettingActivity;
import com.zk.melvitro.activity.wallet.TransferActivity;
import com.zk.melvitro.activity.wallet.WithdrawalsActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.WalletModel;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.AlertDialog;

import java.text.DecimalFormat;

import okhttp3.Call;

public class WalletFragment extends BaseFragment {
    @Bind(R.id.t1)
    TextView goldBalance;
    @Bind(R.id.t2)
    TextView cashBalance;
    @Bind(R.id.t3)
    TextView creditCashBalance;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.topbar_action)
    ImageView topbarAction;
    @Bind(R.id.share)
    TextView share;
    /**
     * Holds the last "isSafe" value read. "0", which is also the default when the value is unset,
     * sends withdrawals and bank cards to SafeActivity.
     */
    String isSafe;
    int assetId;
    Person person;
    MainActivity mainActivity;
    double unableMoney;
    double unableCapital;
    /** The usable 金元宝 in yuan (ten to the yuan), for the withdrawal screen. */
    String goldMoney = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the layout parameters of the layout's root element are not
        // resolved against a container.
        rootView = inflater.inflate(R.layout.fragment_wallet, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reuses the shared top bar: the back icon becomes a bill-list icon that onClick sends to
        // MyBillActivity, and txtSet becomes a visible security settings link.
        title.setText("钱包");
        back.setImageResource(R.drawable.transfer_list);
        txtSet.setText("安全设置");
        txtSet.setVisibility(View.VISIBLE);
    }

    public void getData() {
        // Without the login flag nothing is requested and the balances keep their current text.
        if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            person = BaseApplication.getInstance().getPerson();
            // Relies on the application holding a Person with details whenever the login flag is
            // set.
            assetId = person.getPersonDetail().getAssetId();
            RequestServerClient.getInstance().getMoney(assetId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    onFailure();
                }

                @Override
                public void onResponse(String response, int id) {
                    final WalletModel walletModel = getObject(response, WalletModel.class);
                    String useVirtual = walletModel.getData().getVirtualGold().getVirtualMoneyUsableStr();
                    String useMoney = walletModel.getData().getCapitalType().getVirtualMoneyUsableStr();
                    String useSilver = walletModel.getData().getVirtualCreditCash().getVirtualMoneyUsableStr();
                    DecimalFormat myformat = new DecimalFormat("0.00");
                    // Each usable amount arrives as a string, is parsed as a float and is shown
                    // with two decimals, e.g. "25" becomes "25.00"; a string that cannot be parsed
                    // throws NumberFormatException.
                    String Virtual = myformat.format(Float.parseFloat(useVirtual));
                    String Money = myformat.format(Float.parseFloat(useMoney));
                    String silver = myformat.format(Float.parseFloat(useSilver));
                    goldBalance.setText(Virtual);
                    cashBalance.setText(Money);
                    creditCashBalance.setText(silver);
                    // Example: a usable gold value of "25" gives goldMoney "2.50".
                    goldMoney = myformat.format(Float.parseFloat(useVirtual) / 10);
                }
            }, null, this);
        }
    }

    /**
     * Called from the request's onError; it logs, shows a toast asking the user to retry later,
     * and leaves the balances unchanged.
     */
    public void onFailure() {
        Log.e("个人信息", "请求错误");
        ToastUtils.showToast(mContext, "获取余额失败，请稍后重试");
    }

    public void ref() {

    }

    @OnClick(R.id.txtSet)
    void txtSet() {
        // Reached through the txtSet click binding; opens the security settings screen.
        intent = new Intent(mContext, SecuritySettingActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.back, R.id.viewPhone, R.id.viewRecharge, R.id.viewTransfer, R.id.viewWithdrawals, R.id.viewWeath, R.id.viewSatety, R.id.bank_card_layout})
    public void onClick(View view) {
        // Branches that open a screen store their Intent in the inherited intent field before
        // starting it.
        switch (view.getId()) {
            case R.id.back:
                intent = new Intent(mContext, MyBillActivity.class);
                startActivity(intent);
                break;
            case R.id.viewRecharge:
                intent = new Intent(mContext, RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.viewTransfer:
                 intent = new Intent(mContext, TransferActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.viewWithdrawals:
                // The preference is read on every tap, so a change made in SafeActivity takes
                // effect on the next tap without reloading the fragment.
                isSafe= SharePerferenceUtils.getIns().getString("isSafe","0");
                if ("0".equals(isSafe)) {
                    intent = new Intent(mContext, SafeActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, WithdrawalsActivity.class);
                    // Passes the formatted text of creditCashBalance, e.g. "15.00", not a parsed number.
                    intent.putExtra("money", creditCashBalance.getText().toString());
                    // creditMoney carries the same text as money.
                    intent.putExtra("creditMoney", creditCashBalance.getText().toString());
                    intent.putExtra("goldMoney", goldMoney);
                    startActivity(intent);
                }
                break;
            case R.id.viewWeath:
                // This entry only shows an upgrading notice and opens nothing.
                ToastUtils.showToast(mContext, "升级中...");
                break;
            case R.id.viewSatety:
                intent = new Intent(mContext, SafeActivity.class);
                startActivity(intent);
                break;
            case R.id.bank_card_layout:
                isSafe= SharePerferenceUtils.getIns().getString("isSafe","0");
                if ("0".equals(isSafe)){
                    intent = new Intent(mContext, SafeActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(mContext, BankCardListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.viewPhone:
                // Asks for confirmation first; ACTION_CALL places the call directly instead of
                // opening the dialer, which Android allows only when the app holds the CALL_PHONE
                // permission.
                new AlertDialog(mContext).builder().setMsg("是否呼叫0000-00000000？").setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = "0000-00000000";
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
        }
    }

    @OnClick({R.id.ViewWallet, R.id.ViewWallet2})
    public void wallet(View view) {
        intent = new Intent(mContext, MyWalletActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated binder.
        ButterKnife.unbind(this);
    }


}
