/*
 * Builds orders in chosen states through the Shopping helpers, then checks the rows of the buyer's
 * order list and the server's order endpoints. shown turns the visibility of the seven row buttons
 * into one string per row. The second test takes a single order from unpaid to accepted, sending
 * each refused request before the allowed one, and checks that the state and balances hold.
 */
package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.common.BuyerOrdersActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

import melvitro.server.Account;
import melvitro.server.Orders;

/** What each order state allows: the buttons a buyer's row offers, and the steps the server takes or refuses. */
public class OrderStatesTest extends Shopping {
    /**
     * The order matters: character i of shown's string stands for BUTTONS[i], that is pay, delete,
     * refund, check, receipt, return, relation.
     */
    private static final int[] BUTTONS = {R.id.buyer_order_item_pay, R.id.buyer_order_item_delete,
            R.id.buyer_order_item_refund, R.id.buyer_order_item_check, R.id.buyer_order_item_receipt,
            R.id.buyer_order_item_return, R.id.buyer_order_item_relation};

    /**
     * For example, 1100001 means pay, delete and relation are visible and the other four are
     * hidden.
     */
    private static String shown(View row) {
        StringBuilder b = new StringBuilder();
        for (int id : BUTTONS) {
            b.append(row.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return b.toString();
    }

    /** Pay and close only while unpaid; refund while paid or accepted; track and receive while shipped; return once received. */
    @Test
    public void eachStateOffersItsButtons() {
        Account seller = person();
        Account buyer = buyer();
        buyer.gold = new BigDecimal("10000");
        for (int state : new int[]{0, 2, 3, 4, 5, 11}) {
            order(buyer, seller, state);
        }
        ListView all = tab(launch(BuyerOrdersActivity.class), 0, 6);
        // Rows come newest first, so row 0 is state 11 and row 5 is state 0. State 0 gives
        // 1100001, states 3 and 2 give 0010001, state 4 gives 0001101, state 5 gives 0000011, and
        // state 11 shows no button.
        String[] expected = {"0000000", "0000011", "0001101", "0010001", "0010001", "1100001"};
        for (int i = 0; i < 6; i++) {
            // The row label names which row failed.
            assertEquals("row " + i, expected[i], shown(row(all, i)));
        }
    }

    private static String message(Map<String, Object> reply) {
        // Every endpoint reply carries its outcome as text under message.
        return (String) reply.get("message");
    }

    /** The server takes a step only in the state that allows it, from the right person, with the money there. */
    @Test
    public void theServerRefusesStepsTheStateDoesNotAllow() {
        Account seller = person();
        Account buyer = buyer();
        Account other = person();
        Orders.Order order = order(buyer, seller, 0);
        String id = "" + order.orderId;
        String pay = "/purchaseOrder/doPayOrder.htm";

        // For someone who is not party to the order, the order reads as not existing.
        assertEquals("订单不存在", message(post(other, pay, "orderId", id, "payPWD", PWD, "payType", "4", "assetType", "1")));
        assertEquals("该支付方式暂不可用，请使用余额支付", message(post(buyer, pay, "orderId", id, "payPWD", PWD, "payType", "3", "assetType", "1")));
        assertEquals("交易密码错误", message(post(buyer, pay, "orderId", id, "payPWD", "654321", "payType", "4", "assetType", "1")));
        // assetType 0 is refused for lack of balance, while the same request with assetType 1
        // succeeds further down.
        assertEquals("余额不足", message(post(buyer, pay, "orderId", id, "payPWD", PWD, "payType", "4", "assetType", "0")));
        assertEquals("订单待付款，不能进行此操作", message(post(seller, "/purchaseOrder/doSellerOrder.htm", "orderId", id)));
        // None of the refused requests changed the state or the buyer's balance of 1000.
        assertEquals(0, order.orderState);
        assertEquals(0, new BigDecimal("1000").compareTo(buyer.gold));

        assertEquals("支付成功", message(post(buyer, pay, "orderId", id, "payPWD", PWD, "payType", "4", "assetType", "1")));
        // Once paid, the order reports 待接单 and refuses a second payment, a close and shipping.
        assertEquals("订单待接单，不能进行此操作", message(post(buyer, pay, "orderId", id, "payPWD", PWD, "payType", "4", "assetType", "1")));
        assertEquals("订单待接单，不能进行此操作", message(post(buyer, "/purchaseOrder/doCloseOrder.htm", "orderId", id)));
        assertEquals("订单待接单，不能进行此操作", message(post(seller, "/purchaseOrder/doShellGoods.htm", "orderId", id,
                "logisticalName", "顺丰速运", "logisticalNo", "SF1")));
        // The buyer calling the seller's accept step also sees the order as not existing.
        assertEquals("订单不存在", message(post(buyer, "/purchaseOrder/doSellerOrder.htm", "orderId", id)));
        assertEquals("接单成功", message(post(seller, "/purchaseOrder/doSellerOrder.htm", "orderId", id)));
        assertEquals("订单待发货，不能进行此操作", message(post(buyer, "/purchaseOrder/doReceiveGoods.htm", "orderId", id)));
        // Shipping checks its input: an empty tracking number and then a missing courier are each
        // refused.
        assertEquals("请输入快递单号", message(post(seller, "/purchaseOrder/doShellGoods.htm", "orderId", id,
                "logisticalName", "顺丰速运", "logisticalNo", "")));
        assertEquals("请选择快递公司", message(post(seller, "/purchaseOrder/doShellGoods.htm", "orderId", id,
                "logisticalNo", "SF1")));
        assertEquals(3, order.orderState);
        // The buyer paid 1000 minus 745, that is 255, and at this point nothing has reached the
        // seller.
        assertEquals(0, new BigDecimal("745").compareTo(buyer.gold));
        assertEquals(0, BigDecimal.ZERO.compareTo(seller.gold));
    }
}
