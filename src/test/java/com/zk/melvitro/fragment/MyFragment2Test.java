/*
 * Tests of the My tab of MainActivity: showing the signed-in person, opening each linked screen,
 * and sending nickname, signature, sex and avatar edits to the test server. They also cover
 * logging out and the logged-out state. Each signed-in test uses its own phone number, so edits
 * made in one test never show up in another. myTab is the common entry point: sign in, launch,
 * switch to the tab and wait for the server's nickname. Checks look both at the server's Account
 * and at SharePerferenceUtils, where the app keeps its login state.
 */
package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.melvitro.code.Activity.CopyRightActivity;
import com.melvitro.code.Activity.red.MyRedListActivity;
import com.melvitro.code.Activity.twdian.CreatOrderActivity;
import com.melvitro.code.Bean.GoodsData;
import com.sunday.common.imageselector.MultiImageSelectorActivity;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.Shopping;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.AboutUsActivity;
import com.zk.melvitro.activity.common.BuyerOrdersActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.common.SellerOrdersActivity;
import com.zk.melvitro.activity.common.StartUpActivity;
import com.zk.melvitro.activity.common.TaoWeiShopActivity;
import com.zk.melvitro.activity.my.AddressActivity;
import com.zk.melvitro.activity.my.CreateQRActivity;
import com.zk.melvitro.activity.my.NickNameActivity;
import com.zk.melvitro.activity.my.SignActivity;
import com.zk.melvitro.activity.wallet.SecuritySettingActivity;
import com.zk.melvitro.activity.wallet.WalletActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import melvitro.server.Account;

public class MyFragment2Test extends AppTest {

    /** Signs in, opens the app's main screen and its My tab, and waits for the person to show. */
    static MainActivity myTab(String phone) {
        // Sign in before launching, so the tab loads as this person.
        signIn(phone);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        // The expected nickname comes from the server account rather than being hard-coded, so the
        // wait matches whatever nickname the server assigned.
        String nickname = server().accountByPhone(phone).nickname;
        waitUntil(() -> nickname.equals(text(main, R.id.my_nickname)));
        return main;
    }

