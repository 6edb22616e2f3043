/*
 * Tests the member list screen, which shows the owner, the admins in group_member_recycler2 and
 * plain members in group_member_recycler3. A row's manage button opens a dialog for setting or
 * unsetting admin and for kicking; the tests check that rows move between lists and that the
 * server role follows. roleRules also posts straight to the endpoints to show the server refuses
 * what the screen hides from admins and members.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.zk.melvitro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import melvitro.server.Account;

public class GroupMemberActivityTest extends CommunityTest {

    static GroupMemberActivity open(Map<String, Object> c) {
        // Type 1 is the entry used here for every role; what each viewer may do comes from their
        // role on the server.
        return launch(GroupMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class)
                .putExtra("type", 1).putExtra("communityId", id(c)));
    }

    static RecyclerView list(GroupMemberActivity m, int id) {
        return (RecyclerView) m.findViewById(id);
    }

    /** Taps the manage button of a row and gives the dialog it opens. */
    static Dialog manage(View row) {
        row.findViewById(R.id.member_list_button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    // The owner makes a member admin, unmakes them and kicks them out; the lists follow.
    @Test
    public void ownerSetsAdminAndKicks() {
        Account b = user("13901400032");
        Account a = user("13901400031");
        Map<String, Object> c = community(a, "篮球群");
        groups().join(c, b, 0);
        GroupMemberActivity m = open(c);
        View member = row(list(m, R.id.group_member_recycler3), 0);
        // The manage buttons show only once the viewer's role is known.
        waitUntil(() -> member.findViewById(R.id.member_list_button).getVisibility() == View.VISIBLE);
        Dialog d = manage(member);
        // For a plain member the dialog offers to make them admin.
        assertEquals("成为管理员", ((Button) d.findViewById(R.id.become_manager)).getText().toString());
        d.findViewById(R.id.become_manager).performClick();
        waitUntil(() -> list(m, R.id.group_member_recycler2).getAdapter().getItemCount() == 1);
        assertEquals(1, groups().role(c.get("communityId"), b.personId));
        // b leaves the members list as it joins the admin list.
        assertEquals(0, list(m, R.id.group_member_recycler3).getAdapter().getItemCount());

        d = manage(row(list(m, R.id.group_member_recycler2), 0));
        // For an admin the same button reads as cancelling the role.
        assertEquals("取消管理员", ((Button) d.findViewById(R.id.become_manager)).getText().toString());
        d.findViewById(R.id.become_manager).performClick();
        waitUntil(() -> list(m, R.id.group_member_recycler3).getAdapter().getItemCount() == 1);
        assertEquals(0, groups().role(c.get("communityId"), b.personId));

        // out_group_g is the owner's kick button; an admin's dialog uses out_group_m instead.
        manage(row(list(m, R.id.group_member_recycler3), 0)).findViewById(R.id.out_group_g).performClick();
        waitUntil(() -> list(m, R.id.group_member_recycler3).getAdapter().getItemCount() == 0);
        assertEquals(-1, groups().role(c.get("communityId"), b.personId));
        // The kicked person receives a community message.
        assertEquals(16, b.communityMessages.get(0).get("messageType"));
    }

    // Who may do what: an admin kicks members only; a member manages no one; only the owner sets roles.
    @Test
    public void roleRules() throws Exception {
        Account a = user("13901400033");
        Account m0 = user("13901400034");
        Account m1 = user("13901400035");
        Account admin = user("13901400036");
        // admin2 is created last, so the user call below is needed to act as the first admin.
        Account admin2 = user("13901400037");
        Map<String, Object> c = community(a, "围棋群");
        groups().join(c, m0, 0);
        groups().join(c, m1, 0);
        groups().join(c, admin, 1);
        groups().join(c, admin2, 1);
        String cid = "" + id(c);

        // The admin sees manage buttons on the members only, and may only kick.
        user("13901400036");
        GroupMemberActivity m = open(c);
        View member = row(list(m, R.id.group_member_recycler3), 0);
        waitUntil(() -> member.findViewById(R.id.member_list_button).getVisibility() == View.VISIBLE);
        // An admin gets no manage button on other admins.
        assertEquals(View.GONE, row(list(m, R.id.group_member_recycler2), 0).findViewById(R.id.member_list_button).getVisibility());
        Dialog d = manage(member);
        // The admin's dialog hides the role-setting layout.
        assertEquals(View.GONE, d.findViewById(R.id.group_manager_layout).getVisibility());
        d.findViewById(R.id.out_group_m).performClick();
        waitUntil(() -> list(m, R.id.group_member_recycler3).getAdapter().getItemCount() == 1);
        // Row 0 was m0, the first to join.
        assertEquals(-1, groups().role(c.get("communityId"), m0.personId));

        // An admin may not kick another admin or the owner, nor set roles.
        assertEquals(400, post(admin, "/communityPerson/doKickCommunity.htm", "communityId", cid, "personId", "" + admin2.personId));
        assertEquals(400, post(admin, "/communityPerson/doKickCommunity.htm", "communityId", cid, "personId", "" + a.personId));
        assertEquals(400, post(admin, "/communityPerson/doSetPermissions.htm", "communityId", cid, "personId", "" + m1.personId,
                "communityRole", "1"));
        // A member may kick no one.
        assertEquals(400, post(m1, "/communityPerson/doKickCommunity.htm", "communityId", cid, "personId", "" + admin.personId));
        // The owner may not demote themselves.
        assertEquals(400, post(a, "/communityPerson/doSetPermissions.htm", "communityId", cid, "personId", "" + a.personId,
                "communityRole", "0"));
        assertEquals(200, post(a, "/communityPerson/doKickCommunity.htm", "communityId", cid, "personId", "" + admin2.personId));
        // Five people after joining (owner, m0, m1, admin, admin2); kicking m0 and admin2 leaves
        // 3.
        assertEquals(3, c.get("communityNumber"));

        // A member sees no buttons at all.
        user("13901400035");
        GroupMemberActivity plain = open(c);
        View admins = row(list(plain, R.id.group_member_recycler2), 0);
        assertEquals(View.GONE, admins.findViewById(R.id.member_list_button).getVisibility());
        // A plain member sees no manage buttons on admin or member rows.
        assertEquals(View.GONE, row(list(plain, R.id.group_member_recycler3), 0).findViewById(R.id.member_list_button).getVisibility());
    }
}
