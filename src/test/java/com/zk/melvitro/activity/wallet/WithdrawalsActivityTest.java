/*
 * Tests the withdrawal screen reached from the My tab through the wallet: its refusals for no
 * amount, under 1 yuan, no card, a wrong password, too little 信用金 and no trade password, then
 * picking a card and withdrawing. verified() prepares the server account as already verified with
 * a bound card and signs in again; open() walks to the screen. Balances and withdrawal records are
 * then read back from the server objects.
 */
package com.zk.melvitro.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TextActivity;
import com.zk.melvitro.activity.common.WithdrawSuccessActivity;
import com.zk.melvitro.activity.money.BankCardListActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class WithdrawalsActivityTest extends WalletAppTest {

    /** A verified person with a bound card, as SafeActivity leaves them. */
    static Account verified(String phone, String pwd, String credit) {
        // The trade password, which may be null, is set directly below; the card belongs to the
        // person through personId, and its id is c followed by the personId.
        Account me = person(phone, null, credit, "0");
        me.isSafe = "1";
        me.identityName = "张三";
        me.identityNo = "11010519491231002X";
        me.tradePwd = pwd;
        wallet().cards.add(MelvitroServer.map("personId", me.personId, "card_id", "c" + me.personId,
                "cardNo", "6222020200112233446"));
        // Signing in again after changing the server state lets the app read that state.
        signIn(phone);
        return me;
    }

    /** 我的 → 钱包 → 提现, once the wallet's balances show. */
    WithdrawalsActivity open() {
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_wallet);
        WalletActivity wallet = follow(main, WalletActivity.class);
        // t3 fills once the wallet's balances have loaded, and only then is the withdrawal button
        // clicked.
        waitUntil(() -> !text(wallet, R.id.t3).isEmpty());
        click(wallet, R.id.viewWithdrawals);
        return follow(wallet, WithdrawalsActivity.class);
    }

    @Test
    public void withdrawToABankCardWithItsChecks() {
        Account me = verified("17750000001", "123456", "500");
        WithdrawalsActivity w = open();
        assertEquals("信用金", text(w, R.id.wx_name));
        View keypad = w.findViewById(R.id.pwd_view);
        assertEquals(View.GONE, keypad.getVisibility());
        assertEquals("可提现金额为500.00元", text(w, R.id.pay_money_text));
        assertEquals("请输入提现金额", clickForToast(w.findViewById(R.id.next_button)));
        type(w, R.id.pay_money, "0.5");
        // 0.5 is below the 1 yuan minimum.
        assertEquals("提现金额要大于1元", clickForToast(w.findViewById(R.id.next_button)));

        type(w, R.id.pay_money, "250");
        // With no card chosen, the click both shows a toast and starts the card list; its intent
        // is kept so the result can be returned against it.
        assertEquals("请选择银行卡", clickForToast(w.findViewById(R.id.next_button)));
        Intent pick = shadowOf(w).peekNextStartedActivity();
        BankCardListActivity cards = follow(w, BankCardListActivity.class);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(cards.isFinishing());
        // Robolectric does not pass results between activities by itself, so the card list's
        // result is handed to the withdrawal screen here.
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        // Only the last four digits of 6222020200112233446 show.
        assertEquals("**** **** **** 3446", text(w, R.id.account_name));

        click(w, R.id.next_button);
        assertEquals(View.VISIBLE, keypad.getVisibility());
        // Counting toasts first keeps the wrong-password toast apart from the earlier ones.
        int n = ShadowToast.shownToastCount();
        typePwd(keypad, "654321");
        waitUntil(() -> ShadowToast.shownToastCount() > n);
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the 500 untouched.
        assertEquals(0, me.credit.compareTo(new BigDecimal("500")));
        // Another click on next opens the keypad again for the right password.
        click(w, R.id.next_button);
        typePwd(keypad, "123456");
        waitUntil(() -> shadowOf(w).peekNextStartedActivity() != null);
        WithdrawSuccessActivity done = follow(w, WithdrawSuccessActivity.class);
        assertEquals("提现金额:250.00元", text(done, R.id.withdraw_money_text));
        // 500 minus 250 leaves 250, and the newest withdrawal record names the chosen card's id.
        assertEquals(0, me.credit.compareTo(new BigDecimal("250")));
        Map<String, Object> last = wallet().withdrawals.get(wallet().withdrawals.size() - 1);
        assertEquals("c" + me.personId, last.get("bankId"));
    }

    @Test
    public void noPasswordNoteAndTooLittleMoney() {
        verified("17750000002", null, "5");
        WithdrawalsActivity w = open();
        type(w, R.id.pay_money, "10");
        click(w, R.id.next_button);
        // getNextStartedActivity removes this intent, so the later follow finds the note screen
        // instead.
        Intent set = shadowOf(w).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(0, set.getIntExtra("type", -1));

        click(w, R.id.txtSet);
        TextActivity note = follow(w, TextActivity.class);
        assertEquals("提现说明", text(note, R.id.title));
        assertTrue(text(note, R.id.txt_explain).contains("不得低于1元"));

        // A second person, with password 123456 but only 5 信用金.
        Account rich = verified("17750000003", "123456", "5");
        WithdrawalsActivity w2 = open();
        type(w2, R.id.pay_money, "10");
        // 10 is more than 5, so the keypad never opens and the balance stays.
        assertEquals("信用金余额不足", clickForToast(w2.findViewById(R.id.next_button)));
        assertEquals(View.GONE, w2.findViewById(R.id.pwd_view).getVisibility());
        assertEquals(0, rich.credit.compareTo(new BigDecimal("5")));
    }

    @Test
    public void aSixteenDigitCardShowsItsLastFour() {
        verified("17750000004", "123456", "500");
        // Stored before the screen opens, a 16-digit bankNo shows as its last four, 2233, without
        // picking a card.
        SharePerferenceUtils.getIns().putString("bankNo", "6222020200112233");
        WithdrawalsActivity w = open();
        type(w, R.id.pay_money, "250");
        assertEquals("**** **** **** 2233", text(w, R.id.account_name));
    }
}
