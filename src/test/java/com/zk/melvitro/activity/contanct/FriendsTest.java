package com.zk.melvitro.activity.contanct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.model.SortModel;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import melvitro.server.Account;
import melvitro.server.Friends;

/** What the friends tests share: named people, friendships made on the server, clicks, waits and a view found by its text. */
public abstract class FriendsTest extends AppTest {

    /** Signs phone in through the app (the last one signed in is the app's user) and names them. */
    public static Account user(String phone, String nickname) {
        Account a = CommunityTest.user(phone);
        a.nickname = nickname;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The screens the sign-in opened are not the ones under test.
        }
        return a;
    }

    /** Runs the main looper until no request is on its way. */
    public static void idle() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a asks b and b accepts, as the app's add and accept calls do. */
    public static void befriend(Account a, Account b) throws Exception {
        assertEquals(200, CommunityTest.post(a, "/friend/doAddFriend.htm", "friendPersonId", "" + b.personId));
        Object applyId = server().area(Friends.class).applies.get(0).get("applyId");
        assertEquals(200, CommunityTest.post(b, "/friendApply/doAcceptApply.htm", "applyId", "" + applyId));
    }

    /** Clicks view once earlier clicks are done (ButterKnife drops a click made in the same main-looper turn). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Clicks view and waits for the toast it leads to. */
    public static void tap(View view, String toast) {
        int shown = ShadowToast.shownToastCount();
        click(view);
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** owner's contact row for friend, as the friend list sends it. */
    public static SortModel row(Account owner, Account friend) {
        Map<String, Object> row = owner.friends.stream()
                .filter(r -> r.get("friendPersonId").equals("" + friend.personId)).findFirst().orElseThrow();
        return new Gson().fromJson(new Gson().toJson(Friends.shown(server(), row)), SortModel.class);
    }

    /** The view under root showing text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView t && text.contentEquals(t.getText())) {
            return root;
        }
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
