/*
 * Robolectric tests for the seller's order screen, driven against the test server. Each test first
 * creates orders from a buyer to a seller at a given state number with `order`. It then opens
 * `SellerOrdersActivity`, either from the My tab of `MainActivity` or directly. It reads the state
 * label of rows in the screen's tabs and clicks the row buttons. Finally it checks the toast, the
 * order objects' `orderState` and, for refunds and returns, both accounts' gold balances.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import melvitro.server.Account;
import melvitro.server.Orders;

public class SellerOrdersActivityTest extends Shopping {

    /**
     * Returns the state label shown in a seller-order row, such as "待付款" or "配送中"; every assertion
     * on an order's status goes through it.
     */
    private static String state(View row) {
        return ((TextView) row.findViewById(R.id.seller_order_item_person_state)).getText().toString();
    }

    /** The seller's orders, opened from the My tab, by tab. */
    @Test
    public void viewSellerOrders() {
        Account buyer = buyer();
        Account seller = person();
        // Three orders at states 0, 2 and 4 give one row in each of the checked tabs, while tab 0
        // lists all three.
        order(buyer, seller, 0);
        order(buyer, seller, 2);
        order(buyer, seller, 4);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.viewPerson));
        click(main.findViewById(R.id.my_seller_orders));
        SellerOrdersActivity orders = follow(main, SellerOrdersActivity.class);
        assertEquals("商家订单", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        ListView all = tab(orders, 0, 3);
        assertEquals("配送中", state(row(all, 0)));
        // The buyer is named "用户" plus the phone from index 7 on, which for an 11-digit phone is
        // its last four digits.
        assertEquals("用户" + buyer.phone.substring(7),
                ((TextView) row(all, 0).findViewById(R.id.seller_order_item_person_name)).getText().toString());
        assertEquals("待付款", state(row(tab(orders, 1, 1), 0)));
        assertEquals("待接单", state(row(tab(orders, 2, 1), 0)));
    }

    /** Accept a paid order. */
    @Test
    public void acceptAnOrder() {
        Account buyer = buyer();
        Orders.Order order = order(buyer, person(), 2);
        SellerOrdersActivity orders = launch(SellerOrdersActivity.class);
        ListView list = tab(orders, 2, 1);
        // On a state-2 order only accepting is offered: the ship button stays hidden until the
        // order is accepted.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.seller_order_item_send).getVisibility());
        click(row(list, 0).findViewById(R.id.seller_order_item_receive));
        // Accepting goes through a server request, so the row's label changes some time after the
        // click rather than at once.
        waitUntil(() -> "待发货".equals(state(row(list, 0))));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Accepting moves the order from state 2 to state 3, the same state `shipAnOrder` starts
        // from.
        assertEquals(3, order.orderState);
    }

    /** Ship an accepted order with a courier and a tracking number. */
    @Test
    public void shipAnOrder() {
        Account buyer = buyer();
        Orders.Order order = order(buyer, person(), 3);
        SellerOrdersActivity orders = launch(SellerOrdersActivity.class);
        click(row(tab(orders, 2, 1), 0).findViewById(R.id.seller_order_item_send));
        // The ship button starts `SendOrderActivity` for a result; Robolectric only records that
        // intent, so the next line builds the screen from it by hand.
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        SendOrderActivity send = Robolectric.buildActivity(SendOrderActivity.class, started.intent).setup().get();
        assertEquals("发货", ((TextView) send.findViewById(R.id.title)).getText().toString());
        // Fills in the courier and tracking number with the helper the buyer tests use for their
        // own send form.
        BuyerOrdersActivityTest.courierAndNumber(send, "YT3003");
        // The send form finishes itself once the server accepts the shipment, so its finishing
        // marks the request as done.
        waitUntil(send::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.orderState);
        assertEquals("YT3003", order.logisticalNo);
    }

    /** Approve a refund (money back to the buyer), refuse another, approve a return (the seller pays back). */
    @Test
    public void approveOrRefuseRefundsAndReturns() {
        Account buyer = buyer();
        Account seller = person();
        Orders.Order refund = order(buyer, seller, 2);
        // The buyer asks for refunds on a paid order (type 1) and an accepted order (type 2), and
        // a return on a state-5 order, each through the server's own endpoints.
        post(buyer, "/purchaseOrder/doBuyerRefund.htm", "orderId", "" + refund.orderId, "type", "1");
        Orders.Order refused = order(buyer, seller, 3);
        post(buyer, "/purchaseOrder/doBuyerRefund.htm", "orderId", "" + refused.orderId, "type", "2");
        Orders.Order back = order(buyer, seller, 5);
        post(buyer, "/purchaseOrder/doReturnGoods.htm", "orderId", "" + back.orderId, "logisticalName", "顺丰速运",
                "logisticalCode", "SF", "logisticalNo", "SF9");
        // Balances before the seller acts, so the closing checks show only what the seller's three
        // actions moved.
        assertEquals(0, new BigDecimal("235").compareTo(buyer.gold));
        assertEquals(0, new BigDecimal("255").compareTo(seller.gold));

        SellerOrdersActivity orders = launch(SellerOrdersActivity.class);
        // Tab 4 lists the three requests: row 0 the return, row 1 the type-2 refund and row 2 the
        // type-1 refund.
        ListView list = tab(orders, 4, 3);
        assertEquals("退货中", state(row(list, 0)));
        assertEquals("退款中", state(row(list, 2)));
        // Row 2 is handled first. Approving keeps its row (now labelled "已关闭") and refusing then
        // drops row 1, so the return is still at row 0 for the last click.
        click(row(list, 2).findViewById(R.id.seller_order_item_agree));
        waitUntil(() -> "已关闭".equals(state(row(list, 2))));
        assertEquals(11, refund.orderState);
        click(row(list, 1).findViewById(R.id.seller_order_item_refuse));
        // The refused request leaves the list, so the count falling from 3 to 2 shows the refusal
        // landed; the order goes back to state 3.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(3, refused.orderState);
        click(row(list, 0).findViewById(R.id.seller_order_item_agree));
        waitUntil(() -> back.orderState == 9);

        // The buyer's 235 rises by 510 to 745 and the seller's 255 falls to 0 once the refund and
        // the return are approved.
        assertEquals(0, new BigDecimal("745").compareTo(buyer.gold));
        assertEquals(0, BigDecimal.ZERO.compareTo(seller.gold));
    }
}
