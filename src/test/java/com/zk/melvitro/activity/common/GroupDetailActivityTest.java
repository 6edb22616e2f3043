/*
 * Tests the community detail screen: group chat, moments and their comments, the top-right menu's
 * share and invite entries, and the shop logo. The intent built by detail copies the title, image,
 * introduction, shop flag, creator and nickname from the server's community map, so a change to
 * that map takes effect only in intents built after it. Type 2 opens the screen as the owner and
 * type 0 as an ordinary member, and the moment-posting button and the shop logo depend on it.
 * Assertions compare what the list adapters show with the server's chats, moods and invites lists.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.Activity.twdian.AddShopActivity;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.TransferActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import melvitro.server.Account;

public class GroupDetailActivityTest extends CommunityTest {

    /** The intent a community tile opens for someone of role type (as MyGroupFragment builds it). */
    static Intent detail(Map<String, Object> c, int type) {
        // The int casts unbox the map values, so a community map without isShop or createPersonId
        // throws a NullPointerException here.
        return new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("communityId", id(c)).putExtra("type", type).putExtra("title", (String) c.get("communityTitle"))
                .putExtra("image", (String) c.get("personImage")).putExtra("introduce", (String) c.get("communityIntroduce"))
                .putExtra("isShop", (int) c.get("isShop")).putExtra("createPersonId", (int) c.get("createPersonId"))
                .putExtra("personNickname", (String) c.get("personNickname"));
    }

    private static long count(List<Map<String, Object>> posts, Map<String, Object> c) {
        // The server lists are shared by every community, so entries are matched on communityId
        // with equals before counting.
        return posts.stream().filter(m -> m.get("communityId").equals(c.get("communityId"))).count();
    }

    /** Opens the top-right menu and taps one of its rows. */
    static void menu(GroupDetailActivity d, int row) {
        // The tran_record view opens the menu dialog, and the row is then looked up inside that
        // latest dialog.
        d.findViewById(R.id.tran_record).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    // Chat; empty text is not sent.
    @Test
    public void chat() {
        Account a = user("13901400011");
        Map<String, Object> c = community(a, "茶友会");
        // Type 2 opens the screen with the owner's controls.
        GroupDetailActivity d = launch(GroupDetailActivity.class, detail(c, 2));
        assertEquals("茶友会", ((TextView) d.findViewById(R.id.title)).getText().toString());
        EditText text = (EditText) d.findViewById(R.id.group_detail_edit);
        // Clicked with the field still empty; the later count of exactly one message proves that
        // nothing was sent.
        d.findViewById(R.id.group_detail_send_btn).performClick();
        text.setText("大家好");
        d.findViewById(R.id.group_detail_send_btn).performClick();
        ListView chat = (ListView) d.findViewById(R.id.group_detail_chat_list);
        // Sending is asynchronous, so the test waits for the chat list to hold the message.
        waitUntil(() -> chat.getAdapter().getCount() == 1);
        // The input is cleared once the message has gone.
        assertEquals("", text.getText().toString());
        assertEquals(1, count(groups().chats, c));
        View row = chat.getAdapter().getView(0, null, chat);
        assertEquals("大家好", ((TextView) row.findViewById(R.id.group_detail_chat_list_msg)).getText().toString());
        // The row shows the sender's nickname, and the sender is a, the acting account.
        assertEquals(a.nickname, ((TextView) row.findViewById(R.id.group_detail_chat_list_name)).getText().toString());
    }

    // The owner posts a moment, it is commented (an empty comment is not sent); members may not post.
    @Test
    public void moments() throws Exception {
        Account b = user("13901400013");
        // a is created last, so the app acts as the owner who may post.
        Account a = user("13901400012");
        Map<String, Object> c = community(a, "摄影群");
        groups().join(c, b, 0);
        GroupDetailActivity d = launch(GroupDetailActivity.class, detail(c, 2));
        d.findViewById(R.id.group_detail_mood).performClick();
        // The post button opens the input layout rather than sending anything.
        d.findViewById(R.id.group_detail_send_mood).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.mood_list_layout).getVisibility());
        ((EditText) d.findViewById(R.id.mood_list_edit)).setText("周末去拍日出");
        d.findViewById(R.id.mood_list_send_btn).performClick();
        ExpandableListView moods = (ExpandableListView) d.findViewById(R.id.group_detail_mood_list);
        ExpandableListAdapter list = moods.getExpandableListAdapter();
        waitUntil(() -> list.getGroupCount() == 1);
        // After a send the input layout hides again.
        assertEquals(View.GONE, d.findViewById(R.id.mood_list_layout).getVisibility());
        // The screen's introduce_mood_text view shows the content of the moment just posted.
        assertEquals("周末去拍日出", ((TextView) d.findViewById(R.id.introduce_mood_text)).getText().toString());

        // Builds the moment's group row fresh; its comment button opens the comment input on the
        // activity itself.
        list.getGroupView(0, true, null, moods).findViewById(R.id.mood_comment).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.mood_comment_layout).getVisibility());
        // An empty comment; the later count of one child proves it was not sent.
        d.findViewById(R.id.mood_comment_send_btn).performClick();
        ((EditText) d.findViewById(R.id.mood_comment_edit)).setText("算我一个");
        d.findViewById(R.id.mood_comment_send_btn).performClick();
        waitUntil(() -> list.getChildrenCount(0) == 1);
        // A comment row reads as the author's nickname, a colon, then the text.
        assertEquals(a.nickname + ":算我一个",
                ((TextView) list.getChildView(0, 0, true, null, moods).findViewById(R.id.comment_text)).getText().toString());
        // Reads the server's first mood, which is this test's only moment.
        assertEquals(1, ((List<?>) groups().moods.get(0).get("moodComments")).size());

        // A member sees no post button, and the server refuses a member's post.
        GroupDetailActivity member = launch(GroupDetailActivity.class, detail(c, 0));
        assertEquals(View.INVISIBLE, member.findViewById(R.id.group_detail_send_mood).getVisibility());
        // The server refuses b's post whatever the screen shows.
        assertEquals(400, post(b, "/communityMessage/moodPublish.htm", "communityId", "" + id(c), "messageContent", "hi"));
        assertEquals(1, count(groups().moods, c));
    }

    // The menu's share opens the WeChat choices; a choice goes to the SDK and closes them.
    @Test
    public void share() {
        Account a = user("13901400014");
        // The community map is used only to build the intent, so it is never kept.
        GroupDetailActivity d = launch(GroupDetailActivity.class, detail(community(a, "骑行群"), 2));
        menu(d, R.id.menu_share);
        assertEquals(View.VISIBLE, d.findViewById(R.id.group_share_layout).getVisibility());
        // Picking a WeChat choice hides the share layout again.
        d.findViewById(R.id.share_wechat_group).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.group_share_layout).getVisibility());
    }

    // The menu's invite lists my friends; picking one invites them.
    @Test
    public void inviteFriend() {
        Account c2 = user("13901400016");
        Account a = user("13901400015");
        // The friend entry is added straight to a's server-side friend list, with its ids held as
        // strings.
        a.friends.add(Map.of("friendId", "1", "friendPersonId", "" + c2.personId, "friendPersonNickname", c2.nickname,
                "isDefriend", "0", "personImage", ""));
        Map<String, Object> c = community(a, "棋友会");
        GroupDetailActivity d = launch(GroupDetailActivity.class, detail(c, 2));
        menu(d, R.id.menu_invite);
        // The picker is the wallet package's TransferActivity, imported here, not the community
        // transfer screen of the same name.
        TransferActivity pick = follow(d, TransferActivity.class);
        assertEquals("选择好友", ((TextView) pick.findViewById(R.id.title)).getText().toString());
        ListView friends = (ListView) pick.findViewById(R.id.list_view);
        // The adapter can still be null before the friends load, hence the null check.
        waitUntil(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
        friends.performItemClick(null, 0, 0);
        waitUntil(pick::isFinishing);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(c2.personId, groups().invites.get(groups().invites.size() - 1).get("personId"));
        // The invited friend receives a community message of its own type.
        assertEquals(12, c2.communityMessages.get(0).get("messageType"));
    }

    // The shop logo opens shop creation for a community without a shop, else the shop; members see it only then.
    @Test
    public void shop() {
        Account a = user("13901400017");
        Map<String, Object> c = community(a, "美食群");
        GroupDetailActivity d = launch(GroupDetailActivity.class, detail(c, 2));
        // With isShop 0 the owner's logo leads to shop creation for this community.
        d.findViewById(R.id.taowei_logo).performClick();
        Intent open = started(d);
        assertEquals(AddShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id(c), open.getIntExtra("businessId", -1));
        // businessType 1 marks the shop as belonging to a community, identified by businessId.
        assertEquals(1, open.getIntExtra("businessType", -1));

        // A member sees no logo while the community has no shop.
        assertEquals(View.INVISIBLE, launch(GroupDetailActivity.class, detail(c, 0)).findViewById(R.id.taowei_logo).getVisibility());
        // The flag is changed before the next intent is built, because detail copies it at that
        // moment.
        c.put("isShop", 1);
        d = launch(GroupDetailActivity.class, detail(c, 0));
        d.findViewById(R.id.taowei_logo).performClick();
        open = started(d);
        assertEquals(ShopActivity.class.getName(), open.getComponent().getClassName());
        // communityRole follows the type the screen was opened with, 0 here.
        assertEquals(0, open.getIntExtra("communityRole", -1));
        assertEquals(a.personId, open.getIntExtra("createPersonId", -1));
    }
}
