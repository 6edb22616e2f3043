package com.zk.melvitro.activity.wallet;

import static org.junit.Assert.assertEquals;

import com.zk.melvitro.R;

import org.junit.Test;

import java.math.BigDecimal;

import melvitro.server.Account;

public class WalletActivityTest extends WalletAppTest {

    @Test
    public void balancesBillsAndDetailShowTheServersMoney() {
        Account me = person("17748000001", null, "12.5", "30");
        me.cash = new BigDecimal("7");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_wallet);
        WalletActivity wallet = follow(main, WalletActivity.class);
        waitUntil(() -> !text(wallet, R.id.t1).isEmpty());
        assertEquals("钱包", text(wallet, R.id.title));
        assertEquals("30.00", text(wallet, R.id.t1));
        assertEquals("7.00", text(wallet, R.id.t2));
        assertEquals("12.50", text(wallet, R.id.t3));

        click(wallet, R.id.back);
        assertEquals("账单", text(follow(wallet, MyBillActivity.class), R.id.title));

        click(wallet, R.id.ViewWallet);
        MyWalletActivity detail = follow(wallet, MyWalletActivity.class);
        waitUntil(() -> text(detail, R.id.gold_money_num).endsWith("个"));
        assertEquals("30.00个", text(detail, R.id.gold_money_num));
        assertEquals("12.50元", text(detail, R.id.silver));
        click(detail, R.id.txtSet);
        CurrencyExplainActivity explain = follow(detail, CurrencyExplainActivity.class);
        assertEquals("说明", text(explain, R.id.title));
    }
}
