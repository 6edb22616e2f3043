/*
 * A Robolectric test of paying a scanned payment code from the gold balance. A shop's code is made
 * with the QR test's helper and passed to `CodePayActivity` with the shop's name and id. The test
 * checks the empty-amount and over-balance refusals, then a successful payment and both balances.
 */
package com.zk.melvitro.activity.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.CreateQRActivityTest;
import com.zk.melvitro.activity.wallet.WalletAppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import melvitro.server.Account;

public class CodePayActivityTest extends WalletAppTest {

    @Test
    public void payAScannedCodeFromGold() {
        Account shop = person("17762000002", null, "0", "0");
        String code = CreateQRActivityTest.myPaymentCode(shop);
        // The payer is created with "50" as its last argument; the balance checks show this as 50
        // gold to spend.
        Account me = person("17762000001", null, "0", "50");
        CodePayActivity pay = launch(CodePayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CodePayActivity.class).putExtra("name", shop.nickname).putExtra("personId", String.valueOf(shop.personId))
                .putExtra("code", code));
        assertEquals(shop.nickname, text(pay, R.id.code_pay_name));
        assertEquals("请输入金额", clickForToast(pay.findViewById(R.id.code_pay_next)));
        type(pay, R.id.code_pay_money, "100");
        // 100 is more than the payer's 50, so the screen refuses it before paying.
        assertEquals("金元宝余额不足", clickForToast(pay.findViewById(R.id.code_pay_next)));
        type(pay, R.id.code_pay_money, "10");
        assertEquals("转账成功", clickForToast(pay.findViewById(R.id.code_pay_next)));
        assertTrue(pay.isFinishing());
        // Paying 10 takes the payer from 50 to 40 and the shop from 0 to 10.
        assertEquals(0, me.gold.compareTo(new BigDecimal("40")));
        assertEquals(0, shop.gold.compareTo(BigDecimal.TEN));
    }
}
