/*
 * A Robolectric test of real-name verification, reached from the red-packet prompt shown to an
 * unverified person on the community tab. It confirms the prompt, fills in the `SafeActivity`
 * form, picks a city through the dialog's first button and submits. It then checks the stored
 * "isSafe" preference and the name, ID number and verified flag on the server account.
 */
package com.zk.melvitro.activity.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import melvitro.server.Account;

public class SafeActivityTest extends AppTest {

    @Test
    public void realNameVerificationFromTheRedPacketPrompt() {
        signIn("13700000001");
        MainActivity main = launch(MainActivity.class);
        // Creating a red packet asks an unverified person for the real-name check.
        main.findViewById(R.id.viewCommunity).performClick();
        // Choosing the red-packet entry in the tab's dialog is what triggers the verification
        // prompt for an unverified person.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_item_layout).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        SafeActivity safe = follow(main, SafeActivity.class);

        ((EditText) safe.findViewById(R.id.true_name)).setText("张三");
        ((EditText) safe.findViewById(R.id.id_card)).setText("11010519491231002X");
        ((EditText) safe.findViewById(R.id.bank_id)).setText("6222020200112345679");
        ((EditText) safe.findViewById(R.id.bank_phone)).setText("13700000001");
        ((CheckBox) safe.findViewById(R.id.confirm_check)).setChecked(true);
        TextView city = (TextView) safe.findViewById(R.id.add_bank_address);
        city.performClick();
        // The city dialog's layout is searched for its first Button, and clicking it confirms a
        // choice; the next line checks that the placeholder text was replaced.
        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        assertNotEquals("请选择省市", city.getText().toString());
        waitUntil(() -> true);
        safe.findViewById(R.id.confirm_commit).performClick();
        // The screen finishes itself once the server accepts the details, so waiting for that
        // marks the request as done.
        waitUntil(safe::isFinishing);

        assertEquals("1", SharePerferenceUtils.getIns().getString("isSafe", "0"));
        Account a = server().accountByPhone("13700000001");
        assertEquals("1", a.isSafe);
        assertEquals("张三", a.identityName);
        assertEquals("11010519491231002X", a.identityNo);
    }

    /**
     * Depth-first search for the first Button under `v`, checking `v` itself before its children
     * in order; the loop runs only for view groups, and the result is null when there is no
     * Button.
     */
    static Button firstButton(View v) {
        if (v instanceof Button) {
            return (Button) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = firstButton(((ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