    /**
     * Reads the text of a TextView by id; the cast fails if the id belongs to another kind of
     * view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsThePersonAndOpensTheirScreens() throws Exception {
        MainActivity main = myTab("13900000001");
        Account a = server().accountByPhone("13900000001");
        // A full-width colon follows ID, then the server's account number.
        assertEquals("ID：" + a.accountNo, text(main, R.id.my_id));
        // A fresh account shows level V0.
        assertEquals("会员等级：V0", text(main, R.id.my_level));
        // The bind-phone row is hidden for an account that signed in with a phone number.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.my_bind_phone).getVisibility());

        // ids and screens are parallel arrays: ids[i] must open screens[i], so keep both the same
        // length and order when adding entries.
        int[] ids = {R.id.my_wallet, R.id.my_red, R.id.my_shop, R.id.my_seller_orders, R.id.my_buyer_orders,
                R.id.my_address, R.id.my_security};
        Class<?>[] screens = {WalletActivity.class, MyRedListActivity.class, TaoWeiShopActivity.class,
                SellerOrdersActivity.class, BuyerOrdersActivity.class, AddressActivity.class, SecuritySettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
        main.findViewById(R.id.my_pay_code).performClick();
        // The pay code and the card open the same CreateQRActivity and differ only in the int
        // extra type: 0 for the pay code, 1 for the card. The default of -1 exposes a missing
        // extra.
        Intent qr = started(main);
        assertEquals(CreateQRActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(0, qr.getIntExtra("type", -1));
        main.findViewById(R.id.my_card).performClick();
        assertEquals(1, started(main).getIntExtra("type", -1));

        // About and copyright.
        main.findViewById(R.id.my_about).performClick();
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.title));
        assertTrue(text(about, R.id.help_title).contains("淘微店"));
        main.findViewById(R.id.my_copyright).performClick();
        CopyRightActivity copyright = follow(main, CopyRightActivity.class);
        assertEquals("软件著作权", text(copyright, R.id.title));
        assertTrue(text(copyright, R.id.copyright_text).contains("著作权"));
    }

    @Test
    public void profileEditsReachTheServerAndTheTab() throws Exception {
        MainActivity main = myTab("13900000002");
        Account a = server().accountByPhone("13900000002");

        main.findViewById(R.id.my_nickname).performClick();
        NickNameActivity nick = follow(main, NickNameActivity.class);
        ((EditText) nick.findViewById(R.id.txtNickName)).setText("");
        nick.findViewById(R.id.txtSet).performClick();
        assertEquals("请填上昵称", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true); // ButterKnife takes the next click once the looper has run
        ((EditText) nick.findViewById(R.id.txtNickName)).setText("小明");
        nick.findViewById(R.id.txtSet).performClick();
        // The screen finishes only after the server replies, so waiting on isFinishing puts the
        // checks below after that reply.
        waitUntil(nick::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        // The edit must reach the server's Account, not only the screen.
        assertEquals("小明", a.nickname);
        waitUntil(() -> "小明".equals(text(main, R.id.my_nickname)));

        main.findViewById(R.id.my_sign).performClick();
        SignActivity sign = follow(main, SignActivity.class);
        ((EditText) sign.findViewById(R.id.txtSign)).setText("天天向上");
        sign.findViewById(R.id.txtSet).performClick();
        waitUntil(sign::isFinishing);
        assertEquals("天天向上", a.sign);
        waitUntil(() -> "天天向上".equals(text(main, R.id.my_sign)));

        main.findViewById(R.id.my_sex).performClick();
        // Picks the second choice of the sex dialog; as the two lines below show, item 1 is stored
        // as sex 2 and shown as 性别：女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> "性别：女".equals(text(main, R.id.my_sex)));
        assertEquals(2, a.sex);

        // A picked image that is gone from the disk ends in a failure, not an endless wait.
        main.findViewById(R.id.my_head).performClick();
        // A path that does not exist, sent in the same select_result list the image selector
        // returns.
        ArrayList<String> gone = new ArrayList<>();
        gone.add("/gone/head.png");
        // Answers the picker request, the last intent started, with RESULT_OK.
        shadowOf(main).receiveResult(started(main), Activity.RESULT_OK, new Intent().putExtra("select_result", gone));
        waitUntil(() -> ShadowToast.showedToast("上传失败"));

        // The avatar: a picked image is uploaded, then set as the person's image.
        File png = File.createTempFile("head", ".png");
        // Writes a real 40 by 40 PNG so the upload has a readable file; try-with-resources closes
        // the stream before the picker result is delivered.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.my_head).performClick();
        Intent pick = started(main);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getPath());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        // The null check comes first because image stays unset until the upload completes; the
        // stored URL must then sit under the server's /file/ path.
        waitUntil(() -> a.image != null && a.image.startsWith(server().baseUrl() + "/file/"));
        // The app caches the avatar URL under personHeadImage, and that cached value must match
        // the server's.
        waitUntil(() -> a.image.equals(SharePerferenceUtils.getIns().getString("personHeadImage", "")));
    }

    @Test
    public void logoutClearsTheLoginAndLeadsToLogin() {
        MainActivity main = myTab("13900000003");
        // The address list keeps its first address as the shipping address of the next order.
        Shopping.address(server().accountByPhone("13900000003"));
        main.findViewById(R.id.my_address).performClick();
        AddressActivity addresses = follow(main, AddressActivity.class);
        // Opening the address list caches an address under the address key; wait for it so the
        // logout below has something to clear.
        waitUntil(() -> !SharePerferenceUtils.getIns().getString("address", "").isEmpty());
        // Closes the address screen so that no screen stays open once logout finishes main; the
        // second half of the test depends on that.
        addresses.finish();
        main.findViewById(R.id.my_logout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the logout.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
        // The default of true means a false result proves the flag was written.
        assertFalse(SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", true));
        // Defaults of x prove that these keys are present as empty strings, not absent.
        assertEquals("", SharePerferenceUtils.getIns().getString("person", "x"));
        assertEquals("", SharePerferenceUtils.getIns().getString("address", "x"));
        assertEquals(null, BaseApplication.getInstance().getPerson());
        LoginActivity login = follow(main, LoginActivity.class);
        // The login screen is opened with page 4, the same extra that the logged-out tab and the
        // WeChat login result carry.
        assertEquals(4, login.getIntent().getIntExtra("page", 0));

        // Another person logs in: with nothing left open, the app starts again, and their order has no address.
        logIn(login, "13900000004");
        // With no screen left open, completing the login starts StartUpActivity.
        assertEquals(StartUpActivity.class.getName(), started(login).getComponent().getClassName());
        // A one-item order of 25.5, passed as the Serializable extra that CreatOrderActivity
        // reads.
        GoodsData goods = new GoodsData();
        goods.setCommodityMoney(25.5);
        goods.setBuyNumber(1);
        CreatOrderActivity order = launch(CreatOrderActivity.class,
                new Intent(login, CreatOrderActivity.class).putExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE", goods));
        // Name and address are empty: the previous person's cached address was cleared at logout,
        // and the new person has none.
        assertEquals("", text(order, R.id.name));
        assertEquals("", text(order, R.id.address));
    }

    @Test
    public void loggedOutTheMyTabLeadsToLogin() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        // Opening the tab while logged out starts the login screen straight away.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // The tab still shows the 登录/注册 placeholder in place of a nickname.
        waitUntil(() -> "登录/注册".equals(text(main, R.id.my_nickname)));
        main.findViewById(R.id.my_wallet).performClick();
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Wallet taps also lead to login, with page 4.
        assertEquals(4, login.getIntExtra("page", 0));
    }
}
