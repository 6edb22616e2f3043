package com.zk.melvitro.activity.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import melvitro.server.Account;
import melvitro.server.Wallet;

/** Wallet tests: a signed-in person with money and a trade password given as server state. */
public abstract class WalletAppTest extends AppTest {

    /** Signs phone in; with pwd, sets the trade password and signs in again so the app knows it. */
    public static Account person(String phone, String pwd, String credit, String gold) {
        signIn(phone);
        Account a = server().accountByPhone(phone);
        a.credit = new BigDecimal(credit);
        a.gold = new BigDecimal(gold);
        if (pwd != null) {
            a.tradePwd = pwd;
            signIn(phone);
        }
        return a;
    }

    /** Opens the app's main screen at its My tab, once the signed-in person shows there. */
    public static MainActivity myTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.viewPerson);
        waitUntil(() -> !text(main, R.id.my_nickname).isEmpty());
        return main;
    }

    public static Wallet wallet() {
        return server().area(Wallet.class);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks and lets the main looper run (ButterKnife drops a click until the one before it is handled). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then waits for the next toast and returns it. */
    public static String clickForToast(View v) {
        int n = ShadowToast.shownToastCount();
        v.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > n);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types a password on a PasswordView's keypad. */
    public static void typePwd(View keypad, String pwd) {
        for (char c : pwd.toCharArray()) {
            key(keypad, String.valueOf(c)).performClick();
        }
    }

    private static View key(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), label);
                if (k != null) {
                    return k;
                }
            }
        }
        return null;
    }
}
