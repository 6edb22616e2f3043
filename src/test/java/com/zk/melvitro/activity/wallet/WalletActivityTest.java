/*
 * Checks that the wallet screen, its bill link and its detail screen show the balances set on the
 * server, each row read as its label followed by the formatted number.
 */
package com.zk.melvitro.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zk.melvitro.R;

import org.junit.Test;

import java.math.BigDecimal;

import melvitro.server.Account;

public class WalletActivityTest extends WalletAppTest {

    @Test
    public void balancesBillsAndDetailShowTheServersMoney() {
        // No trade password; 12.5 信用金 and 30 金元宝, with 7 cash set directly on the account.
        Account me = person("17748000001", null, "12.5", "30");
        me.cash = new BigDecimal("7");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_wallet);
        WalletActivity wallet = follow(main, WalletActivity.class);
        // Balances arrive after the screen opens; t1 stays empty until then.
        waitUntil(() -> !text(wallet, R.id.t1).isEmpty());
        assertEquals("钱包", text(wallet, R.id.title));
        assertEquals("金元宝30.00", row(wallet, R.id.t1));
        assertEquals("现金7.00", row(wallet, R.id.t2));
        assertEquals("信用金12.50", row(wallet, R.id.t3));

        click(wallet, R.id.back);
        assertEquals("账单", text(follow(wallet, MyBillActivity.class), R.id.title));

        click(wallet, R.id.ViewWallet);
        MyWalletActivity detail = follow(wallet, MyWalletActivity.class);
        // The detail screen fills its numbers later; the 个 suffix marks that they have arrived.
        waitUntil(() -> text(detail, R.id.gold_money_num).endsWith("个"));
        assertEquals("金元宝可取30.00个", row(detail, R.id.gold_money_num));
        assertEquals("信用金可取12.50元", row(detail, R.id.silver));
        click(detail, R.id.txtSet);
        CurrencyExplainActivity explain = follow(detail, CurrencyExplainActivity.class);
        assertEquals("说明", text(explain, R.id.title));
    }

    /** What the row of the number id reads: its name, then the number. */
    static String row(Activity a, int id) {
        // Assumes the number's parent is a ViewGroup whose first child is the label; for t1 this
        // gives 金元宝 followed by 30.00.
        ViewGroup row = (ViewGroup) a.findViewById(id).getParent();
        return ((TextView) row.getChildAt(0)).getText() + text(a, id);
    }
}
