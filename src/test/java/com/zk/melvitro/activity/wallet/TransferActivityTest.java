/*
 * Drives the transfer screens end to end against the in-process server. Each test sets balances
 * and friends directly on server Account objects, walks the activities by clicking and following
 * started intents, and checks both the toasts and the server balances afterwards. Helpers open the
 * transfer list from the wallet, pay an open payment dialog from 信用金, and wait for the toast an
 * action causes. One test pays a friend by 信用金, 金元宝 and WeChat; the other finds an account by its
 * number and stops at the web pay page.
 */
package com.zk.melvitro.activity.wallet;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TransferSuccessActivity;
import com.zk.melvitro.activity.my.TransRecordActivity;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
import com.zk.melvitro.wxapi.WXEntryActivityTest;
import com.zk.melvitro.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class TransferActivityTest extends WalletAppTest {

    /**
     * Returns the TransferActivity that the wallet's transfer button starts.
     */
    static TransferActivity transfer() {
        WalletActivity2 wallet = launch(WalletActivity2.class);
        click(wallet, R.id.wallet_transfer_text);
        return follow(wallet, TransferActivity.class);
    }

    /** Pays the open PayDialog from 信用金 with pwd; returns the toast. */
    static String payFromCredit(String pwd) {
        // The dialog must already be open, as after a click on transfer_commit; getLatestDialog
        // returns the one shown most recently.
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, R.id.pay_channel_credit_melvitro, "信用金支付");
        pay.findViewById(R.id.btn_next).performClick();
        return clickForToastAfter(() -> typePwd(pay.findViewById(R.id.pay_password), pwd));
    }

    static String clickForToastAfter(Runnable r) {
        // Counting toasts before the action and waiting for the count to grow returns only a toast
        // the action caused, even when it is shown later, after a server reply.
        int n = org.robolectric.shadows.ShadowToast.shownToastCount();
        r.run();
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > n);
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void transferToAFriendAndSeeTheRecord() {
        // The friend signs in first so its account exists; person() then signs in the payer with
        // 100 信用金 and 0 金元宝, so the app runs as the payer.
        signIn("17753000002");
        Account friend = server().accountByPhone("17753000002");
        Account me = person("17753000001", "123456", "100", "0");
        // The friendship is written straight into the payer's server-side friend list, with
        // isDefriend 0, rather than made through the app.
        me.friends.add(MelvitroServer.map("friendId", "1", "friendPersonId", String.valueOf(friend.personId),
                "friendPersonNickname", friend.nickname, "isDefriend", "0", "personImage", ""));
        TransferActivity list = transfer();
        ListView friends = (ListView) list.findViewById(R.id.list_view);
        // The list loads asynchronously; exactly one row means the friend added above has arrived.
        waitUntil(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
        // Without a layout pass the ListView has no row views; populateItems builds them so
        // getChildAt(0) is not null.
        shadowOf(friends).populateItems();
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        TransfetDetialActivity detail = follow(list, TransfetDetialActivity.class);
        assertEquals(friend.nickname, text(detail, R.id.transfer_name));
        assertEquals("信用金", text(detail, R.id.transfer_type_text));
        // The password is not typed on the detail screen but in the payment dialog that
        // transfer_commit opens.
        assertEquals(View.GONE, detail.findViewById(R.id.pwd_view).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.transfer_commit).getVisibility());

        assertEquals("请输入转账金额", clickForToast(detail.findViewById(R.id.transfer_commit)));
        type(detail, R.id.transfer_gold_num, "0");
        assertEquals("请输入正确的金额", clickForToast(detail.findViewById(R.id.transfer_commit)));
        type(detail, R.id.transfer_gold_num, "1000");
        click(detail, R.id.transfer_commit);
        // 1000 is more than the payer's 100 信用金, so the payment is refused after the password.
        assertEquals("信用金余额不足", payFromCredit("123456"));
        ShadowDialog.getLatestDialog().dismiss();
        type(detail, R.id.transfer_gold_num, "30");
        click(detail, R.id.transfer_commit);
        // 654321 is not the trade password 123456 that person() set.
        assertEquals("交易密码错误", payFromCredit("654321"));
        ShadowDialog.getLatestDialog().dismiss();
        // The amount field still holds 30 from the previous attempt.
        click(detail, R.id.transfer_commit);
        assertEquals("转账成功", payFromCredit("123456"));
        TransferSuccessActivity done = follow(detail, TransferSuccessActivity.class);
        assertEquals("余额支付", text(done, R.id.transfer_type_text));
        // 100 minus the 30 sent leaves 70; compareTo is used because BigDecimal.equals also
        // compares scale.
        assertEquals(0, me.credit.compareTo(new BigDecimal("70")));
        assertEquals(0, friend.credit.compareTo(new BigDecimal("30")));

        // The record button is on the transfer list, which stays open behind the detail and
        // success screens.
        click(list, R.id.tran_record);
        TransRecordActivity records = follow(list, TransRecordActivity.class);
        ListView rows = (ListView) records.findViewById(R.id.trans_listview);
        waitUntil(() -> rows.getAdapter() != null);
        shadowOf(rows).populateItems();
        assertEquals(1, rows.getAdapter().getCount());
        // The payer's only record shows the 30 sent, negative and with two decimals.
        assertEquals("-30.00", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.trans_money)).getText().toString());

        // 1.13 in 金元宝 sends exactly 11.3, ten to one.
        me.gold = new BigDecimal("20");
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        TransfetDetialActivity gold = follow(list, TransfetDetialActivity.class);
        click(gold, R.id.transfer_type_text);
        // transfer_type_text opens a currency dialog; gold_text switches the transfer to 金元宝.
        ShadowDialog.getLatestDialog().findViewById(R.id.gold_text).performClick();
        type(gold, R.id.transfer_gold_num, "1.13");
        click(gold, R.id.transfer_commit);
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, R.id.pay_channel_melvitro, "金元宝支付");
        pay.findViewById(R.id.btn_next).performClick();
        assertEquals("转账成功", clickForToastAfter(() -> typePwd(pay.findViewById(R.id.pay_password), "123456")));
        // The 20 set above minus the 11.3 sent leaves 8.7.
        assertEquals(0, me.gold.compareTo(new BigDecimal("8.7")));

        // Paid through WeChat: WeChat's answer shows this transfer's success screen.
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        TransfetDetialActivity wx = follow(list, TransfetDetialActivity.class);
        type(wx, R.id.transfer_gold_num, "5");
        click(wx, R.id.transfer_commit);
        Dialog wxPay = ShadowDialog.getLatestDialog();
        choose(wxPay, R.id.pay_channel_wx, "微信支付");
        wxPay.findViewById(R.id.btn_next).performClick();
        // WeChat's answer is sent only once the server holds a transfer order, so it refers to a
        // payment the app has already created.
        waitUntil(() -> wallet().orders.stream().anyMatch(o -> "transfer".equals(o.get("kind"))));
        // A default PayResp is delivered to WXPayEntryActivity as WeChat's callback, and the test
        // expects it to count as paid.
        WXEntryActivityTest.answer(WXPayEntryActivity.class, new PayResp());
        assertEquals("微信支付", text(follow(wx, TransferSuccessActivity.class), R.id.transfer_type_text));
    }

    @Test
    public void transferToAnAccountNumberNotToMyself() {
        signIn("17754000002");
        Account other = server().accountByPhone("17754000002");
        // The payer has 10 信用金; the other account signed in first only so that it exists.
        Account me = person("17754000001", "123456", "10", "0");
        TransferActivity list = transfer();
        click(list, R.id.viewAdd);
        AddAcerActivity add = follow(list, AddAcerActivity.class);
        assertEquals("请输入搜索信息", clickForToast(add.findViewById(R.id.start)));
        ListView found = (ListView) add.findViewById(R.id.find_friend);
        type(add, R.id.account, me.accountNo);
        click(add, R.id.start);
        waitUntil(() -> found.getAdapter() != null);
        shadowOf(found).populateItems();
        found.performItemClick(found.getChildAt(0), 0, 0);
        // The toast is read without waiting, so it must be shown during the item click itself.
        assertEquals("您不能给自己转账", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        type(add, R.id.account, other.accountNo);
        click(add, R.id.start);
        // The adapter still holds the previous search's single row, so a count of 1 alone would
        // not prove the new result; the nickname check waits for the other account.
        waitUntil(() -> found.getAdapter().getCount() == 1 && ((melvitro.server.Account) other).nickname.equals(
                ((com.zk.melvitro.model.FindFriend) found.getAdapter().getItem(0)).getPersonNickname()));
        shadowOf(found).populateItems();
        found.performItemClick(found.getChildAt(0), 0, 0);
        TransfetDetialActivity detail = follow(add, TransfetDetialActivity.class);
        assertEquals(other.nickname, text(detail, R.id.transfer_name));

        // The web pay page (channel 5) opens and leaves the transfer unpaid.
        type(detail, R.id.transfer_gold_num, "5");
        click(detail, R.id.transfer_commit);
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, R.id.pay_channel_yibao, "易宝支付");
        pay.findViewById(R.id.btn_next).performClick();
        // The pay page starts asynchronously after the channel is chosen.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        YeeBaoPayActivity page = follow(detail, YeeBaoPayActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url.startsWith(server().baseUrl() + "/pay/page.htm"));
        // Fetched from the server, the page reports the order unpaid, and neither balance moved:
        // 10 stays 10, the other account stays at zero.
        assertTrue(get(url).contains("未支付"));
        assertEquals(0, me.credit.compareTo(BigDecimal.TEN));
        assertEquals(0, other.credit.signum());
    }

    /**
     * Reads the whole response as UTF-8; an IOException becomes an unchecked
     * IllegalStateException, so tests need not declare it.
     */
    static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
