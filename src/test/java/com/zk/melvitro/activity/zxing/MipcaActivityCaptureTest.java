/*
 * Feeds the scanning screen camera preview frames drawn from real QR codes and checks where each
 * scanned text leads. A person's share link opens that person, a collection code is looked up and
 * opens the payment screen, and an unknown code shows the server's message while the scanner stays
 * open. show() paints the code into the luminance plane of each frame.
 */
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

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class MipcaActivityCaptureTest extends CommunityTest {

    /**
     * Shows the camera a QR code of text, as preview frames (Y plane, then chroma) of the code turned
     * a quarter at a time, as a hand turns it; a reader misses a few codes in one pose.
     */
    public static void show(MipcaActivityCapture scan, String text) throws Exception {
        // The code is square, so it takes the shorter preview side and sits in the frame's
        // top-left corner.
        Camera.Size size = scan.camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int turns = 0; turns < 4; turns++) {
            // A frame holds width × height luminance bytes followed by half as many chroma bytes;
            // only the luminance part is painted white, and the chroma bytes stay zero.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    int cx = x, cy = y;
                    // Each turn maps (cx, cy) to (cy, side-1-cx); with side 4 and one turn, pixel
                    // (0,0) reads module (0,3).
                    for (int k = 0; k < turns; k++) {
                        int t = cx;
                        cx = cy;
                        cy = side - 1 - t;
                    }
                    // Dark modules become 0 and light ones 255.
                    frame[y * size.width + x] = (byte) (code.get(cx, cy) ? 0 : 255);
                }
            }
            shadowOf(scan.camera).invokePreviewCallback(frame);
        }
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
        // A frame with no code in it starts nothing.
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
        // A copy that is never reassigned, because the lambda below cannot use scan, which
        // changes.
        MipcaActivityCapture paying = scan;
        // The collection code is looked up on the server first, so the payment screen starts
        // later.
        waitUntil(() -> shadowOf(paying).peekNextStartedActivity() != null);
        CodePayActivity pay = follow(scan, CodePayActivity.class);
        assertEquals("收款人", ((TextView) pay.findViewById(R.id.code_pay_name)).getText().toString());
        // The payment screen gets the scanned code and shows the payee's nickname.
        assertEquals("PC13900820002", pay.getIntent().getStringExtra("code"));

        // A code nobody holds: the server's message, and the screen keeps reading.
        scan = launch(MipcaActivityCapture.class);
        show(scan, "PC-unknown");
        waitUntil(() -> "无效的付款码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, scan.isFinishing());
    }
}
