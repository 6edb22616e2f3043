/*
 * Checks where the app routes at launch and how its main tabs react, against the server from
 * AppTest. Values saved in SharePerferenceUtils carry state between starts: the IS_FIRST flag and
 * the stored person string. restart reruns the application's onCreate before building a fresh
 * StartUpActivity, so the route it takes depends only on what was saved. The tab test reads the
 * highlight from each tab's text color and selected state. It checks that a logged-out click on
 * the person tab goes through login before that tab is highlighted.
 */
package com.zk.melvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.GuideActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.common.StartUpActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Launch and route, the first-run intro, and the main tabs. */
public class StartUpTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideThenMain() {
        Intent next = route();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = launch(GuideActivity.class, next);
        guide.findViewById(R.id.guide_start).performClick();
        MainActivity main = follow(guide, MainActivity.class);
        // Passing the guide must save IS_FIRST as true; the false default means a missing key
        // fails this check.
        assertEquals(true, SharePerferenceUtils.getIns().getBoolean("IS_FIRST", false));
        // A later start skips the guide.
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
    }

    /**
     * Starts the app again over what it saved, as a new process: the application, then the launcher (before any
     * answer of the server comes). Returns every screen the launcher opens.
     */
    private static List<String> restart() {
        // Drops intents left over from earlier steps, so the loop below sees only what this launch
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Runs onCreate again on the existing application instance, so startup code reloads its
        // state from what was saved.
        BaseApplication.getInstance().onCreate();
        ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class).setup();
        StartUpActivity start = controller.get();
        // Each check advances the looper by 100 ms, so delayed work and the server's reply can run
        // until the launcher finishes.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return start.isFinishing();
        });
        // Three more seconds of looper time let a late second start appear, which would make the
        // returned list longer than one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Destroy runs before the starts are read, so a screen started during teardown is
        // collected too.
        controller.destroy();
        List<String> opened = new ArrayList<>();
        // Reads started(start) until it returns null. Repeats are kept, so a screen opened twice
        // appears twice and fails the single-entry assertions.
        for (Intent next = started(start); next != null; next = started(start)) {
            opened.add(next.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void savedLoginIsRestoredAtStart() {
        SharePerferenceUtils sp = SharePerferenceUtils.getIns();
        sp.putBoolean("IS_FIRST", true);
        signIn("13800000001");
        // The id is kept to check that the restart rebuilds the same person. Clearing the
        // in-memory person leaves only the saved copy to restore from.
        int personId = BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId();
        BaseApplication.getInstance().setPerson(null);
        // A saved login that the server takes opens the main screen, once.
        assertEquals(Arrays.asList(MainActivity.class.getName()), restart());
        assertEquals(personId, BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        // A token that the server refuses leads to the login screen alone.
        String token = server().accountByPhone("13800000001").accessToken;
        // Replaces only the token inside the stored person string, so the one change is whether
        // the server accepts that token.
        sp.putString("person", sp.getString("person", "").replace(token, "stale"));
        assertEquals(Arrays.asList(LoginActivity.class.getName()), restart());
    }

    @Test
    public void exactlyOneTabIsHighlightedAndPageExtraPicksIt() {
        int red = RuntimeEnvironment.getApplication().getResources().getColor(R.color.red_bar);
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1));
        // A page extra of 1 maps to index 1 in assertHighlighted, the scan tab.
        assertHighlighted(main, 1, red);
        main.findViewById(R.id.viewMain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertHighlighted(main, 0, red);
        // Logged out, the "my" tab asks for a login instead, and after it shows the "my" tab.
        main.findViewById(R.id.viewPerson).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        // While login is open, the highlight stays on index 0 and no further screen is started.
        assertHighlighted(main, 0, red);
        assertNull(started(main));
        logIn(login, "13800000002");
        // Delivers the login's result to main by hand, which must move the highlight to index 4,
        // the person tab.
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertHighlighted(main, 4, red);
    }

    private static void assertHighlighted(Activity main, int tab, int red) {
        // Both arrays use the same index order, so tab 4 means txtPerson together with the person
        // icon.
        int[] texts = {R.id.txtMain, R.id.txtScan, R.id.txtCommunity, R.id.txtBook, R.id.txtPerson};
        int[] icons = {R.id.main, R.id.scan, R.id.community, R.id.book, R.id.person};
        for (int i = 0; i < texts.length; i++) {
            // Each index must be red and selected exactly when it equals tab, so exactly one
            // highlighted tab passes and zero or two fail.
            assertEquals(i == tab, ((TextView) main.findViewById(texts[i])).getCurrentTextColor() == red);
            assertEquals(i == tab, main.findViewById(icons[i]).isSelected());
        }
    }
}
