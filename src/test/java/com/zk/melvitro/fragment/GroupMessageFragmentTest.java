/*
 * Tests the 群消息 tab of the message centre: a join application shown to the community owner and an
 * invitation shown to the invited person, each agreed from its row. notices() finds the tab's list
 * among the activity's fragments and waits for rows. The checks then read membership roles,
 * notices and invite records back from the server.
 */
package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.common.MessageActivity;

import org.junit.Test;

import java.util.Map;

import melvitro.server.Account;

public class GroupMessageFragmentTest extends CommunityTest {

    /** The 群消息 tab's list, once it shows rows. */
    static ListView notices(MessageActivity m) {
        // list(m) is null until the fragment has a view, so that is checked before its adapter.
        waitUntil(() -> list(m) != null && list(m).getAdapter().getCount() > 0);
        return list(m);
    }

    private static ListView list(MessageActivity m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupMessageFragment && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.group_message_list);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The owner agrees to a join application; an invited friend agrees to the invitation.
    @Test
    public void agreeToApplicationAndInvitation() throws Exception {
        Account b = user("13901400042");
        Account d = user("13901400043");
        Account a = user("13901400041");
        Map<String, Object> c = community(a, "吉他群");
        assertEquals(200, post(b, "/communityApply/doCommunityApply.htm", "communityId", "" + id(c)));
        MessageActivity m = launch(MessageActivity.class);
        ListView list = notices(m);
        // getView builds row 0 straight from the adapter, without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("申请请求", text(row, R.id.group_msg_item_status));
        assertEquals(b.nickname, text(row, R.id.group_message_item_member_name));
        assertEquals("吉他群", text(row, R.id.group_message_item_community_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_msg_item_agree).getVisibility());
        row.findViewById(R.id.group_msg_item_agree).performClick();
        // Waits for the server to record b in the community with role 0.
        waitUntil(() -> groups().role(c.get("communityId"), b.personId) == 0);
        // The handled request leaves the list.
        waitUntil(() -> list.getAdapter().getCount() == 0);
        // b's first notice has type 11.
        assertEquals(11, b.communityMessages.get(0).get("messageType"));

        assertEquals(200, post(a, "/communityInvite/doCommunityInvite.htm", "communityId", "" + id(c), "personId", "" + d.personId));
        // Calling user again for d before opening the message centre makes the next screen show
        // d's notices, as the invitation from a confirms.
        user("13901400043");
        MessageActivity md = launch(MessageActivity.class);
        ListView invites = notices(md);
        View invite = invites.getAdapter().getView(0, null, invites);
        assertEquals("邀请请求", text(invite, R.id.group_msg_item_status));
        assertEquals(a.nickname, text(invite, R.id.group_message_item_member_name));
        invite.findViewById(R.id.group_msg_item_agree).performClick();
        // The server adds the inviter's notice just after the join, so the test waits for it too.
        waitUntil(() -> groups().role(c.get("communityId"), d.personId) == 0
                && a.communityMessages.get(0).get("messageType").equals(14));
        // d's invite record ends with inviteState 1.
        assertEquals(1, groups().invites.stream().filter(i -> i.get("personId").equals(d.personId)).findFirst().get().get("inviteState"));
    }
}
