package com.zk.melvitro.activity.wallet;

import static org.junit.Assert.assertEquals;

import com.zk.melvitro.R;

import org.junit.Test;

import melvitro.server.Account;

public class WalletActivity2Test extends WalletAppTest {

    @Test
    public void balancesAndDetailShowTheServersMoney() {
        person("17748000001", null, "12.5", "30");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_wallet);
        WalletActivity2 wallet = follow(main, WalletActivity2.class);
        waitUntil(() -> !text(wallet, R.id.wallet_gold_text).isEmpty());
        assertEquals("30.00", text(wallet, R.id.wallet_gold_text));
        assertEquals("12.50", text(wallet, R.id.wallet_credit_text));

        MyWalletActivity detail = launch(MyWalletActivity.class);
        waitUntil(() -> text(detail, R.id.gold_money_num).endsWith("个"));
        assertEquals("30.00个", text(detail, R.id.gold_money_num));
        assertEquals("12.50元", text(detail, R.id.silver));
        click(detail, R.id.txtSet);
        CurrencyExplainActivity explain = follow(detail, CurrencyExplainActivity.class);
        assertEquals("说明", text(explain, R.id.title));
    }
}
