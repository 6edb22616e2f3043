/*
 * Tests exclusive red packets sent to one friend, opening a received packet, and the sponsorship
 * offers with their tasks and paging. Accounts come from Shopping's helpers and direct server
 * posts, screens are launched or followed, and results are checked on toasts and on the server's
 * records. befriend, pickImage and sheetReads are shared steps; befriend is public and static for
 * other tests.
 */
package com.zk.melvitro.activity.my;

import static com.melvitro.code.Activity.red.RedPacketsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.melvitro.code.Activity.red.RedPacketsTest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.HomeGetMoneyActivity;
import com.zk.melvitro.activity.common.MyFriendActivity;
import com.zk.melvitro.activity.contanct.FriendsTest;
import com.zk.melvitro.model.Red;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import melvitro.server.Account;
import melvitro.server.Friends;

public class ExclusiveRedTest extends Shopping {

    /** Test setup: a and b become friends through the friend-request endpoints. */
    public static void befriend(Account a, Account b) {
        // The accepting step takes the first apply the server lists, so it expects the apply a has
        // just sent to come first.
        post(a, "/friend/doAddFriend.htm", "friendPersonId", "" + b.personId, "friendType", "1");
        post(b, "/friendApply/doAcceptApply.htm", "applyId", "" + server().area(Friends.class).applies.get(0).get("applyId"));
    }

