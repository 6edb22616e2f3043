/*
 * Runs the red-packet screens under Robolectric against the test server reached through server(),
 * checking both what the screens show and what the server then holds. Tests create accounts with
 * person() or buyer(), seed packets with publish(), and open screens with launch and follow.
 * Server answers arrive asynchronously, so each step waits with waitUntil or idles the main looper
 * before asserting. The static helpers wrap the repeated moves: paying in the pay dialog, finding
 * the tab lists, and opening the newest packet or my packets.
 */
package com.melvitro.code.Activity.red;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.sunday.common.widgets.UIAlertView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.fragment.MyFragment2;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.wxapi.WXEntryActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import melvitro.server.Account;

public class RedPacketsTest extends Shopping {

    /** Test setup: a's packet of count × price, paid from gold given to a here, as the publish endpoint keeps it. */
    public static Map<String, Object> publish(Account a, String theme, int count, String price) {
        // The publish call below sends PWD as payPWD, so the account's trade password must match
        // it.
        a.tradePwd = PWD;
        // Credits count × price, e.g. 2 × 0.50 = 1.00, the total the publish then pays.
        a.gold = a.gold.add(new BigDecimal(price).multiply(BigDecimal.valueOf(count)));
        Map<String, Object> r = post(a, "/release/doPublishAdvertisement.htm", "shopName", theme, "shopTheme", "好物推荐",
                "pictureUrl", server().baseUrl() + "/file/1/a.jpg", "redNumber", "" + count, "redPrice", price,
                "supportMoney", "0", "payType", "4", "assetType", "1", "payPWD", PWD);
        // assertEquals compares objects here, so the code must be the Double 200.0; an Integer 200
        // would fail.
        assertEquals(200.0, r.get("code"));
        // Index 0 holds the newest packet, as browseRedPackets shows; the tests read later server
        // changes such as redSurplus and isShelf through this map.
        return server().reds.get(0);
    }

    /** Pays in the pay dialog with the gold balance and the trade password. */
    public static void payWithGold(Dialog pay) {
        // Selects the gold channel by its view id and label before moving on.
        choose(pay, R.id.pay_channel_melvitro, "金元宝支付");
        pay.findViewById(R.id.btn_next).performClick();
        // Each password character is tapped as the keypad key labelled with it, on the dialog's
        // own window.
        for (char c : PWD.toCharArray()) {
            tap(pay.getWindow().getDecorView(), "" + c);
        }
    }

