/*
 * Robolectric tests for the to-me message screen, run against the in-process server. Each test
 * seeds messages or mystery packets through Home, launches HomeMoreActivity, waits on the list
 * adapter, then checks rows, dialogs, toasts and the server's own state. The screens fill from
 * server replies, so checks poll with waitUntil instead of asserting at once. The static helpers
 * text, toast and dialog are public so other screen tests can reuse them, as
 * IndexSerachActivityTest does with text.
 */
package com.zk.melvitro.activity.my;

import static melvitro.server.MelvitroServer.map;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.CommunityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import melvitro.server.Account;
import melvitro.server.Home;

public class HomeMoreActivityTest extends CommunityTest {

    /**
     * The cast fails if the id is missing or names a view that is not a TextView.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the window's decor view covers the whole activity tree, title bar included.
     */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * This matches only the latest toast, so an older toast with the same text still counts if
     * nothing has replaced it.
     */
    public static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps, then waits for the dialog that the tap opens and gives it. */
    public static Dialog dialog(Runnable tap) {
        // Remembering the dialog open before the tap means a dialog already on screen is not taken
        // for the new one; the check compares identity.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.run();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pagesDeletesAndOpensATransfer() {
        Account from = user("13900810002");
        from.nickname = "转账人";
        Account me = user("13900810001");
        // 21 packet messages plus the transfer make 22, more than the first page of 20, so paging
        // can be seen.
        for (int i = 0; i < 21; i++) {
            Home.message(me, from, 3, "红包" + i, map());
        }
        // The amount "12.5" is shown as "12.50" in the row and as "+12.50" on the detail screen.
        Home.message(me, from, 1, "转账", map("orderId", 7, "orderMoney", "12.5", "orderMoneyUnit", 1));
        HomeMoreActivity more = launch(HomeMoreActivity.class);
        assertEquals("to Me", text(more, R.id.title));
        ListView list = (ListView) more.findViewById(R.id.trans_listview);
        // The first load stops at one page of 20 rows.
        waitUntil(() -> list.getAdapter().getCount() == 20);
        ((BGARefreshLayout) more.findViewById(R.id.manage_money_refresh)).beginLoadingMore();
        // Loading more brings in the remaining 2 of the 22.
        waitUntil(() -> list.getAdapter().getCount() == 22);
        // The transfer was stored last and is the row the test expects at position 0.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("转账", text(first, R.id.txtType));
        assertEquals("12.50", text(first, R.id.txtMoney));

        // Swiping a row open shows 删除; the server drops the message and the list reloads.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        // After the delete the server holds 21 messages and the list reloads back to a first page
        // of 20.
        waitUntil(() -> me.messages.size() == 21 && list.getAdapter().getCount() == 20);

        // The transfer opens its detail, which the server marks read.
        list.performItemClick(null, 0, 0);
        // follow picks up the activity the item click started.
        TransDetialActivity detail = follow(more, TransDetialActivity.class);
        waitUntil(() -> text(detail, R.id.trans_money).equals("+12.50"));
        assertEquals("转账详情", text(detail, R.id.title));
        assertEquals("金元宝", text(detail, R.id.trans_type_name));
        assertEquals(from.accountNo, text(detail, R.id.trans_account));
        assertEquals("转账人", text(detail, R.id.trans_person_name));
        // The test expects the server's first stored message to be the transfer that the detail
        // screen just marked read.
        assertEquals("1", me.messages.get(0).get("isRead"));

        // A notice that is not that transfer: the server's message.
        Intent wrong = new Intent(RuntimeEnvironment.getApplication(), TransDetialActivity.class)
                .putExtra("orderId", 99).putExtra("messageId", (int) me.messages.get(0).get("messageId"));
        launch(TransDetialActivity.class, wrong);
        toast("转账记录不存在");
    }

    @Test
    public void opensAMysteryPacketThenClaimsTheRest() {
        Account me = user("13900810011");
        Home home = server().area(Home.class);
        // Worked sums: opening the 1.25 packet gives gold 1.25; claiming the rest adds 3.5 to gold
        // (4.75) and 2 to credit, so 5.50 is claimed in all.
        home.secretRed(me, new BigDecimal("3.5"), 1);
        home.secretRed(me, new BigDecimal("2"), 2);
        home.secretRed(me, new BigDecimal("1.25"), 1);
        HomeMoreActivity more = launch(HomeMoreActivity.class);
        ListView list = (ListView) more.findViewById(R.id.trans_listview);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("神秘包", text(list.getAdapter().getView(0, null, list), R.id.txtType));

        // The packet added last (1.25) sits at row 0, so tapping it opens that amount.
        Dialog opened = dialog(() -> list.performItemClick(null, 0, 0));
        assertEquals("1.25", text(opened.findViewById(R.id.mystery_layout), R.id.mystery_money));
        assertEquals(0, new BigDecimal("1.25").compareTo(me.gold));
        opened.findViewById(R.id.mystery_cancel).performClick();

        // Opened already: the "got" look, without an amount.
        waitUntil(() -> list.getAdapter().getCount() == 3
                && ((com.zk.melvitro.model.MessageBean.ItemsBean) list.getAdapter().getItem(0)).getIsRead() == 1);
        Dialog got = dialog(() -> list.performItemClick(null, 0, 0));
        assertEquals(View.GONE, got.findViewById(R.id.mystery_money).getVisibility());

        // Claim-all takes the two unopened packets, 3.5 and 2.
        Dialog all = dialog(() -> more.findViewById(R.id.get_all_red).performClick());
        assertEquals("5.50", ((TextView) all.findViewById(R.id.mystery_money)).getText().toString());
        assertEquals(0, new BigDecimal("4.75").compareTo(me.gold));
        assertEquals(0, new BigDecimal("2").compareTo(me.credit));
        // A second claim finds nothing left and only toasts.
        more.findViewById(R.id.get_all_red).performClick();
        toast("暂无可领取的神秘包");

        // What the packets held counts as income in the net-red centre.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewBook).performClick();
        // Income is the sum of all three packets: 1.25 + 3.5 + 2 = 6.75.
        waitUntil(() -> "6.75".equals(text(main, R.id.receive_main)));
    }

    @Test
    public void aFailedLoadSaysSo() {
        user("13900810021");
        // The endpoint is a static field; pointing it at port 1 on localhost makes the load fail,
        // and finally restores it so later tests are unaffected.
        String path = RequestServerApiUsing.TO_ME_MESSAGE;
        RequestServerApiUsing.TO_ME_MESSAGE = "http://127.0.0.1:1/message.htm";
        try {
            launch(HomeMoreActivity.class);
            toast("信息获取失败");
        } finally {
            RequestServerApiUsing.TO_ME_MESSAGE = path;
        }
    }
}
