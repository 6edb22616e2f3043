/*
 * Drives the order flow through Robolectric against the test server. The first test builds an
 * order from a goods bean and is stopped for lacking an address. It then picks one through
 * AddressActivity, raises the quantity and pays in the pay dialog by tapping the password digits,
 * and checks the stored order and balance. The second test starts from PayResultActivity and
 * checks the order detail screen it opens.
 */
package com.melvitro.code.Activity.twdian;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.melvitro.code.CustomViews.PayDialog;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.my.AddressActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import melvitro.server.Account;
import melvitro.server.Orders;

public class CreatOrderActivityTest extends Shopping {

    /** Confirm the order with a picked address, pay it from the gold balance with the trade password. */
    @Test
    public void buyGoodsAndPayFromTheWallet() {
        Account seller = person();
        int goodsId = goods(seller);
        Account buyer = buyer();
        // Marks a trade password as set, so the pay dialog goes on to digit entry instead of
        // starting SetPwdActivity.
        SharePerferenceUtils.getIns().putInt("isSetPwd", 1);
        GoodsData goods = new GoodsData();
        goods.setCommodityId(goodsId);
        goods.setShopName("羊毛围巾");
        goods.setCommodityMoney(25.5);
        goods.setBuyNumber(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreatOrderActivity.class)
                .putExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE", goods);
        CreatOrderActivity creat = launch(CreatOrderActivity.class, i);

        // Submitting before any address exists must stop with the address toast, so the address is
        // only added after this check.
        click(creat.findViewById(R.id.next_button));
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());

        address(buyer);
        click(creat.findViewById(R.id.relaAddress));
        // The captured request is reused below to hand AddressActivity's result back to the order
        // screen.
        ShadowActivity.IntentForResult pick = shadowOf(creat).getNextStartedActivityForResult();
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        ListView list = addresses.findViewById(R.id.list_view);
        // The address list fills asynchronously; exactly one row is expected, the address just
        // added.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        tapDialog("确定");
        // The picker's result code and intent are passed back to the order screen explicitly,
        // under the request captured above.
        shadowOf(creat).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("张三", ((TextView) creat.findViewById(R.id.name)).getText().toString());

        ((EditTextWithAddSymbol) creat.findViewById(R.id.buy_count)).setText("2");
        click(creat.findViewById(R.id.next_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, R.id.pay_channel_melvitro, "金元宝支付");
        click(pay.findViewById(R.id.btn_next));
        for (char c : PWD.toCharArray()) {
            tap(pay.getWindow().getDecorView(), "" + c);
        }
        // The order screen finishes once payment succeeds.
        waitUntil(creat::isFinishing);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        PayResultActivity result = follow(creat, PayResultActivity.class);
        // The newest order is the last one in the server's list.
        Orders.Order order = orders().orders.get(orders().orders.size() - 1);
        assertEquals(2, order.orderState);
        // compareTo ignores scale, so a stored 51.00 still matches 51, where equals would not.
        assertEquals(0, new BigDecimal("51").compareTo(order.orderMoney));
        // After paying 51, the buyer's gold must stand at 490.
        assertEquals(0, new BigDecimal("490").compareTo(buyer.gold));
        // The result screen carries the order id as a string extra.
        assertEquals("" + order.orderId, result.getIntent().getStringExtra("orderId"));
    }

    /** The order detail opened from the pay result shows the order and copies its number. */
    @Test
    public void orderDetailFromThePayResult() {
        Account seller = person();
        Account buyer = buyer();
        Orders.Order order = order(buyer, seller, 2);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("orderId", "" + order.orderId).putExtra("res", 1);
        PayResultActivity result = launch(PayResultActivity.class, i);
        click(result.findViewById(R.id.order_detail));
        OrderDetailActivity detail = follow(result, OrderDetailActivity.class);
        TextView number = detail.findViewById(R.id.order_number);
        // The detail loads asynchronously; a non-empty order number means it has arrived.
        waitUntil(() -> number.getText().length() > 0);

        assertEquals(order.orderNo, number.getText().toString());
        assertEquals("羊毛围巾", ((TextView) detail.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("冬季保暖", ((TextView) detail.findViewById(R.id.goods_intro)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // Copying the number is confirmed by a toast.
        click(detail.findViewById(R.id.copy_order));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }
}
