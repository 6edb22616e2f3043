/*
 * Tests two list screens fed by income records: the earner ranking and partner management. earner
 * signs an account in and adds income rows dated now. loaded waits for the adapter and lays out
 * rows so their views can be read.
 */
package com.zk.melvitro.activity.red;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.model.ReceiveRanking;

import org.junit.Test;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class NetRedListsTest extends AppTest {

    /**
     * Each money string becomes one income record. Both tests rely on the last account passed here
     * being the signed-in one the screen runs as.
     */
    static Account earner(String phone, String... money) {
        signIn(phone);
        Account a = server().accountByPhone(phone);
        for (String m : money) {
            a.incomes.add(MelvitroServer.map("createDate", MelvitroServer.now(), "money", m));
        }
        return a;
    }

    /**
     * Waiting for at least count rows, then populateItems, makes getChildAt return laid-out row
     * views.
     */
    static ListView loaded(android.app.Activity a, int id, int count) {
        ListView list = (ListView) a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= count);
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void rankingListsTheBiggestEarnersFirst() {
        // Ranking uses totals, not single incomes: 500 + 450 = 950 beats 800, and two records give
        // "赚钱2次".
        Account second = earner("18862000001", "800");
        Account first = earner("18862000002", "500", "450");
        ListView list = loaded(launch(RankingActivity.class), R.id.ranking_listview, 2);
        assertEquals(first.nickname, ((ReceiveRanking) list.getAdapter().getItem(0)).getPersonNickname());
        assertEquals(second.nickname, ((ReceiveRanking) list.getAdapter().getItem(1)).getPersonNickname());
        assertEquals("950.00元宝", ((TextView) list.getChildAt(0).findViewById(R.id.receive_money)).getText().toString());
        assertEquals("赚钱2次", ((TextView) list.getChildAt(0).findViewById(R.id.ranking_num)).getText().toString());
    }

    @Test
    public void partnerManagementListsThePeopleIRecommended() {
        Account a = earner("18863000002", "12");
        Account b = earner("18863000003");
        // This account has no parentId pointing at me, so it must not appear.
        earner("18863000004");
        Account me = earner("18863000001");
        a.parentId = me.personId;
        b.parentId = me.personId;
        // Only the two accounts whose parentId is me are listed.
        ListView list = loaded(launch(FriendManageActivity.class), R.id.manage_listview, 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(a.nickname, ((ReceiveRanking) list.getAdapter().getItem(0)).getPersonNickname());
        // a earned 12 and b has no income, so b's row shows "0".
        assertEquals("12", ((TextView) list.getChildAt(0).findViewById(R.id.t2)).getText().toString());
        assertEquals("0", ((TextView) list.getChildAt(1).findViewById(R.id.t2)).getText().toString());
    }
}
