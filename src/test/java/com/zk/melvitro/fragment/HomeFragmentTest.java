/*
 * JVM UI tests of the home tab of MainActivity, run against the test server that the CommunityTest
 * base class reaches. The first test gives a sender seven communities and gives the user seven
 * entries of mixed types. It then checks that the message strip and the community grid each stop
 * at six items, that the grid lists the newest community first, that opening the mystery packet
 * credits the balance, and that each tap starts the expected screen. The second test runs logged
 * out and points the community endpoint at an unreachable address to check the failure toast.
 * launch, started, follow, row, user, community and waitUntil are inherited.
 */
package com.zk.melvitro.fragment;

import static melvitro.server.MelvitroServer.map;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.common.HomeGetMoneyActivity;
import com.zk.melvitro.activity.common.MessageActivity;
import com.zk.melvitro.activity.money.MoneyTabActivity;
import com.zk.melvitro.activity.my.HomeMoreActivity;
import com.zk.melvitro.activity.my.SponsorshipActivity;
import com.zk.melvitro.activity.my.TransDetialActivity;
import com.zk.melvitro.activity.zxing.MipcaActivityCapture;
import com.zk.melvitro.home.MoreActivity;

import org.junit.Test;

import java.math.BigDecimal;

import melvitro.server.Account;
import melvitro.server.Home;

import static com.zk.melvitro.activity.my.HomeMoreActivityTest.dialog;
import static com.zk.melvitro.activity.my.HomeMoreActivityTest.text;
import static com.zk.melvitro.activity.my.HomeMoreActivityTest.toast;

public class HomeFragmentTest extends CommunityTest {

    /**
     * Clicks the view and compares the class of screen with the component of the intent that
     * started(main) returns after the click; a tap that starts nothing or starts a different
     * screen fails here.
     */
    static void opens(MainActivity main, View tap, Class<?> screen) {
        tap.performClick();
        assertEquals(screen.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void showsMyMessagesAndTheFirstSixCommunities() {
        Account from = user("13900850002");
        // Seven communities against a grid that holds six items, so one of them must be left out.
        for (int i = 0; i < 7; i++) {
            community(from, "首页群" + i);
        }
        Account me = user("13900850001");
        // Seven entries: type 21 comes from the server's secretRed call and every other type from
        // Home.message. The strip shows the first five in order (3, 3, 4, 1, 21 give 红包, 红包, 神秘包,
        // 转账, 专属红包), and the sixth slot becomes More.
        for (int type : new int[]{3, 3, 4, 1, 21, 3, 3}) {
            if (type == 21) {
                server().area(Home.class).secretRed(me, new BigDecimal("2"), 1);
            } else {
                Home.message(me, from, type, "消息", map("orderId", 5, "orderMoney", "3", "orderMoneyUnit", 1));
            }
        }
        MainActivity main = launch(MainActivity.class);
        RecyclerView strip = (RecyclerView) main.findViewById(R.id.recyclerView_one);
        // The strip fills only after the data arrives, so poll rather than assert straight after
        // launch.
        waitUntil(() -> strip.getAdapter().getItemCount() == 6);
        String[] names = {"红包", "红包", "神秘包", "转账", "专属红包", "More"};
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], text(row(strip, i), R.id.txtName));
        }
        // With messages present the no-message placeholder is hidden; the logged-out test checks
        // the opposite.
        assertEquals(View.GONE, main.findViewById(R.id.no_message).getVisibility());
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // Creates and binds a holder by hand so the first grid item's text can be read without
        // waiting for layout to attach child views.
        RecyclerView.ViewHolder first = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(first, 0);
        // The communities are named 首页群0 to 首页群6, and position 0 shows 首页群6, the last one created.
        assertEquals("首页群6", text(first.itemView, R.id.community_item_introduce));

        // The mystery packet opens on the spot and pays into the balance.
        Dialog opened = dialog(() -> row(strip, 2).findViewById(R.id.head_image).performClick());
        assertEquals("2.00", text(opened.findViewById(R.id.mystery_layout), R.id.mystery_money));
        assertEquals("金元宝", text(opened.findViewById(R.id.mystery_layout), R.id.mystery_type));
        // compareTo ignores scale, so a balance held as 2.00 still equals 2.
        assertEquals(0, new BigDecimal("2").compareTo(me.gold));

        // Row 3 is the transfer entry (type 1); its head image opens the transfer detail screen.
        opens(main, row(strip, 3).findViewById(R.id.head_image), TransDetialActivity.class);
        // The More tile has two targets: its head image opens HomeMoreActivity, while a click on
        // the whole row opens MoreActivity.
        opens(main, row(strip, 5).findViewById(R.id.head_image), HomeMoreActivity.class);
        opens(main, row(strip, 5), MoreActivity.class);
        opens(main, main.findViewById(R.id.sweep), MipcaActivityCapture.class);

        main.findViewById(R.id.home_message).performClick();
        // follow yields the started MessageActivity, so its tab titles can be read.
        MessageActivity messages = follow(main, MessageActivity.class);
        TabLayout tabs = (TabLayout) messages.findViewById(R.id.message_tablayout);
        assertEquals("群消息", tabs.getTabAt(0).getText().toString());
        assertEquals("聊天", tabs.getTabAt(1).getText().toString());

        main.findViewById(R.id.home_get_money).performClick();
        HomeGetMoneyActivity money = follow(main, HomeGetMoneyActivity.class);
        money.findViewById(R.id.get_money_wealth).performClick();
        // These two checks use started(money) because the clicks happen on the money screen, not
        // on main.
        assertEquals(MoneyTabActivity.class.getName(), started(money).getComponent().getClassName());
        money.findViewById(R.id.get_money_sponsor).performClick();
        assertEquals(SponsorshipActivity.class.getName(), started(money).getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsNoMessagesAndAFailedLoadSaysSo() {
        // No sign-in here, so the app runs logged out.
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        // Communities load even when logged out; waiting for them makes the placeholder checks run
        // after loading.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.message).getVisibility());

        // COMMUNITY_FIND is a shared static field, so it is saved and then restored in finally,
        // even if the toast check fails.
        String path = RequestServerApiUsing.COMMUNITY_FIND;
        // Port 1 on the loopback address normally has nothing listening, so the refresh request
        // fails.
        RequestServerApiUsing.COMMUNITY_FIND = "http://127.0.0.1:1/community.htm";
        try {
            ((com.cjj.MaterialRefreshLayout) main.findViewById(R.id.home_refresh)).autoRefresh();
            // The failed refresh must surface as the toast 信息获取失败.
            toast("信息获取失败");
        } finally {
            RequestServerApiUsing.COMMUNITY_FIND = path;
        }
    }
}
