/*
 * Drives the community info screen through Robolectric against the test server reached through the
 * CommunityTest helpers user, community, groups and post. Each test sets up accounts and a
 * community on the server side, opens the screen with open, clicks through it, then checks both
 * what the screen shows and the server's roles, applies and message lists. The app acts as the
 * account passed to user most recently, so each test creates the acting person last, and a later
 * user call with a known phone switches back to that account. Roles read from groups().role go
 * from -1 for someone outside the community up to 2 for the owner.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import melvitro.server.Account;

public class GroupActivityTest extends CommunityTest {

    /** The community screen as GroupDetailActivity's menu (type 1) or a visitor's tap (type 0) opens it. */
    static GroupActivity open(Map<String, Object> c, int type, int role) {
        // The community id, entry type and role travel as extras; role -1 with type 0 is how a
        // visitor outside the community arrives.
        GroupActivity g = launch(GroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class)
                .putExtra("communityId", id(c)).putExtra("type", type).putExtra("role", role));
        // The title is filled in only once the community's details have loaded, so waiting on it
        // keeps the caller's assertions from reading a half-built screen.
        waitUntil(() -> text(g, R.id.title).equals(c.get("communityTitle")));
        return g;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the most recent dialog, so call it right after the click that shows the dialog and
     * before anything else opens one.
     */
    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The cast fails if the latest dialog is not a support AlertDialog, so this only fits
     * confirmation prompts.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // A visitor applies to join; the owner is told.
    @Test
    public void applyToJoin() throws Exception {
        // b is created last and is therefore the visitor the app acts as; a owns the community.
        Account a = user("13901400021");
        Account b = user("13901400022");
        Map<String, Object> c = community(a, "钓鱼群");
        GroupActivity g = open(c, 0, -1);
        assertEquals(View.VISIBLE, g.findViewById(R.id.group_apply).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.group_level).getVisibility());
        g.findViewById(R.id.group_apply).performClick();
        // A successful application closes the screen, which is the signal that the request
        // finished.
        waitUntil(g::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(b.personId, groups().applies.get(groups().applies.size() - 1).get("personId"));
        // Both the owner and the applicant receive a community message, and the two message types
        // differ.
        assertEquals(10, a.communityMessages.get(0).get("messageType"));
        assertEquals(9, b.communityMessages.get(0).get("messageType"));
        // Applying alone does not make b a member.
        assertEquals(-1, groups().role(c.get("communityId"), b.personId));
        // A second application waits for the first.
        assertEquals(400, post(b, "/communityApply/doCommunityApply.htm", "communityId", "" + id(c)));
    }

    // The owner sees the community's number, notice and members (owner first), and the member list.
    @Test
    public void infoAndMembers() {
        Account b = user("13901400024");
        // a is created after b, so the app acts as the owner here.
        Account a = user("13901400023");
        Map<String, Object> c = community(a, "书法群");
        // The notice is set straight on the server's map, so the screen picks it up when it loads.
        c.put("communityIntroduce", "每周练字");
        // b joins with role 1, which places b in the admin list checked at the end.
        groups().join(c, b, 1);
        GroupActivity g = open(c, 1, 2);
        assertEquals("ID:" + c.get("communityNo"), text(g, R.id.group_id));
        assertEquals("群公告: 每周练字", text(g, R.id.group_introduce));
        assertEquals("群成员(2人)", text(g, R.id.group_number));
        // One child view per person: the owner and b, matching the "2人" count above.
        assertEquals(2, ((LinearLayout) g.findViewById(R.id.group_member_layout)).getChildCount());
        assertEquals(View.GONE, g.findViewById(R.id.group_level).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.group_change).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.group_destroy).getVisibility());
        g.findViewById(R.id.group_member).performClick();
        GroupMemberActivity members = follow(g, GroupMemberActivity.class);
        assertEquals("成员", text(members, R.id.title));
        // The first recycler holds the owner, and group_member_recycler2 holds the admins, which
        // is where b (role 1) shows.
        assertEquals(a.nickname, ((TextView) row((RecyclerView) members.findViewById(R.id.group_member_recycler), 0)
                .findViewById(R.id.member_list_name)).getText().toString());
        assertEquals(b.nickname, ((TextView) row((RecyclerView) members.findViewById(R.id.group_member_recycler2), 0)
                .findViewById(R.id.member_list_name)).getText().toString());
    }

    // A member leaves; the owner may not, and transfers instead, then the new owner dissolves.
    @Test
    public void leaveTransferDissolve() throws Exception {
        Account b = user("13901400026");
        Account d = user("13901400027");
        // a is created last and is both the acting account and the owner.
        Account a = user("13901400025");
        Map<String, Object> c = community(a, "登山群");
        groups().join(c, b, 0);
        groups().join(c, d, 0);
        // An owner cannot leave their own community, so the server answers 400.
        assertEquals(400, post(a, "/communityPerson/doOutCommunity.htm", "communityId", "" + id(c)));

        GroupActivity g = open(c, 1, 2);
        g.findViewById(R.id.group_change).performClick();
        TransferActivity t = follow(g, TransferActivity.class);
        assertEquals("群转让", text(t, R.id.title));
        ListView list = (ListView) t.findViewById(R.id.transfer_list);
        // Two candidates, b and d; the owner is not offered to themselves.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Row 0 is b, as the role checks after the transfer show.
        list.performItemClick(null, 0, 0);
        assertEquals("是否转让社群?", message());
        confirm();
        waitUntil(t::isFinishing);
        // RESULT_OK tells the opener that ownership moved.
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        assertEquals(2, groups().role(c.get("communityId"), b.personId));
        assertEquals(0, groups().role(c.get("communityId"), a.personId));
        assertEquals(b.personId, c.get("createPersonId"));
        // The screen was opened with role 2; the result handler is what redraws it as an ordinary
        // member's screen, swapping the owner's buttons for the leave button.
        shadowOf(g).receiveResult(new Intent(g, TransferActivity.class), Activity.RESULT_OK, null);
        assertEquals(View.GONE, g.findViewById(R.id.group_change).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.group_destroy).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.group_level).getVisibility());

        // The former owner leaves now.
        g.findViewById(R.id.group_level).performClick();
        waitUntil(g::isFinishing);
        assertEquals("退群成功", ShadowToast.getTextOfLatestToast());
        // Leaving and dissolving both end the screen with result code 100 rather than RESULT_OK.
        assertEquals(100, shadowOf(g).getResultCode());
        assertEquals(-1, groups().role(c.get("communityId"), a.personId));
        // The new owner is told that a member left.
        assertEquals(17, b.communityMessages.get(0).get("messageType"));

        // Only the owner may transfer or dissolve.
        assertEquals(400, post(d, "/community/doTransferCommunity.htm", "communityId", "" + id(c), "memberPersonId", "" + d.personId));
        assertEquals(400, post(d, "/community/doDissolutionCommunity.htm", "communityId", "" + id(c)));
        // Switches the acting account to b, the new owner, before opening the screen again.
        user("13901400026");
        GroupActivity owner = open(c, 1, 2);
        owner.findViewById(R.id.group_destroy).performClick();
        assertEquals("是否解散社群?", message());
        confirm();
        waitUntil(owner::isFinishing);
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(owner).getResultCode());
        // Dissolution marks the community deleted and drops every remaining member.
        assertEquals(1, c.get("isDel"));
        assertEquals(-1, groups().role(c.get("communityId"), d.personId));
        // Once the community is dissolved, b can no longer make it the default community.
        assertTrue(post(b, "/communityPerson/doIsDefaultCommunity.htm", "communityId", "" + id(c)) != 200);
    }
}
