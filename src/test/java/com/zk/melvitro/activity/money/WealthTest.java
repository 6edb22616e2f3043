/*
 * Drives the wealth-product screens end to end against the test server that WalletAppTest
 * provides: buying with credit, a product that opens its own web page, a gold product with the
 * UnionPay path, and cashing out an investment and its commission. Each test seeds accounts and
 * products through server() and wallet(), opens or follows activities, then checks toasts, views
 * and the server's account fields. investor must run before any screen opens, since it ends by
 * signing in as the buyer, and pay expects a BuyProductActivity whose amount is already typed.
 */
package com.zk.melvitro.activity.money;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static com.zk.melvitro.Shopping.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.WalletAppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import melvitro.server.Account;

public class WealthTest extends WalletAppTest {

    /**
     * Builds the buying account under parent. isSafe "1" lets the buy button go to the purchase;
     * without it the button leads to SafeActivity, as the second test shows. The trade password is
     * the one pay() types, and parentId routes a purchase's commission to parent. It signs in
     * last, so screens opened afterwards act as this account and not as a parent signed in
     * earlier.
     */
    static Account investor(String phone, Account parent) {
        Account me = person(phone, null, "1000", "0");
        me.isSafe = "1";
        me.tradePwd = "123456";
        me.parentId = parent.personId;
        signIn(phone);
        return me;
    }

    /**
     * Waits until the adapter holds exactly rows items, then has Robolectric lay out the row
     * views, since without that step getChildAt finds no row to click.
     */
    static ListView loaded(android.app.Activity a, int id, int rows) {
        ListView list = (ListView) a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        shadowOf(list).populateItems();
        return list;
    }

    /**
     * Signs in as the parent first so the server holds that account before the investor is linked
     * to it. rows counts the type-0 products the list must show, and the product just added is
     * clicked at the last position, rows - 1. The amount checks run in order: empty gives the
     * entry prompt, 50 is under the minimum of 100, 2000 is over the 1000 of credit, and 200
     * succeeds. That leaves 1000 - 200 = 800 of credit, 200.00 on the product, and the first
     * commission row owed to the parent.
     */
    @Test
    public void browseAndBuyAProduct() {
        signIn("17763000002");
        Account parent = server().accountByPhone("17763000002");
        Account me = investor("17763000001", parent);
        Map<String, Object> p = wallet().addProduct("0", "稳健一号", "7.3", "100", 365, "100000");
        int rows = (int) wallet().products.stream().filter(x -> "0".equals(x.get("productType"))).count();

        com.zk.melvitro.activity.common.HomeGetMoneyActivity home = launch(com.zk.melvitro.activity.common.HomeGetMoneyActivity.class);
        click(home, R.id.get_money_wealth);
        MoneyTabActivity tab = follow(home, MoneyTabActivity.class);
        click(tab, R.id.xuri_lay);
        MoneyTypeActivity type = follow(tab, MoneyTypeActivity.class);
        assertEquals("晨光财富", text(type, R.id.title));
        ListView products = loaded(type, R.id.list_view1, rows);
        products.performItemClick(products.getChildAt(rows - 1), rows - 1, 0);
        ProductDetialActivity detail = follow(type, ProductDetialActivity.class);
        waitUntil(() -> "稳健一号".equals(text(detail, R.id.title)));
        click(detail, R.id.product_in);
        assertEquals("项目介绍", text(follow(detail, ProductIntroductActivity.class), R.id.title));

        click(detail, R.id.detial_new_button);
        BuyProductActivity buy = follow(detail, BuyProductActivity.class);
        assertEquals("请输入购买金额", clickForToast(buy.findViewById(R.id.buy_commit)));
        type(buy, R.id.buy_money, "50");
        assertEquals("购买金额不能低于100", clickForToast(buy.findViewById(R.id.buy_commit)));
        type(buy, R.id.buy_money, "2000");
        assertEquals("信用金余额不足", pay(buy));
        // The failed payment leaves its dialog showing, so it is closed before the retry opens a
        // new one.
        ShadowDialog.getLatestDialog().dismiss();
        type(buy, R.id.buy_money, "200");
        assertEquals("购买成功", pay(buy));
        assertTrue(buy.isFinishing());
        assertEquals(0, me.credit.compareTo(new BigDecimal("800")));
        assertEquals("200.00", p.get("productBuyMoney"));
        assertEquals(parent.personId, wallet().commissions.get(0).get("personId"));
    }

