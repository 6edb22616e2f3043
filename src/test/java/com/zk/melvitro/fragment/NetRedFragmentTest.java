/*
 * Tests the MainActivity tab reached through viewBook, which shows income totals and the partner
 * count for the signed-in person, along with the placeholder toast on viewNearby and the ranking
 * link.
 */
package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.red.RankingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class NetRedFragmentTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void netRedTabShowsIncomeAndPartners() {
        signIn("18860000002");
        Account partner = server().accountByPhone("18860000002");
        // The partner signs in first and me signs in last, so the app runs as me; parentId puts
        // the partner under me and gives a count of 1.
        signIn("18860000001");
        Account me = server().accountByPhone("18860000001");
        partner.parentId = me.personId;
        // Two incomes, 5 yesterday and 10.5 now, so the total shows 15.50 and the yesterday field
        // shows 5.00.
        me.incomes.add(MelvitroServer.map("createDate", LocalDate.now().minusDays(1) + " 10:00:00", "money", "5"));
        me.incomes.add(MelvitroServer.map("createDate", MelvitroServer.now(), "money", "10.5"));

        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewBook).performClick();
        waitUntil(() -> "15.50".equals(text(main, R.id.receive_main)));
        assertEquals("5.00", text(main, R.id.yes_receive));
        assertEquals("(1 人)", text(main, R.id.friend_num));

        main.findViewById(R.id.viewNearby).performClick();
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());
        // Clears the queue of started activities so that the started(main) check below sees only
        // the ranking screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // As in the profile test, lets the looper run so that the next click is taken.
        waitUntil(() -> true);
        main.findViewById(R.id.ranking).performClick();
        assertEquals(RankingActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
