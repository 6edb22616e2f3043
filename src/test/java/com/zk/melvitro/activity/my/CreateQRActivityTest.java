package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.WalletAppTest;

import org.junit.Test;

import melvitro.server.Account;

public class CreateQRActivityTest extends WalletAppTest {

    /** Opens my collection code (type 0) and returns the code the server gave out. */
    public static String myPaymentCode(Account me) {
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_pay_code);
        CreateQRActivity qr = follow(main, CreateQRActivity.class);
        ImageView image = (ImageView) qr.findViewById(R.id.image);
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
        me.image = server().baseUrl() + "/file/none.jpg";
        signIn("17758000001");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_card);
        CreateQRActivity qr = follow(main, CreateQRActivity.class);
        assertNotNull(((ImageView) qr.findViewById(R.id.image)).getDrawable());
    }
}
