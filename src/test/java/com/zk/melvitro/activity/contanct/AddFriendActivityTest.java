/*
 * Robolectric tests for the add-friend screen: searching people, opening a result's profile and
 * sending a friend request. `search` types into the query box and presses Enter, and `open` waits
 * for a result row before tapping it and following to `FriendInfoActivity`. Requests are checked
 * both on screen, through toasts and the visibility of the add and chat sections, and on the
 * server through the `Friends` area's `applies` list. Later steps use the server endpoints
 * directly to accept a request and to try a second add.
 */
package com.zk.melvitro.activity.contanct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import melvitro.server.Account;
import melvitro.server.Friends;

public class AddFriendActivityTest extends FriendsTest {

    /** Types text into the search box and presses Enter; waits for the next toast or result. */
    static void search(AddFriendActivity screen, String text) {
        EditText query = (EditText) screen.findViewById(R.id.query);
        query.setText(text);
        // Marks the box as the activity's current focus so that the Enter key, sent next, is
        // handled as if typed into it.
        shadowOf(screen).setCurrentFocus(query);
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Waits until the result list has more rows than `position`, taps that row with no view and
     * returns the profile screen the tap started.
     */
    static FriendInfoActivity open(AddFriendActivity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.search_friend_list);
        waitUntil(() -> list.getAdapter().getCount() > position);
        list.performItemClick(null, position, 0);
        return follow(screen, FriendInfoActivity.class);
    }

    @Test
    public void searchAndAsk() throws Exception {
        Account b = user("13900660002", "王六六");
        // `a` is created last, so `a` is the signed-in user searching for `b`.
        Account a = user("13900660001", "甲六六");
        AddFriendActivity screen = launch(AddFriendActivity.class);
        assertEquals("加好友", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        search(screen, "王六六");
        FriendInfoActivity info = open(screen, 0);
        assertEquals("王六六", ((TextView) info.findViewById(R.id.my_info_name)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.linear_chat).getVisibility());
        // A successful request closes the profile and stores one apply from `a` to `b` as the
        // first entry in the server's list.
        tap(info.findViewById(R.id.btn_addfriend), "添加成功！");
        assertTrue(info.isFinishing());
        List<Map<String, Object>> applies = server().area(Friends.class).applies;
        assertEquals(a.personId, applies.get(0).get("createPersonId"));
        assertEquals(b.personId, applies.get(0).get("recipientPersonId"));

        // The same request twice is refused.
        info = open(screen, 0);
        // A second request to the same person gets the "already sent" toast instead of creating
        // another apply.
        tap(info.findViewById(R.id.btn_addfriend), "已发送好友申请，请等待对方同意");

        // Once b accepts, a is b's friend: the profile shows chat instead of add, and the server refuses a second add.
        assertEquals(200, CommunityTest.post(b, "/friendApply/doAcceptApply.htm", "applyId", "" + applies.get(0).get("applyId")));
        // Signing in as `b` makes `b` the app's user, so the second search is made from `b`'s
        // side.
        signIn("13900660002");
        screen = launch(AddFriendActivity.class);
        search(screen, "甲六六");
        info = open(screen, 0);
        assertEquals(View.GONE, info.findViewById(R.id.linear_addfriend).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_chat).getVisibility());
        // With the friendship in place, the server answers a direct add with 400.
        assertEquals(400, CommunityTest.post(b, "/friend/doAddFriend.htm", "friendPersonId", "" + a.personId));
    }

    @Test
    public void noSearchTextAndAddingOneselfAreRefused() {
        // The only person created is also the signed-in one, so searching by that phone finds
        // oneself.
        user("13900660003", "乙六六");
        AddFriendActivity screen = launch(AddFriendActivity.class);
        int shown = ShadowToast.shownToastCount();
        search(screen, "");
        // An empty query shows a toast without a request, so the wait counts toasts instead of
        // list rows.
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search(screen, "13900660003");
        FriendInfoActivity info = open(screen, 0);
        tap(info.findViewById(R.id.btn_addfriend), "不能添加自己为好友");
        // Adding oneself is refused on screen and leaves no apply created by that person.
        assertTrue(server().area(Friends.class).applies.stream()
                .noneMatch(x -> x.get("createPersonId").equals(server().accountByPhone("13900660003").personId)));
    }
}
