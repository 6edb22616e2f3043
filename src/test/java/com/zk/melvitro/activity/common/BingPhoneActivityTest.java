/*
 * Follows a person signed in through a third-party login who binds a phone number from the person
 * tab. The client's login reply is stored in preferences the way the app stores a login, then the
 * launcher starts and routes on it. On the bind screen the test sends a code and reads that code
 * from the server. On confirm the screen must finish with RESULT_OK, saving the number both
 * locally and on the server's account.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import melvitro.server.Account;
import okhttp3.Call;

public class BingPhoneActivityTest extends AppTest {

    @Test
    public void aWeChatPersonBindsAPhoneFromTheMyTab() {
        // A WeChat login answered by the server, saved as the app saves a login, then the app starts.
        synced();
        // A one-element array lets the anonymous callback hand back the reply for waitUntil to
        // poll.
        String[] saved = new String[1];
        // Errors are ignored, so a failed call leaves saved[0] null and the wait below never sees
        // a reply.
        RequestServerClient.getInstance().getWxLogin("wx-openid-1", "wx-token", "微信小红", "", "2", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                saved[0] = response;
            }
        }, null, this);
        waitUntil(() -> saved[0] != null);
        // IS_FIRST true skips the guide; together with IS_LOGIN and the stored person, the
        // launcher takes the saved-login route.
        SharePerferenceUtils.getIns().putBoolean("IS_FIRST", true);
        SharePerferenceUtils.getIns().putBoolean("IS_LOGIN", true);
        SharePerferenceUtils.getIns().putString("person", saved[0]);
        StartUpActivity start = launch(StartUpActivity.class);
        waitUntil(() -> { // the server's answer on the saved login routes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return start.isFinishing();
        });
        MainActivity main = follow(start, MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        View bind = main.findViewById(R.id.my_bind_phone);
        // The bind entry is clicked only once it has become visible.
        waitUntil(() -> bind.getVisibility() == View.VISIBLE);
        bind.performClick();

        BingPhoneActivity page = follow(main, BingPhoneActivity.class);
        ((EditText) page.findViewById(R.id.bind_txtMobile)).setText("13600000001");
        page.findViewById(R.id.bind_txtSendCode).performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.bind_txtCode)).setText(server().lastCode("13600000001"));
        page.findViewById(R.id.bind_ok).performClick();
        waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("13600000001", SharePerferenceUtils.getIns().getString("personPhoneNumber", ""));
        // get() throws if no account has that openid, which fails the test.
        Account a = server().accounts().stream().filter(x -> "wx-openid-1".equals(x.openid)).findFirst().get();
        assertEquals("13600000001", a.phone);
    }
}