    /** The list views under v, in layout order. */
    public static List<ListView> lists(View v, List<ListView> into) {
        // Visits v before its children and the children in index order, so in the tests tab 0 is
        // the sent list and tab 1 the received one.
        if (v instanceof ListView) {
            into.add((ListView) v);
        }
        // The instanceof check in the condition ends the loop at once for a plain view, so the
        // cast only runs on a ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            lists(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    /** Clicks v and lets the main looper run, as a tap does (ButterKnife ignores a second click until then). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if id is not a TextView, and NullPointerException if root has
        // no such view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pulls root's packet list to refresh and taps its first row before the new page comes; the row's page opens. */
    static void tapWhileRefreshing(Activity screen, View root) {
        ((MaterialRefreshLayout) root.findViewById(R.id.refresh)).autoRefresh();
        ListView rows = root.findViewById(R.id.red_list);
        // Posted rather than called, so the click runs in the same idle as the work autoRefresh
        // queued.
        new Handler(Looper.getMainLooper()).post(() -> rows.performItemClick(null, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RedDetailActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** Opens the red-packet list and taps the newest packet. */
    static RedDetailActivity openNewest() {
        RedListActivity list = launch(RedListActivity.class);
        ListView rows = list.findViewById(R.id.red_list);
        // The list loads asynchronously, so clicking before rows exist would hit an empty adapter.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        return follow(list, RedDetailActivity.class);
    }

    /** Opens my ad red packets from the My tab of the main screen. */
    static MyRedListActivity openMine() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        // The fragment appears only after the tab switch settles, so the wait needs both a
        // MyFragment2 and its view.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment2 && f.getView() != null));
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment2).findFirst().get()
                .getView().findViewById(R.id.my_red).performClick();
        return follow(main, MyRedListActivity.class);
    }

    /**
     * The list pages ten at a time, says when there is no more, starts again from page 1 when back on screen,
     * shows the empty view with no packets; the T1 tab.
     */
    @Test
    public void browseRedPackets() {
        // Clearing leaves no packets, so the list must first show its empty view.
        server().reds.clear();
        Account boss = person();
        person();
        synced();
        ActivityController<RedListActivity> screen = Robolectric.buildActivity(RedListActivity.class).setup();
        RedListActivity list = screen.get();
        waitUntil(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Twelve packets: one full page of ten and two more for the second page.
        for (int i = 1; i <= 12; i++) {
            publish(boss, "红包" + i, 2, "0.50");
        }
        ListView rows = list.findViewById(R.id.red_list);
        MaterialRefreshLayout refresh = list.findViewById(R.id.refresh);
        refresh.autoRefresh();
        // The first page holds ten rows, newest first, so row 0 is 红包12.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());
        assertEquals("红包12", text(row(rows, 0), R.id.red_theme));
        // The count label of an untouched packet of 2 reads 2/2.
        assertEquals("2/2", text(row(rows, 0), R.id.red_count));
        refresh.autoRefreshLoadMore();
        waitUntil(() -> rows.getAdapter().getCount() == 12);
        // A third page has nothing left, which the screen reports with a toast instead of rows.
        refresh.autoRefreshLoadMore();
        waitUntil(() -> "更多红包还在赶来路上哦".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming reloads from page 1, dropping the list from 12 back to 10 rows.
        screen.pause().resume();
        waitUntil(() -> rows.getAdapter().getCount() == 10);
        tapWhileRefreshing(list, list.getWindow().getDecorView());

        MainActivity main = launch(MainActivity.class);
        // The viewScan tab hosts RedListFragment, the same packet list inside the main screen.
        main.findViewById(R.id.viewScan).performClick();
        // Waits until the fragment's list has an adapter, that is, until its first page has
        // arrived.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RedListFragment
                && ((ListView) f.getView().findViewById(R.id.red_list)).getAdapter() != null));
        View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RedListFragment)
                .findFirst().get().getView();
        assertEquals("随手赚", text(tab, R.id.title));
        assertEquals(10, ((ListView) tab.findViewById(R.id.red_list)).getAdapter().getCount());
        // The same mid-refresh tap is checked on the tab, with main as the screen that starts the
        // detail page.
        tapWhileRefreshing(main, tab);
    }

    /** The packet's page, the countdown, the grab that pays the reader, then the share, reported once WeChat says it went out; a packet that ran out. */
    @Test
    public void watchAndGrab() throws Exception {
        Account boss = person();
        // A packet of 2 × 0.50, so one grab leaves redSurplus at 1.
        Map<String, Object> red = publish(boss, "春季新品", 2, "0.50");
        Account me = person();
        RedDetailActivity detail = openNewest();
        String url = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("releaseId=" + red.get("releaseId")));
        // Fetches the page over HTTP from the test server and checks it carries the theme.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("春季新品"));
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.red_timer).equals("10秒后可领取红包"));
        // Advances the looper clock by the full ten seconds so the countdown runs out and the grab
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.red_amount).equals("恭喜获得0.50元"));
        // compareTo ignores scale, so 0.50 and 0.5 both match.
        assertEquals(0, new BigDecimal("0.50").compareTo(me.gold));
        assertEquals(1, red.get("redSurplus"));
        tap(detail.getWindow().getDecorView(), "分享");
        Intent toWeChat = started(detail);
        // WXEntryActivity finishes on any error answer without clearing RedDetailActivity.sharing,
        // so a cancel reports nothing yet leaves the share pending.
        WXEntryActivityTest.answer(WXEntryActivityTest.shareAnswer(toWeChat, BaseResp.ErrCode.ERR_USER_CANCEL));
        // shareId 0 shows that the cancel reported nothing.
        assertEquals(0, server().grabs.get(0).get("shareId"));
        // Answering the same intent with ERR_OK goes through shareRed, which reports the share
        // with me's personId.
        WXEntryActivityTest.answer(WXEntryActivityTest.shareAnswer(toWeChat, BaseResp.ErrCode.ERR_OK));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(me.personId, server().grabs.get(0).get("shareId"));

        // A single packet of 0.30, grabbed at once by another new account, so nothing is left for
        // me.
        Map<String, Object> last = publish(boss, "最后一个", 1, "0.30");
        post(person(), "/grabRed/doGrabMoney.htm", "releaseId", "" + last.get("releaseId"));
        // Signs in as me again before opening the exhausted packet.
        signIn(me.phone);
        RedDetailActivity late = openNewest();
        waitUntil(() -> text(late.getWindow().getDecorView(), R.id.red_timer).equals("10秒后可领取红包"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After the countdown the empty packet shows its sold-out text instead of an amount.
        waitUntil(() -> text(late.getWindow().getDecorView(), R.id.red_amount).equals("红包已被抢完"));
        // me's gold is still the 0.50 from the first grab.
        assertEquals(0, new BigDecimal("0.50").compareTo(me.gold));

        // The grab counts as income in the net-red centre.
        MainActivity main = launch(MainActivity.class);
        // viewBook opens the tab whose receive_main total must include the 0.50 grab.
        main.findViewById(R.id.viewBook).performClick();
        waitUntil(() -> "0.50".equals(text(main.getWindow().getDecorView(), R.id.receive_main)));
    }

    /** My sent and received packets with their counts; take one down (the rest comes back) and delete one. */
    @Test
    public void mySentAndReceived() {
        Account other = person();
        Map<String, Object> theirs = publish(other, "别人的红包", 2, "1.00");
        Account me = person();
        // Three packets of 1.00, none of them grabbed, so taking it down returns 3.00.
        Map<String, Object> mine = publish(me, "我的红包", 3, "1.00");
        post(me, "/grabRed/doGrabMoney.htm", "releaseId", "" + theirs.get("releaseId"));
        // Taken after the grab, so the refund can be checked on its own.
        BigDecimal gold = me.gold;
        MyRedListActivity my = openMine();
        // Each count sits in front of its label: one sent, one received.
        waitUntil(() -> text(my.getWindow().getDecorView(), R.id.red_send).equals("1已发")
                && text(my.getWindow().getDecorView(), R.id.red_accept).equals("1已接"));
        // Both tabs load separately, so every list needs an adapter before rows are read.
        waitUntil(() -> lists(my.getWindow().getDecorView(), new ArrayList<>()).stream().allMatch(l -> l.getAdapter() != null));
        List<ListView> tabs = lists(my.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("我的红包", text(row(tabs.get(0), 0), R.id.red_theme));
        // cover_btn on a sent row takes the packet down.
        row(tabs.get(0), 0).findViewById(R.id.cover_btn).performClick();
        waitUntil(() -> "已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mine.get("isShelf"));
        // The refund is the three unclaimed 1.00 packets: gold + 3.
        assertEquals(0, gold.add(new BigDecimal("3")).compareTo(me.gold));
        // With none left the number is dropped and only the label remains.
        assertEquals("已发", text(my.getWindow().getDecorView(), R.id.red_send));
        // On the received tab the same button deletes the grab record.
        row(tabs.get(1), 0).findViewById(R.id.cover_btn).performClick();
        waitUntil(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已接", text(my.getWindow().getDecorView(), R.id.red_accept));
        // Deleting removes me's grab from the server, not only the row.
        assertTrue(server().grabs.stream().noneMatch(g -> g.get("personId").equals(me.personId)));
    }

    /** Two received packets deleted before the server answers the first: both rows go, and only they. */
    @Test
    public void deleteTwoReceivedAtOnce() {
        Account other = person();
        Map<String, Object> first = publish(other, "第一个", 2, "1.00");
        Map<String, Object> second = publish(other, "第二个", 2, "1.00");
        Account me = person();
        post(me, "/grabRed/doGrabMoney.htm", "releaseId", "" + first.get("releaseId"));
        post(me, "/grabRed/doGrabMoney.htm", "releaseId", "" + second.get("releaseId"));
        MyRedListActivity my = openMine();
        waitUntil(() -> text(my.getWindow().getDecorView(), R.id.red_accept).equals("2已接")
                && lists(my.getWindow().getDecorView(), new ArrayList<>()).get(1).getAdapter() != null);
        ListView accepted = lists(my.getWindow().getDecorView(), new ArrayList<>()).get(1);
        // performClick, not click(), so the main looper does not run between the two deletes and
        // both requests go out before any answer is handled.
        row(accepted, 0).findViewById(R.id.cover_btn).performClick();
        // Row 1 is read before any row was removed, so this is the second packet.
        row(accepted, 1).findViewById(R.id.cover_btn).performClick();
        waitUntil(() -> text(my.getWindow().getDecorView(), R.id.red_accept).equals("已接"));
        // An empty adapter shows that both rows went.
        assertEquals(0, accepted.getAdapter().getCount());
        assertTrue(server().grabs.stream().noneMatch(g -> g.get("personId").equals(me.personId)));
    }

    /** Pulling up on a tab that never loaded says there is no more; a refresh that finds nothing empties the tab. */
    @Test
    public void emptyTabs() {
        // me publishes nothing and receives one packet, so the sent tab never gets rows.
        Map<String, Object> theirs = publish(person(), "别人的红包", 2, "1.00");
        Account me = person();
        post(me, "/grabRed/doGrabMoney.htm", "releaseId", "" + theirs.get("releaseId"));
        MyRedListActivity my = openMine();
        waitUntil(() -> lists(my.getWindow().getDecorView(), new ArrayList<>()).get(1).getAdapter() != null);
        List<ListView> tabs = lists(my.getWindow().getDecorView(), new ArrayList<>());
        ((MaterialRefreshLayout) tabs.get(0).getParent()).autoRefreshLoadMore();
        waitUntil(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // Deletes the only received packet straight through the endpoint, so the screen still
        // shows its old row.
        post(me, "/acceptRed/deleteAcceptRed.htm", "releaseId", "" + theirs.get("releaseId"));
        ((MaterialRefreshLayout) tabs.get(1).getParent()).autoRefresh();
        // A refresh that finds nothing leaves the list with no adapter at all rather than an empty
        // one.
        waitUntil(() -> tabs.get(1).getAdapter() == null);
    }

    /** The take-down records, opened from my packets; a record opens the packet's page. */
    @Test
    public void takeDownRecords() throws Exception {
        Account me = person();
        Map<String, Object> red = publish(me, "下架的红包", 1, "0.50");
        // Takes the packet down by its orderNo through the endpoint, so a record exists before the
        // screen opens.
        post(me, "/release/doAdvertisementShelves.htm", "orderNo", (String) red.get("orderNo"));
        MyRedListActivity my = openMine();
        // The top-right button opens the take-down records.
        my.findViewById(R.id.top_right_text_btn).performClick();
        RedShelvesRecordsActivity records = follow(my, RedShelvesRecordsActivity.class);
        ListView rows = records.findViewById(R.id.red_list);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertEquals("下架的红包", text(row(rows, 0), R.id.red_theme));
        rows.performItemClick(null, 0, 0);
        String page = shadowOf((WebView) follow(records, RedDetailActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
        // The record's page still carries the taken-down packet's theme.
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("下架的红包"));
        // The mid-refresh tap must open the packet page on this screen as well.
        tapWhileRefreshing(records, records.getWindow().getDecorView());
    }

    /** From the main screen's create dialog, the two publish screens with their checks; UnionPay leaves it unpaid, gold pays. */
    @Test
    public void publishARedPacket() throws Exception {
        // buyer() starts with 1000 gold, as the check after the unpaid attempt shows.
        Account me = buyer();
        SharePerferenceUtils.getIns().putString("isSafe", "1");
        SharePerferenceUtils.getIns().putInt("isSetPwd", 1);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewCommunity).performClick();
        // viewCommunity shows a create dialog; this item leads to the packet screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_item_layout).performClick();
        FillImageAndIntroActivity fill = follow(main, FillImageAndIntroActivity.class);
        // The fill screen starts the image picker at once; pick is kept so its results can be
        // delivered later.
        Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;
        assertEquals("普通红包", text(fill.getWindow().getDecorView(), R.id.title));
        // Leaving with back asks for confirmation in a UIAlertView, which is dismissed so the test
        // stays on the screen.
        click(fill.findViewById(R.id.back_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UIAlertView && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        fill.findViewById(R.id.next_button).performClick();
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.red_theme)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六");
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.red_theme)).setText("新店开张");
        fill.findViewById(R.id.next_button).performClick();
        assertEquals("请设置主图", ShadowToast.getTextOfLatestToast());
        File image = File.createTempFile("red", ".jpg");
        // The file's bytes do not matter here; only its path goes back in select_result.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(image.getPath()))));
        // A long press on the picture shows its delete button, which takes the picture out again.
        View picture = fill.findViewById(R.id.photo_preview_img);
        picture.findViewById(R.id.ImagePicker_ImageView).performLongClick();
        assertTrue(picture.findViewById(R.id.ImagePicker_ImageDelete).isShown());
        // click() idles the looper so the deletion lands before next is tried.
        click(picture.findViewById(R.id.ImagePicker_ImageDelete));
        fill.findViewById(R.id.next_button).performClick();
        assertEquals("请设置主图", ShadowToast.getTextOfLatestToast());
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(image.getPath()))));
        ((EditText) fill.findViewById(R.id.red_intro)).setText("全场八折");
        fill.findViewById(R.id.next_button).performClick();
        // The fill screen finishes once it hands over to the settings screen.
        waitUntil(fill::isFinishing);
        FillRedSettingActivity setting = follow(fill, FillRedSettingActivity.class);

        EditText money = setting.findViewById(R.id.red_money), count = setting.findViewById(R.id.red_count);
        click(setting.findViewById(R.id.next_button));
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());
        // 0.2 with the count field still empty fails on the count first, and the screen resets the
        // count to 1.
        money.setText("0.2");
        click(setting.findViewById(R.id.next_button));
        assertEquals("红包数量输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count.getText().toString());
        // 0.2 with count 1 now fails the minimum amount.
        click(setting.findViewById(R.id.next_button));
        assertEquals("红包金额输入过小", ShadowToast.getTextOfLatestToast());
        money.setText("0.5");
        // A count of 0 is refused and also reset to 1.
        count.setText("0");
        click(setting.findViewById(R.id.next_button));
        assertEquals("红包数量输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count.getText().toString());
        // Turning on the sale switch makes price and commission required.
        setting.findViewById(R.id.switch_open_sale).performClick();
        click(setting.findViewById(R.id.next_button));
        assertEquals("请设置价格", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.goods_price)).setText("10");
        ((EditText) setting.findViewById(R.id.goods_interest)).setText("10");
        click(setting.findViewById(R.id.next_button));
        assertEquals("佣金设置过高", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.goods_interest)).setText("1");
        // Four packets of 0.5 cost 2 gold, which the final balance checks.
        count.setText("4");
        click(setting.findViewById(R.id.next_button));
        // UnionPay, the preset channel, never pays: the order waits unpaid and nothing is taken.
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.btn_next).performClick();
        // The cancel message comes in an AlertDialog, read through its Robolectric shadow.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "用户取消了支付".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The newest unpaid order is the last entry of unpaid and carries the theme entered above.
        assertEquals("新店开张", server().area(melvitro.server.Red.class).unpaid.get(server().area(melvitro.server.Red.class).unpaid.size() - 1).get("shopName"));
        assertEquals(0, new BigDecimal("1000").compareTo(me.gold));
        // The same pay dialog then pays with gold and the trade password.
        payWithGold(pay);
        waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = started(setting);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is asked to open on page 1.
        assertEquals(1, next.getIntExtra("page", 0));
        Map<String, Object> red = server().reds.get(0);
        assertEquals("新店开张", red.get("shopName"));
        assertEquals("全场八折", red.get("shopTheme"));
        assertEquals(4, red.get("redNumber"));
        // The picked image was uploaded, so its URL points under /file/.
        assertTrue(String.valueOf(red.get("pictureUrl")).contains("/file/"));
        // 1000 - 4 × 0.5 = 998.
        assertEquals(0, new BigDecimal("998").compareTo(me.gold));
    }
}
