/*
 * Robolectric tests for the blacklist screen, opened from the add-friend screen. Each test makes
 * two people friends on the server and has `a` block `b` through `/friend/doDefriendFriend.htm`
 * before the list is loaded. `blacklist` clicks through to the screen and waits for the server's
 * reply. The list has a search-bar header at position 0, so the blocked friend is at position 1;
 * the tests check unblocking from the confirmation dialog and that a tap on the header opens
 * nothing.
 */
package com.zk.melvitro.activity.contanct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import melvitro.server.Account;

public class BackListActivityTest extends FriendsTest {

    /** Opens the blacklist from the add-friend screen and waits for the server's list. */
    static ListView blacklist(AddFriendActivity from) {
        click(from.findViewById(R.id.viewBackList));
        BackListActivity screen = follow(from, BackListActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.country_lvcountry);
        // Waits until no request is in flight and the main looper has run, so the adapter already
        // holds the server's blacklist.
        idle();
        return list;
    }

    @Test
    public void unblockAFriendThenTheListIsEmpty() throws Exception {
        Account b = user("13900690002", "王六九");
        Account a = user("13900690001", "甲六九");
        befriend(a, b);
        // The friend id comes from `a`'s own contact row for `b`, which is the id the block
        // endpoint expects.
        String friendId = row(a, b).getFriendId();
        assertEquals(200, CommunityTest.post(a, "/friend/doDefriendFriend.htm", "friendId", friendId));

        AddFriendActivity add = launch(AddFriendActivity.class);
        ListView list = blacklist(add);
        BackListActivity screen = (BackListActivity) list.getContext();
        assertEquals("黑名单", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Two rows: the header at position 0 and the one blocked friend at position 1.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 0);
        // The dialog's "取消拉黑" entry is found by its text in the dialog's view tree; clicking it
        // should close the screen and clear `b`'s blocked flag in `a`'s contact row.
        tap(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消拉黑"), "已取消拉黑");
        assertTrue(screen.isFinishing());
        assertEquals("0", row(a, b).getIsDefriend());

        // Nobody is blocked now: the list is empty.
        assertEquals(1, blacklist(add).getAdapter().getCount());
    }

    // A blocked friend without a nickname is listed; a tap on the search-bar header offers nothing.
    @Test
    public void emptyNicknameIsListedAndHeaderTapOffersNothing() throws Exception {
        // An empty nickname checks that the row is still listed without a name.
        Account b = user("13900690004", "");
        Account a = user("13900690003", "甲七十");
        befriend(a, b);
        assertEquals(200, CommunityTest.post(a, "/friend/doDefriendFriend.htm", "friendId", row(a, b).getFriendId()));
        ListView list = blacklist(launch(AddFriendActivity.class));
        assertEquals(2, list.getAdapter().getCount());
        // The dialog shown before the tap is kept, so the same instance afterwards proves that the
        // header tap opened no new dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        list.performItemClick(null, 0, 0);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
