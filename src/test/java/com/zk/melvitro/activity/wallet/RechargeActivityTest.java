/*
 * Tests the recharge flow to credit. An empty amount is refused, a channel is picked from the
 * dialog the channel line opens, and the amount is split on the second screen. Pressing the first
 * pay button records an unpaid order on the server and leaves credit at zero.
 */
package com.zk.melvitro.activity.wallet;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.RechargeTwoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Map;

import melvitro.server.Account;

public class RechargeActivityTest extends WalletAppTest {

    @Test
    public void aRechargeIsSplitAndItsPaymentStaysUnpaid() {
        Account me = person("17749000001", null, "0", "0");
        RechargeActivity recharge = launch(RechargeActivity.class);
        assertEquals("信用金", text(recharge, R.id.recharge_type));
        // With no amount typed the pay button only toasts.
        assertEquals("请输入充值金额！", clickForToast(recharge.findViewById(R.id.wx_pay_button)));

        // The channel is tapped in the list that the channel line opens.
        click(recharge, R.id.recharge_name);
        Dialog channels = ShadowDialog.getLatestDialog();
        View bank = channels.findViewById(R.id.bank_layout);
        // The bank row must be visible before it is tapped, since a hidden row could still take a
        // click.
        assertTrue(bank.isShown());
        bank.performClick();
        // The channel line takes the name shown on the chosen row.
        assertEquals(name(bank), text(recharge, R.id.recharge_name));
        type(recharge, R.id.wx_pay_money, "6000");
        click(recharge, R.id.wx_pay_button);
        waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        RechargeTwoActivity two = follow(recharge, RechargeTwoActivity.class);
        // 6000 is split into 5000.00 and 1000.00.
        assertEquals("6000", text(two, R.id.main_price));
        assertEquals("5000.00", text(two, R.id.pay_money));
        assertEquals("1000.00", text(two, R.id.pay_money2));

        // The size before paying gives the index where the new order will land.
        int orders = wallet().orders.size();
        click(two, R.id.pay_button_1);
        // The progress dialog is replaced by the result dialog once the pay call ends.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        Map<String, Object> order = wallet().orders.get(orders);
        assertEquals(me.personId, order.get("personId"));
        assertEquals("5000.00", order.get("orderMoney"));
        assertEquals("unpaid", order.get("state"));
        assertEquals("用户取消了支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The order stays unpaid, so credit is never added.
        assertEquals(0, me.credit.compareTo(BigDecimal.ZERO));
    }
}
