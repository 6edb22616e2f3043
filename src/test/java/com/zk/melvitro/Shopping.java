package com.zk.melvitro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;
import melvitro.server.Orders;

/** Set-up shared by the order tests: people, goods, addresses and orders in the replacement server. */
public abstract class Shopping extends AppTest {
    public static final String PWD = "123456";

    /** Signs a new person in through the app and returns them. */
    public static Account person() {
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        signIn(phone);
        return server().accountByPhone(phone);
    }

    /** A buyer with a trade password and 1000 gold (10 to the yuan), signed in. */
    public static Account buyer() {
        Account a = person();
        a.tradePwd = PWD;
        a.gold = new BigDecimal("1000");
        return a;
    }

    /** A goods item of seller's at 25.50, as the shop would list it; returns its id. */
    public static int goods(Account seller) {
        int id = 9000 + server().goods.size();
        server().goods.add(MelvitroServer.map("commodityId", id, "createPersonId", seller.personId, "shopName", "羊毛围巾",
                "shopTheme", "冬季保暖", "commodityMoney", 25.5, "pictureUrl", ""));
        return id;
    }

    /** Posts a form to the server as a (null: nobody) and returns the reply. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> post(Account a, String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder(a == null ? "" : "accessToken=" + a.accessToken);
            for (int i = 0; i < kv.length; i += 2) {
                form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an address for a through the server; returns its id. */
    public static String address(Account a) {
        Map<String, Object> r = post(a, "/address/doCreateAddress.htm", "contactName", "张三", "contactNumber",
                "13912345678", "addressProvince", "330000", "addressProvinceName", "浙江省", "addressCity", "330100",
                "addressCityName", "杭州市", "addressDistrict", "330106", "addressDistrictName", "西湖区",
                "addressInfo", "文三路1号");
        return String.valueOf(((Number) ((Map<?, ?>) r.get("data")).get("addressId")).intValue());
    }

    /**
     * An order of one item that buyer placed with seller, taken through the server's own steps up to state
     * (0 unpaid, 2 paid, 3 accepted, 4 shipped, 5 received, 11 closed).
     */
    public static Orders.Order order(Account buyer, Account seller, int state) {
        Map<String, Object> r = post(buyer, "/purchaseOrder/doEstablishOrder.htm", "commodityId", "" + goods(seller),
                "buyNumber", "1", "addressId", address(buyer));
        String id = "" + ((Number) ((Map<?, ?>) r.get("data")).get("orderId")).intValue();
        if (state == 11) {
            post(buyer, "/purchaseOrder/doCloseOrder.htm", "orderId", id);
        }
        if (state >= 2 && state < 11) {
            post(buyer, "/purchaseOrder/doPayOrder.htm", "orderId", id, "payPWD", PWD, "payType", "4", "assetType", "1");
        }
        if (state >= 3 && state < 11) {
            post(seller, "/purchaseOrder/doSellerOrder.htm", "orderId", id);
        }
        if (state >= 4 && state < 11) {
            post(seller, "/purchaseOrder/doShellGoods.htm", "orderId", id, "logisticalName", "顺丰速运",
                    "logisticalCode", "SF", "logisticalNo", "SF1001");
        }
        if (state >= 5 && state < 11) {
            post(buyer, "/purchaseOrder/doReceiveGoods.htm", "orderId", id);
        }
        return orders().order(Integer.parseInt(id));
    }

    public static Orders orders() {
        return server().area(Orders.class);
    }

    /** The order list of the tab at position of an orders screen (buyer or seller), once it shows count rows. */
    public static ListView tab(FragmentActivity orders, int position, int count) {
        ((ViewPager) orders.findViewById(R.id.seller_order_viewpager)).setCurrentItem(position);
        String tag = "android:switcher:" + R.id.seller_order_viewpager + ":" + position;
        waitUntil(() -> {
            Fragment f = orders.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null
                    && ((ListView) f.getView().findViewById(R.id.buyer_order_list)).getAdapter().getCount() == count;
        });
        return orders.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.buyer_order_list);
    }

    /** Row i of list, bound as the list would show it. */
    public static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Clicks v once the main looper is idle (ButterKnife drops a click that comes before the last one's frame ends). */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Clicks the view under root that shows text and has a click listener. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing to tap shows " + text, v);
        click(v);
    }

    /** Clicks the button that shows text in the dialog shown last. */
    public static void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        tap(d.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()
                && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