    /**
     * A product with productUrlType "1" and a productUrl sends its buy button elsewhere. An
     * account without isSafe "1" is led to SafeActivity. Once the flag is set and the account is
     * signed in again, the same intent opens WebViewActivity on that URL. The intent is built by
     * hand with product_id and product_type, skipping the product list.
     */
    @Test
    public void aProductWithItsOwnPageNeedsRealName() {
        Account me = person("17765000001", null, "0", "0");
        Map<String, Object> p = wallet().addProduct("0", "外部产品", "5", "100", 30, "1000");
        p.put("productUrlType", "1");
        p.put("productUrl", server().baseUrl() + "/product.htm");
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProductDetialActivity.class).putExtra("product_id", (String) p.get("productId")).putExtra("product_type", "0");
        ProductDetialActivity detail = launch(ProductDetialActivity.class, open);
        waitUntil(() -> "外部产品".equals(text(detail, R.id.title)));
        click(detail, R.id.detial_new_button);
        follow(detail, SafeActivity.class);

        me.isSafe = "1";
        signIn("17765000001");
        ProductDetialActivity again = launch(ProductDetialActivity.class, open);
        waitUntil(() -> "外部产品".equals(text(again, R.id.title)));
        click(again, R.id.detial_new_button);
        WebViewActivity page = follow(again, WebViewActivity.class);
        assertEquals(server().baseUrl() + "/product.htm",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Submits the typed amount, picks the credit channel and enters the password 123456 that
     * investor() set. The toast count is read before the password goes in, so the wait ends only
     * on a toast raised by this payment, and its text is returned. An earlier validation toast
     * cannot end the wait.
     */
    static String pay(BuyProductActivity buy) {
        click(buy, R.id.buy_commit);
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, R.id.pay_channel_credit_melvitro, "信用金支付");
        pay.findViewById(R.id.btn_next).performClick();
        int n = org.robolectric.shadows.ShadowToast.shownToastCount();
        typePwd(pay.findViewById(R.id.pay_password), "123456");
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > n);
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * A type-1 product hides the credit channel, so the picker is opened and the melvitro channel
     * chosen. Gold falls from 500 to 500 - 200 = 300 while credit stays at the 1000 it started
     * with. The second purchase leaves the channel untouched, and gold is still 300 after the
     * cancellation.
     */
    @Test
    public void aGoldProductOffersGoldAndAUnionPayPurchaseShowsItsResult() {
        signIn("17766000002");
        Account me = investor("17766000001", server().accountByPhone("17766000002"));
        me.gold = new BigDecimal("500");
        Map<String, Object> p = wallet().addProduct("1", "元宝宝", "5", "100", 30, "10000");
        ProductDetialActivity detail = launch(ProductDetialActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), ProductDetialActivity.class)
                .putExtra("product_id", (String) p.get("productId")).putExtra("product_type", "1"));
        waitUntil(() -> "元宝宝".equals(text(detail, R.id.title)));
        click(detail, R.id.detial_new_button);
        BuyProductActivity buy = follow(detail, BuyProductActivity.class);
        type(buy, R.id.buy_money, "200");
        click(buy, R.id.buy_commit);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, pay.findViewById(R.id.pay_channel_credit_melvitro).getVisibility());
        pay.findViewById(R.id.select_pay_channel).performClick();
        pay.findViewById(R.id.pay_channel_melvitro).performClick();
        pay.findViewById(R.id.btn_next).performClick();
        int n = ShadowToast.shownToastCount();
        typePwd(pay.findViewById(R.id.pay_password), "123456");
        waitUntil(() -> ShadowToast.shownToastCount() > n);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, me.gold.compareTo(new BigDecimal("300")));
        assertEquals(0, me.credit.compareTo(new BigDecimal("1000")));

        // UnionPay, the dialog's first channel: the plug-in answers that the payment was cancelled.
        click(detail, R.id.detial_new_button);
        BuyProductActivity again = follow(detail, BuyProductActivity.class);
        type(again, R.id.buy_money, "100");
        click(again, R.id.buy_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "用户取消了支付".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(0, me.gold.compareTo(new BigDecimal("300")));
    }

    /**
     * Seeds orders directly: 1000.00 placed three days back with a 0.1-rate commission for the
     * parent, then 500.00 placed now. Both are inserted at index 0, so the newer is row 0, refused
     * as under 24 hours, and row 1 is cashed out. The total reads 1000 + 500 = 1500.00. Credit
     * ends at 2003.00: the 1000 start, the 1000 principal, and three days at 36.5% a year on 1000,
     * which is 1.00 a day.
     */
    @Test
    public void cashOutAnInvestmentAndItsCommission() {
        signIn("17764000002");
        Account parent = server().accountByPhone("17764000002");
        Account me = investor("17764000001", parent);
        Map<String, Object> p = wallet().addProduct("0", "季度宝", "36.5", "100", 90, "50000");
        String id = (String) p.get("productId");
        wallet().investments.add(0, melvitro.server.MelvitroServer.map("orderId", "o" + id, "personId", me.personId,
                "productId", id, "orderMoney", "1000.00", "time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L,
                "createDate", "2026-12-14 10:00:00", "taken", false));
        wallet().commissions.add(0, melvitro.server.MelvitroServer.map("commisionId", "c" + id,
                "personId", parent.personId, "orderId", "o" + id, "rate", "0.1", "taken", "0.00"));

        wallet().investments.add(0, melvitro.server.MelvitroServer.map("orderId", "n" + id, "personId", me.personId,
                "productId", id, "orderMoney", "500.00", "time", System.currentTimeMillis(),
                "createDate", "2026-12-17 10:00:00", "taken", false));

        MoneyTypeActivity type = launch(MoneyTypeActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), MoneyTypeActivity.class).putExtra("product_type", "0"));
        waitUntil(() -> "1500.00".equals(text(type, R.id.Investment_money)));
        click(type, R.id.txtSet);
        MyMoneyRecordActivity records = follow(type, MyMoneyRecordActivity.class);
        ListView mine = loaded(records, R.id.my_record_list, 2);
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        MyRecordDetialActivity young = follow(records, MyRecordDetialActivity.class);
        assertEquals("该订单需购买24h之后才能取出!", clickForToast(young.findViewById(R.id.receive_nows)));
        mine.performItemClick(mine.getChildAt(1), 1, 1);
        MyRecordDetialActivity detail = follow(records, MyRecordDetialActivity.class);
        loaded(detail, R.id.record_list, 3);
        assertEquals("提现成功", clickForToast(detail.findViewById(R.id.receive_nows)));
        assertEquals(0, me.credit.compareTo(new BigDecimal("2003.00")));
        assertEquals("订单已经取出", clickForToast(detail.findViewById(R.id.receive_nows)));

        // The parent signs in to collect 0.1 of the 3.00 earned, that is 0.30. The wait is for the
        // parent's credit to turn positive after the confirmation is accepted.
        signIn("17764000002");
        CommissionActivity commission = launch(CommissionActivity.class);
        ListView rows = loaded(commission, R.id.commin_list_view, 1);
        rows.getChildAt(0).findViewById(R.id.to_money_lay).performClick();
        tapDialog(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        waitUntil(() -> parent.credit.signum() > 0);
        assertEquals(0, parent.credit.compareTo(new BigDecimal("0.30")));
    }
}
