/*
 * Tests WeChat login by handing WXEntryActivity the answer WeChat would deliver. answer writes the
 * response into a bundle, adds the token, content, version, package and checksum extras, and
 * launches the entry activity; auth and shareAnswer build the responses. The first test gives a
 * new WeChat person an account with no phone, requires a phone to be bound before the login
 * completes, and then checks that a second login reuses the same account. The second test checks
 * that cancelled, denied or refused answers leave the app logged out and create no account.
 */
package com.zk.melvitro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.BingPhoneActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class WXEntryActivityTest extends AppTest {

    /** Delivers WeChat's answer as WeChat does: the answer's bundle with WeChat's token and checksum, on WXEntryActivity. */
    public static WXEntryActivity answer(BaseResp resp) {
        return answer(WXEntryActivity.class, resp);
    }

    /** The same answer, on the given entry activity (WXPayEntryActivity for a payment). */
    public static <T extends Activity> T answer(Class<T> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle, which then become intent extras.
        resp.toBundle(bundle);
        // The content, the SDK version and the package are also fed into the checksum below, so
        // they must match the extras they sit beside.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        // launch returns the running entry activity, so callers can wait on it finishing.
        return launch(entry, intent);
    }

    /** WeChat's answer to the share request the app sent it. */
    public static SendMessageToWX.Resp shareAnswer(Intent request, int errCode) {
        // The share request must target WeChat's package.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // Copies the transaction from the request so the answer can be matched to that request.
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        return resp;
    }

    static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "melvitro_login";
        return resp;
    }

    /** A new WeChat person binds a phone, which completes the login; the next WeChat login finds the account. */
    @Test
    public void aNewWeChatPersonBindsAPhoneAndLogsIn() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        login.findViewById(R.id.login_wx).performClick();
        // Empties the login screen's queue of for-result starts, so nothing started so far is
        // mistaken for a later start.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            // the screens opened so far
        }
        // As the checks below show, the test server turns the code xiaohong-1 into the openid
        // wx-xiaohong and the nickname xiaohong.
        WXEntryActivity wx = answer(auth(BaseResp.ErrCode.ERR_OK, "xiaohong-1"));
        // The entry activity starts the bind screen only after the server replies, so poll for it.
        waitUntil(() -> shadowOf(wx).peekNextStartedActivityForResult() != null);
        IntentForResult bind = shadowOf(wx).getNextStartedActivityForResult();
        assertEquals(BingPhoneActivity.class.getName(), bind.intent.getComponent().getClassName());
        Account a = server().accounts().stream().filter(x -> "wx-xiaohong".equals(x.openid)).findFirst().get();
        assertEquals("xiaohong", a.nickname);
        // The account exists but has no phone, and the app is not logged in yet.
        assertNull(a.phone);
        assertFalse(SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false));

        // Started intents are only recorded, not run, so the bind screen is built from the
        // recorded intent.
        BingPhoneActivity page = Robolectric.buildActivity(BingPhoneActivity.class, bind.intent).setup().get();
        ((EditText) page.findViewById(R.id.bind_txtMobile)).setText("13600000002");
        page.findViewById(R.id.bind_txtSendCode).performClick();
        // Waits for the server to issue a code for this phone, then types that code.
        waitUntil(() -> server().lastCode("13600000002") != null);
        ((EditText) page.findViewById(R.id.bind_txtCode)).setText(server().lastCode("13600000002"));
        page.findViewById(R.id.bind_ok).performClick();
        waitUntil(page::isFinishing);
        // Hands the bind screen's result back to the entry activity as if the screen had returned
        // normally.
        shadowOf(wx).receiveResult(bind.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(4, shadowOf(login).getResultIntent().getIntExtra("page", -1));
        SharePerferenceUtils sp = SharePerferenceUtils.getIns();
        assertTrue(sp.getBoolean("IS_LOGIN", false));
        assertEquals("xiaohong", sp.getString("personNickname", ""));
        assertEquals("13600000002", sp.getString("personPhoneNumber", ""));
        // The stored person data must contain the server's access token.
        assertTrue(sp.getString("person", "").contains(a.accessToken));
        assertEquals("13600000002", a.phone);

        LoginActivity again = launch(LoginActivity.class);
        // A second code for the same person must log straight in, with no bind screen and no new
        // account.
        WXEntryActivity wx2 = answer(auth(BaseResp.ErrCode.ERR_OK, "xiaohong-2"));
        waitUntil(again::isFinishing);
        assertNull(shadowOf(wx2).getNextStartedActivityForResult());
        assertEquals(1, server().accounts().stream().filter(x -> "wx-xiaohong".equals(x.openid)).count());
        assertEquals(a.personId, BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
    }

    /** A cancelled or refused answer, or a code WeChat's API refuses, logs no one in. */
    @Test
    public void aCancelledOrRefusedAnswerLogsNoOneIn() {
        LoginActivity login = launch(LoginActivity.class);
        // The account count before, so the test can prove no account was added.
        int accounts = server().accounts().size();
        // A cancel finishes the entry activity at once and shows 已取消.
        assertTrue(answer(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null)).isFinishing());
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(answer(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).isFinishing());
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        // Clears the toasts, because the next expected text is the same as the previous toast and
        // could otherwise pass on the old one.
        ShadowToast.reset();
        // An empty code with ERR_OK still goes to the server, so wait for the entry activity to
        // finish before checking the failure toast.
        WXEntryActivity wx = answer(auth(BaseResp.ErrCode.ERR_OK, ""));
        waitUntil(wx::isFinishing);
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        // The login screen stays open for another try.
        assertFalse(login.isFinishing());
        assertFalse(SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false));
        assertNull(BaseApplication.getInstance().getPerson());
        assertEquals(accounts, server().accounts().size());
    }
}
