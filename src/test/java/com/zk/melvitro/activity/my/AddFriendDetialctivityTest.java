/*
 * Tests the screen that scanning a personal QR code opens: for a stranger, for a friend, and for
 * one's own code. scanned feeds the capture activity a share link carrying the other account's
 * access token. It returns the screen only once its account number is filled, so every check reads
 * loaded data. Scanning again after a server change builds a fresh screen.
 */
package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.contanct.FriendsTest;
import com.zk.melvitro.activity.zxing.MipcaActivityCapture;
import com.zk.melvitro.activity.zxing.MipcaActivityCaptureTest;
import com.zk.melvitro.common.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.ConversationStandInActivity;
import melvitro.server.Account;
import melvitro.server.Friends;

public class AddFriendDetialctivityTest extends FriendsTest {

    /** Shows the scanner who's personal QR code (which carries their token) and opens the screen it leads to. */
    static AddFriendDetialctivity scanned(Account who) throws Exception {
        MipcaActivityCapture scan = launch(MipcaActivityCapture.class);
        MipcaActivityCaptureTest.show(scan, Constants.VIEWCODE_SHARE + "?accessToken=" + who.accessToken);
        AddFriendDetialctivity screen = follow(scan, AddFriendDetialctivity.class);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.add_melvitro_number)).getText().length() > 0);
        return screen;
    }

    /**
     * b has member level 2, shown as 省级. Until b accepts, chat is hidden, an exclusive packet is
     * refused, and 添加 files an apply addressed to b. The acceptance is posted straight to the
     * server as b. a is created last and is the account the app acts as, which is why scanning a's
     * own code is refused.
     */
    @Test
    public void aScannedStrangerCanBeAskedThenAFriendCanChat() throws Exception {
        Account b = user("13900720002", "王七二");
        b.memberLevel = 2;
        Account a = user("13900720001", "甲七二");
        AddFriendDetialctivity screen = scanned(b);
        assertEquals("信息", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("王七二", ((TextView) screen.findViewById(R.id.add_detial_nickname)).getText().toString());
        assertEquals("省级", ((TextView) screen.findViewById(R.id.add_detial_piss)).getText().toString());
        assertEquals(b.accountNo, ((TextView) screen.findViewById(R.id.add_melvitro_number)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.add_chat).getVisibility());
        click(screen.findViewById(R.id.add_detial_exclred));
        assertEquals("您与对方不是好友，不可发送专属红包", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.add_detial_add), "添加成功！");
        assertEquals(b.personId, server().area(Friends.class).applies.get(0).get("recipientPersonId"));

        // Once b accepts, the same code shows a friend: phone and chat instead of add.
        Object applyId = server().area(Friends.class).applies.get(0).get("applyId");
        assertEquals(200, CommunityTest.post(b, "/friendApply/doAcceptApply.htm", "applyId", "" + applyId));
        screen = scanned(b);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_chat).getVisibility());
        assertEquals(b.phone, ((TextView) screen.findViewById(R.id.add_detial_phone)).getText().toString());
        click(screen.findViewById(R.id.add_detial_exclred));
        // With b a friend, the packet button starts ExclusiveActivity, and chat starts a
        // conversation whose target id is b's personId.
        assertEquals(ExclusiveActivity.class.getName(), started(screen).getComponent().getClassName());
        click(screen.findViewById(R.id.add_chat));
        assertEquals("" + b.personId, started(screen).getStringExtra(ConversationStandInActivity.EXTRA_TARGET_ID));

        // Scanning one's own code and adding is refused.
        tap(scanned(a).findViewById(R.id.add_detial_add), "不能添加自己为好友");
    }
}
