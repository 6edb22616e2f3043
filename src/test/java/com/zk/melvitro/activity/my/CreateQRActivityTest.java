/*
 * Tests the two QR screens reached from the My tab: the payment collection code, whose value the
 * server records on the account, and the personal card with its long-press share menu.
 * myPaymentCode is public and static, so other tests can fetch an account's code the same way.
 */
package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.WalletAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import melvitro.server.Account;

public class CreateQRActivityTest extends WalletAppTest {

    /** Opens my collection code (type 0) and returns the code the server gave out. */
    public static String myPaymentCode(Account me) {
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_pay_code);
        CreateQRActivity qr = follow(main, CreateQRActivity.class);
        ImageView image = (ImageView) qr.findViewById(R.id.image);
        // The code is read only after the server has stored it on the account and the image has
        // been drawn, so the returned value is set.
        waitUntil(() -> me.paymentCode != null && image.getDrawable() != null);
        return (String) me.paymentCode.get("paymentCode");
    }

    @Test
    public void myPaymentCode() {
        Account me = person("17757000001", null, "0", "0");
        String code = myPaymentCode(me);
        assertEquals(18, code.length());
        assertEquals(me.personId, me.paymentCode.get("createPersonId"));
    }

    @Test
    public void myPersonalQrCard() {
        Account me = person("17758000001", null, "0", "0");
        // The avatar points at a file on the test server, and the account is signed in again after
        // the change.
        me.image = server().baseUrl() + "/file/none.jpg";
        signIn("17758000001");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_card);
        CreateQRActivity qr = follow(main, CreateQRActivity.class);
        assertNotNull(((ImageView) qr.findViewById(R.id.image)).getDrawable());

        // The share buttons show once 分享 is tapped in the long press's menu, and 取消 hides them.
        View wechat = qr.findViewById(R.id.qrcode_wechat);
        assertFalse(wechat.isShown());
        qr.findViewById(R.id.image).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share).performClick();
        assertTrue(wechat.isShown());
        assertTrue(qr.findViewById(R.id.qrcode_wechat_friends).isShown());
        click(qr, R.id.qrcode_share_canel);
        assertFalse(wechat.isShown());
    }
}
