package com.zk.melvitro.activity.zxing;

import static melvitro.server.MelvitroServer.map;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.money.CodePayActivity;
import com.zk.melvitro.activity.my.AddFriendDetialctivity;
import com.zk.melvitro.common.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class MipcaActivityCaptureTest extends CommunityTest {

    /** Shows the camera a QR code of text, as a preview frame (Y plane, then chroma). */
    static void show(MipcaActivityCapture scan, String text) throws Exception {
        Camera.Size size = scan.camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(scan.camera).invokePreviewCallback(frame);
    }

    @Test
    public void routesACardAndACollectionCode() throws Exception {
        Account payee = user("13900820002");
        payee.nickname = "收款人";
        payee.image = server().baseUrl() + "/file/payee.png";
        payee.paymentCode = map("paymentCodeId", 1, "paymentCode", "PC13900820002", "createPersonId", payee.personId);
        user("13900820001");

        // A person's card (CreateQRActivity type 1) opens that person.
        MipcaActivityCapture scan = launch(MipcaActivityCapture.class);
        shadowOf(scan.camera).invokePreviewCallback(new byte[scan.camera.getParameters().getPreviewSize().width
                * scan.camera.getParameters().getPreviewSize().height * 3 / 2]);
        assertEquals(null, shadowOf(scan).peekNextStartedActivity());
        show(scan, Constants.VIEWCODE_SHARE + "?accessToken=" + payee.accessToken);
        Intent card = started(scan);
        assertEquals(AddFriendDetialctivity.class.getName(), card.getComponent().getClassName());
        assertEquals(payee.accessToken, card.getStringExtra("token"));

        // A collection code (type 0) is looked up, then paid.
        scan = launch(MipcaActivityCapture.class);
        show(scan, "PC13900820002");
        MipcaActivityCapture paying = scan;
        waitUntil(() -> shadowOf(paying).peekNextStartedActivity() != null);
        CodePayActivity pay = follow(scan, CodePayActivity.class);
        assertEquals("收款人", ((TextView) pay.findViewById(R.id.code_pay_name)).getText().toString());
        assertEquals("PC13900820002", pay.getIntent().getStringExtra("code"));

        // A code nobody holds: the server's message, and the screen keeps reading.
        scan = launch(MipcaActivityCapture.class);
        show(scan, "PC-unknown");
        waitUntil(() -> "无效的付款码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, scan.isFinishing());
    }
}