    /** Taps button, which opens the image selector, and returns one picked image to a; waits for its upload. */
    static void pickImage(Activity a, int button) throws Exception {
        // The file count is read before the result is delivered, so the wait ends on this image's
        // upload. The picked file is a three-byte temporary file passed in the select_result list.
        click(a.findViewById(button));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("red", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        int files = server().files.size();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(image.getPath()))));
        waitUntil(() -> server().files.size() > files);
    }

    /**
     * Extra key read from a started intent to learn which WeChat scene a share targeted. It is
     * compared with WXSceneSession and WXSceneTimeline.
     */
    static final String SCENE = "_wxapi_sendmessagetowx_req_scene";

    /**
     * Reads a TextView on a by id, as a String.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the packet's sheet (its return button) until the first item reads first: the packet's detail names it. */
    static void sheetReads(OnlyRedActivity open, String first) {
        // Each try taps the return button again and reads the newest dialog. The check repeats
        // until the loaded detail has put first as the sheet's first item.
        waitUntil(() -> {
            open.findViewById(R.id.return_button).performClick();
            ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            return first.equals(((TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(0)).getText().toString());
        });
    }

    /** The checks, the friend picked from the friend list, the image, then paid from gold with the trade password. */
    @Test
    public void sendToAFriend() throws Exception {
        // Checks come in order: no friend gives the incomplete-info toast, then no amount, then
        // 0.5, which is refused, then no image. isSetPwd is stored as 1 in preferences before the
        // screen opens. Paying 20 from gold leaves 980, and the friend's newest message has type 4
        // with the introduction as its title.
        Account friend = person();
        Account me = buyer();
        befriend(me, friend);
        SharePerferenceUtils.getIns().putInt("isSetPwd", 1);
        ExclusiveActivity send = launch(ExclusiveActivity.class);
        click(send.findViewById(R.id.btn_ok));
        assertEquals("您填入的信息不完整", ShadowToast.getTextOfLatestToast());

        click(send.findViewById(R.id.friend_nickname));
        // The request is peeked, which leaves it in place for follow. It is kept so the friend
        // list's result code and intent can be delivered back to the send screen against it.
        Intent pick = shadowOf(send).peekNextStartedActivityForResult().intent;
        MyFriendActivity friends = follow(send, MyFriendActivity.class);
        ListView list = friends.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(friends.isFinishing());
        shadowOf(send).receiveResult(pick, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        assertEquals("" + friend.personId, text(send, R.id.friend_id));

        click(send.findViewById(R.id.btn_ok));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.txtMoney)).setText("0.5");
        click(send.findViewById(R.id.btn_ok));
        assertEquals("输入金额非法", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.txtMoney)).setText("20");
        click(send.findViewById(R.id.btn_ok));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // A picture, then another picked while the first upload's answer still waits: each upload keeps to its own
        // picture, and the second is the one kept.
        int first = server().files.size();
        click(send.findViewById(R.id.addImage));
        Intent gallery = shadowOf(send).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("red", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(image.getPath())));
        shadowOf(send).receiveResult(gallery, Activity.RESULT_OK, picked);
        // After the main looper is drained, the loop sleeps until two things hold: the server has
        // the first upload, and the main looper has work again. At that point the upload's answer
        // is queued but not yet handled, and the second pick is made in that window.
        shadowOf(Looper.getMainLooper()).idle();
        while (server().files.size() == first || shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(20);
        }
        send.findViewById(R.id.addImage).performClick();
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // The kept path must carry file number first + 1, which the test takes as the second
        // upload and not the first.
        waitUntil(() -> send.goodsIntroduceImage.contains("/file/" + (first + 1) + "/"));
        ((EditText) send.findViewById(R.id.introduce)).setText("生日快乐");
        click(send.findViewById(R.id.btn_ok));
        RedPacketsTest.payWithGold(ShadowDialog.getLatestDialog());
        waitUntil(() -> "红包发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isFinishing());
        assertEquals(0, new BigDecimal("980").compareTo(me.gold));
        assertEquals(4, friend.messages.get(0).get("messageType"));
        assertEquals("生日快乐", friend.messages.get(0).get("messageTitle"));
    }

    /** The friend opens the packet from the "to Me" list and is paid once; the sheet chats with a friend, adds one who is not. */
    @Test
    public void openAReceivedPacket() {
        // The packet of 12 is published from gold through the server as me, with the trade
        // password, before the friend signs in. Opening it pays 12 and marks the message read.
        // After the friendship is deleted, the same intent is opened again and gold stays at 12,
        // so payment happens once. This time the sheet offers 加好友 instead of 聊天, and its apply
        // goes to me.
        Account friend = person();
        Account me = buyer();
        befriend(me, friend);
        post(me, "/release/doPublishExclusive.htm", "receivePersonId", "" + friend.personId, "orderMoney", "12",
                "redImage", "", "redIntroduce", "新年快乐", "isTiming", "0", "payType", "4", "assetType", "1", "payPWD", PWD);
        signIn(friend.phone);
        HomeMoreActivity more = launch(HomeMoreActivity.class);
        ListView list = more.findViewById(R.id.trans_listview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        OnlyRedActivity open = follow(more, OnlyRedActivity.class);
        assertEquals("12.00", text(open, R.id.red_price));
        assertEquals("新年快乐", text(open, R.id.red_content));
        waitUntil(() -> new BigDecimal("12").compareTo(friend.gold) == 0);
        assertEquals("1", friend.messages.get(0).get("isRead"));
        sheetReads(open, "聊天");
        post(friend, "/friend/doDeleteFriend.htm", "friendId", (String) friend.friends.get(0).get("friendId"));
        OnlyRedActivity again = launch(OnlyRedActivity.class, open.getIntent());
        waitUntil(() -> "1".equals(friend.messages.get(0).get("isRead")));
        assertEquals(0, new BigDecimal("12").compareTo(friend.gold));
        sheetReads(again, "加好友");
        tapDialog("加好友");
        waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(me.personId, server().area(Friends.class).applies.get(0).get("recipientPersonId"));
    }

    /**
     * From Home's 赚钱, 商家赞助 lists the packets on offer; one opened, its task taken and saved; 所领任务 lists the
     * tasks taken, and a task's QR code mails its link and shares it to WeChat.
     */
    @Test
    public void sponsorshipTasks() throws Exception {
        // An offer is published by another account before me is created, so the list has an entry
        // to open. The task is saved only after the upload's path has reached the screen, and the
        // saved record is the server's last task. A second task, 冬日热饮, is taken through the
        // server, so 所领任务 lists two, with the one saved through the screen first.
        Map<String, Object> offer = RedPacketsTest.publish(person(), "夏日饮品", 2, "0.50");
        Account me = person();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.home_get_money).performClick();
        HomeGetMoneyActivity home = follow(main, HomeGetMoneyActivity.class);
        home.findViewById(R.id.get_money_sponsor).performClick();
        SponsorshipActivity sponsors = follow(home, SponsorshipActivity.class);
        assertEquals("商家赞助", text(sponsors, R.id.title));
        ListView list = sponsors.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        SponsorshipDetail detail = follow(sponsors, SponsorshipDetail.class);
        waitUntil(() -> "夏日饮品".equals(text(detail, R.id.txtTile)));
        click(detail.findViewById(R.id.txtSet));
        ReceiveTaskActivity task = follow(detail, ReceiveTaskActivity.class);
        assertEquals("夏日饮品", text(task, R.id.oldTitle));
        pickImage(task, R.id.newProImage);
        ((EditText) task.findViewById(R.id.newIntroduce)).setText("冰爽一夏");
        waitUntil(() -> task.redGoodsIntroduceImage.contains("/file/"));
        click(task.findViewById(R.id.txtSet));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        melvitro.server.Red reds = server().area(melvitro.server.Red.class);
        Map<String, Object> saved = reds.tasks.get(reds.tasks.size() - 1);
        assertEquals("冰爽一夏", saved.get("redGoodsIntroduce"));
        assertEquals("" + offer.get("releaseId"), saved.get("releaseId"));
        assertTrue(String.valueOf(saved.get("redGoodsIntroduceImage")).contains("/file/") && task.isFinishing());

        post(me, "/release/doReceiveSupportRed.htm", "releaseId", "" + offer.get("releaseId"), "redGoodsTitle", "冬日热饮");
        click(sponsors.findViewById(R.id.txtSet));
        LedTaskActivity led = follow(sponsors, LedTaskActivity.class);
        ListView taken = led.findViewById(R.id.list_view);
        waitUntil(() -> taken.getAdapter().getCount() == 2);
        assertEquals(saved.get("redGoodsTitle"), HomeMoreActivityTest.text(taken.getAdapter().getView(0, null, taken), R.id.txtName));
        View row = taken.getAdapter().getView(1, null, taken);
        assertEquals("冬日热饮", HomeMoreActivityTest.text(row, R.id.txtName));
        row.findViewById(R.id.viewDetail).performClick();
        assertEquals(SponsorshipDetail.class.getName(), started(led).getComponent().getClassName());
        row.findViewById(R.id.viewCreateQrCode).performClick();
        TaskQrCodeActivity qr = follow(led, TaskQrCodeActivity.class);
        assertEquals("任务二维码", text(qr, R.id.title));
        // The link must name the offer's release id as businessId followed by &, so a longer id
        // that merely starts with it cannot match.
        assertTrue(qr.url.contains("businessId=" + offer.get("releaseId") + "&"));
        assertNotNull(((ImageView) qr.findViewById(R.id.image)).getDrawable());

        // 分享 shows the WeChat choices: 微信好友 sends to a chat, 朋友圈 to the timeline.
        click(qr.findViewById(R.id.topbar_action));
        click(qr.findViewById(R.id.wx_share_imgs));
        assertEquals(SendMessageToWX.Req.WXSceneSession, started(qr).getIntExtra(SCENE, -1));
        click(qr.findViewById(R.id.wx_share_img));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, started(qr).getIntExtra(SCENE, -1));
        click(qr.findViewById(R.id.cancl_share));

        // 发送 mails the task's link: an empty address is refused, a given one answered and the screen closed.
        click(qr.findViewById(R.id.btn_send));
        waitUntil(() -> "请输入邮箱地址".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) qr.findViewById(R.id.mail_text)).setText("me@example.com");
        click(qr.findViewById(R.id.btn_send));
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(qr.isFinishing());
        // The mail record holds exactly the sender, the address and the QR's link.
        assertEquals(Map.of("personId", me.personId, "mail", "me@example.com", "url", qr.url), reds.mails.get(0));
    }

    /** More than ten packets on offer are all reached by load more; back on the list, page 1 shows once. */
    @Test
    public void sponsorshipLoadMore() {
        // Twelve offers from one account exceed the first page of ten, and person() then creates
        // the viewing account. Load more must bring in all twelve titles. Pause then resume
        // reloads from page 1, so ten rows are expected, not a page appended again.
        Account boss = person();
        for (int i = 0; i < 12; i++) {
            RedPacketsTest.publish(boss, "赞助" + i, 1, "0.30");
        }
        person();
        ActivityController<SponsorshipActivity> screen = Robolectric.buildActivity(SponsorshipActivity.class).setup();
        SponsorshipActivity sponsors = screen.get();
        ListView list = sponsors.findViewById(R.id.list_view);
        FriendsTest.idle();
        assertEquals(10, list.getAdapter().getCount());
        ((MaterialRefreshLayout) sponsors.findViewById(R.id.refresh)).autoRefreshLoadMore();
        waitUntil(() -> list.getAdapter().getCount() > 10);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((Red) list.getAdapter().getItem(i)).getGoodsTitle());
        }
        for (int i = 0; i < 12; i++) {
            assertTrue(shown.contains("赞助" + i));
        }
        screen.pause().resume();
        FriendsTest.idle();
        assertEquals(10, list.getAdapter().getCount());
    }
}
