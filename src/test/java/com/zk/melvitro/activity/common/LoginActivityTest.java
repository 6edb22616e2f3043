/*
 * Tests phone-code login, from a first sign-in through refused inputs to the WeChat button. The
 * first test follows a logged-out tap on the community tab into LoginActivity and back, then
 * checks what login keeps in SharePerferenceUtils and in BaseApplication, and that signing in
 * again reuses the same server account. The second shows each input check refusing before anything
 * is stored.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sunday.common.widgets.ViewPager;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class LoginActivityTest extends AppTest {

    @Test
    public void firstLoginRegistersAndStoresThePerson() {
        // Logged out, the community tab opens the login for a result, with the tab to come back to.
        MainActivity main = launch(MainActivity.class);
        // Logged out, this tab leads to login instead of the community page.
        main.findViewById(R.id.viewCommunity).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        logIn(login, "13800000001");
        Intent result = shadowOf(login).getResultIntent();
        // The result names the tab to return to (page 0) and a finish flag of 0.
        assertEquals(0, result.getIntExtra("page", -1));
        assertEquals(0, result.getIntExtra("finish", -1));
        // The login result is handed back by hand; main then shows page 0.
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, result);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.content)).getCurrentItem());

        Account a = server().accountByPhone("13800000001");
        SharePerferenceUtils sp = SharePerferenceUtils.getIns();
        assertTrue(sp.getBoolean("IS_LOGIN", false));
        // A new account gets a generated nickname.
        assertEquals("用户0001", sp.getString("personNickname", ""));
        assertEquals("13800000001", sp.getString("personPhoneNumber", ""));
        assertEquals("0", sp.getString("isSafe", ""));
        assertEquals(0, sp.getInt("isSetPwd", -1));
        // The stored "person" entry is JSON with the Person under a data field, which SavedPerson
        // mirrors for Gson.
        Person saved = new Gson().fromJson(sp.getString("person", ""), SavedPerson.class).data;
        assertEquals(a.accessToken, saved.getPersonDetail().getAccessToken());
        assertEquals(a.personId, BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());

        // The second login finds the same account, and starts without the last login's shipping address.
        sp.putString("address", "浙江省杭州市西湖区文三路1号");
        signIn("13800000001");
        assertEquals("", sp.getString("address", "x"));
        assertEquals(a, server().accountByPhone("13800000001"));
        // Exactly one account holds this phone after two logins.
        assertEquals(1, server().accounts().stream().filter(x -> "13800000001".equals(x.phone)).count());
    }

    /**
     * Gson fills data by field name, so the field name must stay data.
     */
    static class SavedPerson {
        Person data;
    }

    @Test
    public void inputErrorsAndAWrongCodeAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        EditText phone = (EditText) login.findViewById(R.id.login_txtMobile);
        EditText code = (EditText) login.findViewById(R.id.login_txtCode);
        TextView send = (TextView) login.findViewById(R.id.login_txtSendCode);
        // Seven digits is refused, the send button stays enabled and no code is issued.
        phone.setText("1380000");
        send.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
        login.findViewById(R.id.login_ok).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server().lastCode("1380000"));

        phone.setText("13800000002");
        send.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled());
        // Sending disables the button and starts a countdown from 60 seconds.
        assertEquals("60秒后重发", send.getText().toString());

        code.setText("123");
        login.findViewById(R.id.login_ok).performClick();
        // A three-digit code is refused before any request.
        assertEquals("请输入六位验证码", ShadowToast.getTextOfLatestToast());

        String right = server().lastCode("13800000002");
        // Chooses a six-digit code that is sure to differ from the one issued.
        code.setText(right.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_ok).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A wrong code creates no account and leaves the app logged out.
        assertNull(server().accountByPhone("13800000002"));
        assertFalse(SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void weChatLoginAsksForWeChat() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.login_wx).performClick();
        // No WeChat app is installed under the test, so the screen only shows a toast and stays
        // open.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
