package com.zk.melvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvitro.code.Activity.twdian.ShopTest;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.GuideActivity;
import com.zk.melvitro.activity.common.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import melvitro.server.Account;
import melvitro.server.Groups;
import melvitro.server.MelvitroServer;

/**
 * On a phone of 360 by 740 dp, from the launcher on: the intro, the login, each tab, and each screen or dialog
 * that a control of a tab opens. On every one, each control that shows is more than 0 px, lies on the screen
 * (or in a list or scroll view that brings it there) and takes a touch at its centre.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends Shopping {

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() throws Exception {
        String other = "13755500002"; // a friend with a community, a shop and a red packet, made on the server alone
        post(null, "/identifyingCode/doSendMessage.htm", "phone", other);
        post(null, "/login/loginPhone.htm", "phone", other, "verifyCode", server().lastCode(other));
        Account friend = server().accountByPhone(other);
        ShopTest.shop(server().area(Groups.class).create(friend, "淘社", server().baseUrl() + "/file/0/title.png", "", "", 1), 2);
        friend.tradePwd = PWD;
        friend.gold = new BigDecimal("100");
        post(friend, "/release/doPublishAdvertisement.htm", "redNumber", "3", "redPrice", "1", "shopName", "红包",
                "shopTheme", "好物", "pictureUrl", server().baseUrl() + "/file/x.jpg", "payType", "4", "assetType", "1",
                "payPWD", PWD);

        Intent first = route();
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());
        GuideActivity guide = launch(GuideActivity.class, first);
        check(guide.getWindow().getDecorView());
        ViewPager pages = guide.findViewById(R.id.guide_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // the intro's button shows on its last page
        touch(guide.findViewById(R.id.guide_start));
        MainActivity main = follow(guide, MainActivity.class);
        check(main.getWindow().getDecorView());

        touch(main.findViewById(R.id.viewPerson));
        LoginActivity login = follow(main, LoginActivity.class);
        check(login.getWindow().getDecorView());
        String phone = "13755500001";
        ((EditText) login.findViewById(R.id.login_txtMobile)).setText(phone);
        touch(login.findViewById(R.id.login_txtSendCode));
        waitUntil(() -> server().lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.login_txtCode)).setText(server().lastCode(phone));
        touch(login.findViewById(R.id.login_ok));
        waitUntil(login::isFinishing);
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Account me = server().accountByPhone(phone);
        me.friends.add(MelvitroServer.map("friendId", "1", "friendPersonId", String.valueOf(friend.personId),
                "friendPersonNickname", friend.nickname, "isDefriend", "0", "personImage", ""));
        order(friend, me, 2);

        List<Integer> tabs = List.of(R.id.viewMain, R.id.viewScan, R.id.viewBook, R.id.viewPerson, R.id.viewCommunity);
        View root = main.getWindow().getDecorView();
        for (int tab : tabs) {
            Dialog before = ShadowDialog.getLatestDialog();
            touch(main.findViewById(tab));
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != before && shown.isShowing()) {
                check(shown.getWindow().getDecorView());
                shown.dismiss();
                continue;
            }
            check(root);
            for (int i = 0; i < controls(root, new ArrayList<>()).size(); i++) {
                touch(main.findViewById(tab)); // back to the tab, where a control may have switched away
                List<View> controls = controls(root, new ArrayList<>());
                View control = i < controls.size() ? controls.get(i) : null;
                if (control instanceof AdapterView && ((AdapterView<?>) control).getChildCount() > 0) {
                    open(main, ((AdapterView<?>) control).getChildAt(0), false);
                } else if (control != null && control.hasOnClickListeners() && !tabs.contains(control.getId())) {
                    open(main, control, true);
                }
            }
        }
    }

    /** Touches control on main's screen and checks the screen or dialog that it opens. */
    private static void open(MainActivity main, View control, boolean takesTaps) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        touch(control, takesTaps);
        Intent next = started(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (next != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            idle();
            check(screen.getWindow().getDecorView());
            screen.finish();
        } else if (dialog != null && dialog != before && dialog.isShowing()) {
            check(dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void touch(View v) {
        touch(v, true);
    }

    /** A finger's tap at the centre of v, through its window; one that v takes itself must reach it first. */
    private static void touch(View v, boolean takesTap) {
        View root = v.getRootView();
        if (scrolls(v, root)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // a swipe brings it in
        }
        idle();
        Rect r = place(v, root);
        if (takesTap) {
            assertReached(v, root, r);
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, r.centerX(), r.centerY(), 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Every control of the screen under root: more than 0 px, on the screen, and reached by a tap. */
    private static void check(View root) {
        idle();
        Rect screen = place(root, root);
        assertTrue("the window is 0 px", screen.width() > 0 && screen.height() > 0);
        for (View v : controls(root, new ArrayList<>())) {
            Rect r = place(v, root);
            assertTrue(name(v) + " is 0 px: " + r, r.width() > 0 && r.height() > 0);
            boolean scrolls = scrolls(v, root);
            assertTrue(name(v) + " lies off the screen: " + r, r.left >= 0 && r.right <= screen.right
                    && (scrolls || (r.top >= 0 && r.bottom <= screen.bottom)));
            if (!scrolls && v.hasOnClickListeners()) {
                assertReached(v, root, r);
            }
        }
    }

    /** The views that show and that the code uses: those it listens to, texts, edits and lists with rows. */
    private static List<View> controls(View v, List<View> out) {
        if (!v.isShown() || v.getClass().getName().contains("ViewPager") && !v.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()) && v.getParent() instanceof View
                && ((View) v.getParent()).getClass().getName().contains("ViewPager")) {
            return out; // a page beside the one that shows
        }
        boolean used = v.hasOnClickListeners() || v instanceof EditText
                || v.getId() != View.NO_ID && v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof AdapterView && ((AdapterView<?>) v).getCount() > 0;
        if (used) {
            out.add(v);
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static boolean scrolls(View v, View root) {
        for (Object p = v.getParent(); p instanceof View && p != root; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof AbsListView || p.getClass().getName().contains("RecyclerView")
                    || p.getClass().getName().contains("NestedScrollView")) {
                return true;
            }
        }
        return false;
    }

    private static Rect place(View v, View root) {
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        return new Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + v.getWidth(), at[1] - origin[1] + v.getHeight());
    }

    /** A tap at the centre of r, where v lies, reaches v. */
    private static void assertReached(View v, View root, Rect r) {
        assertEquals("a tap at the centre of " + name(v) + " reaches another view", v,
                reached(root, place(root, root), r.centerX(), r.centerY(), v));
    }

    /** The view that a tap at (x, y) reaches as touch dispatch picks it: target, or the topmost one that takes taps. */
    private static View reached(View v, Rect at, int x, int y, View target) {
        if (!v.isShown() || !at.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View child = g.getChildAt(i);
                View found = reached(child, place(child, v.getRootView()), x, y, target);
                if (found != null) {
                    return found;
                }
            }
        }
        return v == target || v.isClickable() ? v : null;
    }

    private static String name(View v) {
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text + " on " + v.getContext().getClass().getSimpleName();
    }
}
