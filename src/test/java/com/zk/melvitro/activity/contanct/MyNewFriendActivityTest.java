/*
 * A Robolectric test of the new-friends screen: `b` sends `a` a request through the server, and
 * `a`, the app's user, accepts it from the screen opened out of the contacts tab. The single row's
 * status text goes from "添加" to "已添加". Both people's contact rows then carry the other's nickname,
 * and a second tap on the accepted row shows no toast.
 */
package com.zk.melvitro.activity.contanct;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.fragment.ContactsFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class MyNewFriendActivityTest extends FriendsTest {

    @Test
    public void acceptARequest() throws Exception {
        Account b = user("13900670002", "王六七");
        Account a = user("13900670001", "甲六七");
        // The request goes from `b` to the app's user `a`, so it appears in `a`'s new-friends
        // list.
        assertEquals(200, CommunityTest.post(b, "/friend/doAddFriend.htm", "friendPersonId", "" + a.personId));

        MainActivity main = ContactsFragmentTest.contacts(0);
        click(main.contactsFragment.getView().findViewById(R.id.new_frienf));
        MyNewFriendActivity requests = follow(main, MyNewFriendActivity.class);
        assertEquals("新的好友", ((TextView) requests.findViewById(R.id.title)).getText().toString());
        ListView list = (ListView) requests.findViewById(R.id.my_new_friend);
        // The adapter is null until the screen's first request returns, so the wait checks it
        // before counting rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("添加", status(list));
        int shown = ShadowToast.shownToastCount();
        list.performItemClick(null, 0, 0);
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The status text changes only after the accept request completes, which can be after the
        // toast.
        waitUntil(() -> "已添加".equals(status(list)));
        assertEquals("王六七", row(a, b).getFriendPersonNickname());
        assertEquals("甲六七", row(b, a).getFriendPersonNickname());

        // An accepted request is not sent again.
        int toasts = ShadowToast.shownToastCount();
        // `idle` waits for any request the tap might start; an unchanged toast count shows no
        // second accept was sent.
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * Builds row 0's view fresh from the adapter each call, so a repeated read picks up a changed
     * status.
     */
    static String status(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.new_status)).getText().toString();
    }
}
