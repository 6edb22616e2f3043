/*
 * Opens another person's page the way a friend's profile does, with the person's id, nickname and
 * image passed as intent extras. The page lists the packets that person published and shows the
 * nickname from the extras. A tap on a packet opens its detail page, whose URL carries the
 * packet's releaseId.
 */
package com.zk.melvitro.activity.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.Activity.red.RedDetailActivity;
import com.melvitro.code.Activity.red.RedPacketsTest;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

import melvitro.server.Account;

public class OtherPersonActivityTest extends Shopping {

    /** A friend's page lists the packets the friend sent, as FriendInfoActivity opens it; a tap opens one. */
    @Test
    public void aFriendsRedPackets() {
        // The friend publishes one packet, so the sent list should hold exactly one row.
        Account friend = person();
        Map<String, Object> red = RedPacketsTest.publish(friend, "朋友的红包", 2, "0.50");
        // A second person is created after the friend, and the page is then opened for the
        // friend's id.
        person();
        // personId travels as a string, and the nickname "老王" differs from the server's, so the
        // title check proves the extra is used.
        OtherPersonActivity page = launch(OtherPersonActivity.class, new Intent()
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), OtherPersonActivity.class)
                .putExtra("personId", "" + friend.personId).putExtra("personNickname", "老王").putExtra("personImage", ""));
        assertEquals("个人主页", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("老王", ((TextView) page.findViewById(R.id.person_name)).getText().toString());
        // lists gathers the ListViews under the decor view; the first is the sent-packets list,
        // and its adapter appears only after the load.
        waitUntil(() -> RedPacketsTest.lists(page.getWindow().getDecorView(), new ArrayList<>()).get(0).getAdapter() != null);
        ListView sent = RedPacketsTest.lists(page.getWindow().getDecorView(), new ArrayList<>()).get(0);
        assertEquals(1, sent.getAdapter().getCount());
        assertEquals("朋友的红包", ((TextView) row(sent, 0).findViewById(R.id.red_theme)).getText().toString());
        sent.performItemClick(null, 0, 0);
        // The detail URL must carry this packet's releaseId.
        assertTrue(follow(page, RedDetailActivity.class).getIntent().getStringExtra("url").contains("releaseId=" + red.get("releaseId")));
    }
}
