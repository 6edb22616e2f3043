/*
 * Tests the contacts page of the main screen: friends loaded from the server, blocked ones left
 * out, rows sorted by letter, the side-bar jump, the header buttons and a friend list longer than
 * one page. contacts() opens the main screen on the pager's third page and waits until the list
 * shows a given number of friends.
 */
package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.contanct.AddFriendActivity;
import com.zk.melvitro.activity.contanct.FriendsTest;
import com.zk.melvitro.activity.contanct.MyNewFriendActivity;
import com.zk.melvitro.model.SortModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class ContactsFragmentTest extends FriendsTest {

    /** The app's main screen for the signed-in user, swiped to the contacts page, once it lists rows friends. */
    public static MainActivity contacts(int rows) {
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.content)).setCurrentItem(2);
        waitUntil(() -> main.contactsFragment.getView() != null);
        ListView list = (ListView) main.contactsFragment.getView().findViewById(R.id.friend_list);
        // The list holds one row more than the friends, at position 0; friends start at position
        // 1.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows + 1);
        return main;
    }

    @Test
    public void friendsByLetterWithTheSideBar() throws Exception {
        Account b = user("13900650002", "王小蜂");
        Account c = user("13900650003", "Anna");
        Account d = user("13900650004", "Blocked");
        Account a = user("13900650001", "甲六五");
        befriend(a, b);
        befriend(c, a);
        befriend(a, d);
        // d is blocked through the server, using the friendship row between a and d.
        assertEquals(200, CommunityTest.post(a, "/friend/doDefriendFriend.htm",
                "friendId", row(a, d).getFriendId()));

        // d is blocked, so the list holds b and c, sorted by their first pinyin letter.
        MainActivity main = contacts(2);
        View page = main.contactsFragment.getView();
        assertEquals("通讯录", ((TextView) page.findViewById(R.id.title)).getText().toString());
        ListView list = (ListView) page.findViewById(R.id.friend_list);
        SortModel first = (SortModel) list.getAdapter().getItem(1);
        SortModel second = (SortModel) list.getAdapter().getItem(2);
        assertEquals("Anna", first.getFriendPersonNickname());
        assertEquals("A", first.getSortLetters());
        assertEquals("W", second.getSortLetters());

        // Touching "A" on the side bar shows the letter and jumps to Anna's row.
        View side = page.findViewById(R.id.friend_sidrbar);
        // The side bar gets no layout in the test; a height of 270 lets a touch 5 pixels from the
        // top land on its first letter, A.
        side.layout(0, 0, 20, 270);
        side.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("A", ((TextView) page.findViewById(R.id.friend_dialog)).getText().toString());
        // Measuring and laying out the list applies the jump; at a height of 1 only one row is
        // visible, so the first visible position is the target, row 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        assertEquals(1, list.getFirstVisiblePosition());
        // Position 0 is not a friend row, so clicking it starts nothing.
        list.performItemClick(null, 0, 0);
        // Each call takes the next started activity, so null means nothing was started.
        assertNull(started(main));

        click(page.findViewById(R.id.Invitation));
        assertEquals("升级中...", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.topbar_action));
        assertEquals(AddFriendActivity.class.getName(), started(main).getComponent().getClassName());
        click(page.findViewById(R.id.new_frienf));
        assertEquals(MyNewFriendActivity.class.getName(), started(main).getComponent().getClassName());
        // After the two starts are taken, none is left.
        assertNull(started(main));
    }

    // More friends than a page of 10 all show, each under the name the friend has now.
    @Test
    public void everyFriendUnderTheirNameNow() throws Exception {
        Account[] friends = new Account[11];
        for (int i = 0; i < 11; i++) {
            friends[i] = user("139006510" + (10 + i), "好友" + i);
        }
        Account me = user("13900651000", "乙六五");
        for (Account f : friends) {
            befriend(f, me);
        }
        // friends[0] renames itself through the server after the friendship, and the list must
        // show the new name.
        assertEquals(200, CommunityTest.post(friends[0], "/person/modify.htm", "personNickname", "改了名"));
        // friends[1]'s server nickname is emptied; it must still appear among the 11 rows.
        friends[1].nickname = "";
        // contacts(11) waits for all 11 friends plus the row at position 0.
        ListView list = (ListView) contacts(11).contactsFragment.getView().findViewById(R.id.friend_list);
        assertEquals("改了名", ((SortModel) list.getAdapter().getItem(1)).getFriendPersonNickname());
    }
}
