/*
 * Exercises the buyer's order list through its order states, using the Shopping base for people,
 * goods, orders and the trade password. Each test creates orders in a chosen numeric state with
 * order, opens the list, picks a tab with tab and acts on a row. It then checks the server's order
 * objects, whose fields change as the app calls the server. courierAndNumber is public so other
 * tests that ship goods can use it. It triggers the send screen's two validation toasts, picks a
 * courier through the list screen's result and submits.
 */
package com.zk.melvitro.activity.common;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.Activity.twdian.PayResultActivity;
import com.melvitro.code.CustomViews.PayDialog;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import melvitro.server.Account;
import melvitro.server.Orders;

public class BuyerOrdersActivityTest extends Shopping {

    /**
     * A missing id gives NullPointerException, and a view that is not a TextView gives
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static BuyerOrdersActivity open() {
        return launch(BuyerOrdersActivity.class);
    }

    /** The pay result's 订单列表 opens the buyer's orders; each tab shows its states. */
    @Test
    public void viewBuyerOrdersByTab() {
        Account seller = person();
        Account buyer = buyer();
        // States 0, 4 and 5 are shown as 待付款, 配送中 and 已收货 in the checks below.
        order(buyer, seller, 0);
        order(buyer, seller, 4);
        order(buyer, seller, 5);
        PayResultActivity result = launch(PayResultActivity.class);
        click(result.findViewById(R.id.order_list));
        BuyerOrdersActivity orders = follow(result, BuyerOrdersActivity.class);
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.title)).getText().toString());

        // Tab 0 lists all three in reverse order of creation: the state-5 order is row 0 and the
        // state-0 order is row 2.
        ListView all = tab(orders, 0, 3);
        assertEquals("已收货", text(row(all, 0), R.id.seller_order_item_person_state));
        assertEquals("配送中", text(row(all, 1), R.id.seller_order_item_person_state));
        assertEquals("待付款", text(row(all, 2), R.id.seller_order_item_person_state));
        assertEquals("羊毛围巾", text(row(all, 2), R.id.seller_order_item_shop_name));
        // Tabs 1, 3 and 4 each show one row here, picking the state-0, state-4 and state-5 orders
        // in turn.
        assertEquals("待付款", text(row(tab(orders, 1, 1), 0), R.id.seller_order_item_person_state));
        assertEquals("配送中", text(row(tab(orders, 3, 1), 0), R.id.seller_order_item_person_state));
        assertEquals("已收货", text(row(tab(orders, 4, 1), 0), R.id.seller_order_item_person_state));
    }

    /** Pay a pending order from the list with the gold balance and the trade password. */
    @Test
    public void payAPendingOrder() {
        Account seller = person();
        Orders.Order order = order(buyer(), seller, 0);
        // The buyer account is looked up from the order's creator, so its gold can be read after
        // paying.
        Account buyer = server().account(order.createPersonId);
        SharePerferenceUtils.getIns().putInt("isSetPwd", 1);
        BuyerOrdersActivity orders = open();
        click(row(tab(orders, 1, 1), 0).findViewById(R.id.buyer_order_item_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        choose(pay, R.id.pay_channel_melvitro, "金元宝支付");
        click(pay.findViewById(R.id.btn_next));
        // Each password character is tapped as a key on the dialog's decor view.
        for (char c : PWD.toCharArray()) {
            tap(pay.getWindow().getDecorView(), "" + c);
        }
        // Waits for the server's order to reach state 2, the state the refund test shows as 待接单.
        waitUntil(() -> order.orderState == 2);
        tab(orders, 1, 0);
        // compareTo is used because BigDecimal.equals also compares scale, so 745 and 745.00 would
        // differ.
        assertEquals(0, new BigDecimal("745").compareTo(buyer.gold));
    }

    /** The pay dialog asks for the order's total, not the price of one item. */
    @Test
    public void payDialogAsksForTheOrderTotal() {
        Account seller = person();
        Account buyer = buyer();
        post(buyer, "/purchaseOrder/doEstablishOrder.htm", "commodityId", "" + goods(seller), "buyNumber", "2",
                "addressId", address(buyer));
        click(row(tab(open(), 1, 1), 0).findViewById(R.id.buyer_order_item_pay));
        // Two items were bought, so the dialog must show 51.00 rather than the price of one.
        assertEquals("51.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_total)).getText().toString());
    }

    /** Close an unpaid order after confirming. */
    @Test
    public void closeAnUnpaidOrder() {
        Account seller = person();
        Orders.Order order = order(buyer(), seller, 0);
        BuyerOrdersActivity orders = open();
        click(row(tab(orders, 1, 1), 0).findViewById(R.id.buyer_order_item_delete));
        tapDialog("确定");
        waitUntil(() -> "关闭订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing sets state 11, which tab 4 then shows as 已关闭.
        assertEquals(11, order.orderState);
        assertEquals("已关闭", text(row(tab(orders, 4, 1), 0), R.id.seller_order_item_person_state));
    }

    /** Confirm receipt of a shipped order; the money goes to the seller. */
    @Test
    public void confirmReceipt() {
        Account seller = person();
        Orders.Order order = order(buyer(), seller, 4);
        BuyerOrdersActivity orders = open();
        click(row(tab(orders, 3, 1), 0).findViewById(R.id.buyer_order_item_receipt));
        waitUntil(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Receipt moves the order from 4 to 5 and must leave the seller with 255 gold, compared
        // without regard to scale.
        assertEquals(5, order.orderState);
        assertEquals(0, new BigDecimal("255").compareTo(seller.gold));
    }

    /** Ask for a refund before the seller accepts (type 1) and after (type 2). */
    @Test
    public void requestARefund() {
        Account seller = person();
        Account buyer = buyer();
        Orders.Order accepted = order(buyer, seller, 3);
        Orders.Order paid = order(buyer, seller, 2);
        BuyerOrdersActivity orders = open();
        // Tab 2 shows both the state-2 and state-3 orders; row 0 is the state-2 one, shown as 待接单.
        ListView list = tab(orders, 2, 2);
        assertEquals("待接单", text(row(list, 0), R.id.seller_order_item_person_state));
        click(row(list, 0).findViewById(R.id.buyer_order_item_refund));
        tapDialog("确定");
        // A refund before acceptance takes state 2 to 6 (type 1); after acceptance, state 3 goes
        // to 7 (type 2).
        waitUntil(() -> paid.orderState == 6);
        // Tab 2 is reopened after the first refund and now holds only the state-3 order.
        list = tab(orders, 2, 1);
        assertEquals("待发货", text(row(list, 0), R.id.seller_order_item_person_state));
        click(row(list, 0).findViewById(R.id.buyer_order_item_refund));
        tapDialog("确定");
        waitUntil(() -> accepted.orderState == 7);
        // Tab 4 then holds two rows, with a refunding order first.
        assertEquals("退款中", text(row(tab(orders, 4, 2), 0), R.id.seller_order_item_person_state));
    }

    /** Send received goods back with a courier and a tracking number. */
    @Test
    public void returnGoods() {
        Account seller = person();
        Orders.Order order = order(buyer(), seller, 5);
        BuyerOrdersActivity orders = open();
        click(row(tab(orders, 4, 1), 0).findViewById(R.id.buyer_order_item_return));
        // The return screen is started for a result, so it is read from the for-result queue and
        // built by hand from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        SendOrderActivity send = Robolectric.buildActivity(SendOrderActivity.class, started.intent).setup().get();
        assertEquals("退货", ((TextView) send.findViewById(R.id.title)).getText().toString());
        courierAndNumber(send, "YT2002");
        // courierAndNumber's last click submits; the screen finishing with the success toast shows
        // the request went through.
        waitUntil(send::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // A return moves state 5 to 8 and stores the chosen courier and number on the order.
        assertEquals(8, order.orderState);
        assertEquals("圆通速递", order.logisticalName);
        assertEquals("YT2002", order.logisticalNo);
    }

    /** The send screen's checks, then a courier picked from the list and a number: used to ship and to return. */
    public static void courierAndNumber(SendOrderActivity send, String number) {
        // With nothing filled in, the first click must ask for the number. The second click, made
        // with a number, must ask for the courier.
        click(send.findViewById(R.id.send_order_express_next));
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.send_order_express_number)).setText(number);
        click(send.findViewById(R.id.send_order_express_next));
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        click(send.findViewById(R.id.send_order_express_name));
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        ExpressListActivity couriers = Robolectric.buildActivity(ExpressListActivity.class, pick.intent).setup().get();
        ListView list = couriers.findViewById(R.id.express_list_choose);
        // Position 1 in the courier list must come back as 圆通速递, checked on the send screen once
        // the result is delivered.
        list.performItemClick(null, 1, 1);
        // The list's result code and intent are handed to the send screen by hand; nothing here
        // delivers them on its own.
        shadowOf(send).receiveResult(pick.intent, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        assertEquals("圆通速递", ((TextView) send.findViewById(R.id.send_order_express_name)).getText().toString());
        // The third click submits with both fields set, and callers wait for the outcome.
        click(send.findViewById(R.id.send_order_express_next));
    }

    /** Track a shipment: courier, number and the server's tracking page. */
    @Test
    public void trackAShipment() throws Exception {
        Account seller = person();
        Orders.Order order = order(buyer(), seller, 4);
        BuyerOrdersActivity orders = open();
        click(row(tab(orders, 3, 1), 0).findViewById(R.id.buyer_order_item_check));
        LogisticsActivity track = follow(orders, LogisticsActivity.class);
        assertEquals("顺丰速运", ((TextView) track.findViewById(R.id.logistics_express_name)).getText().toString());
        assertEquals("订单编号:SF1001", ((TextView) track.findViewById(R.id.logistics_express_number)).getText().toString());
        // The web view's last URL must be the server's tracking page for this order id.
        String url = shadowOf((WebView) track.findViewById(R.id.logistics_webview)).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/purchaseLogistical/getLogisticalInfo.htm?orderId=" + order.orderId, url);
        // Reads that page over HTTP directly and checks it names the courier, the number and the
        // shipped line.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("顺丰速运 SF1001") && page.contains("商家已发货"));
        }
        // Only the toast is checked here, not what the clipboard holds.
        click(track.findViewById(R.id.logistics_express_btn));
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }
}
