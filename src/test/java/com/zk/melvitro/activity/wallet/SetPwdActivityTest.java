/*
 * Walks the trade-password flows in order: first set, then change, then reset via the forgot link.
 * Each step relies on the password left by the one before, and checks the server account's
 * tradePwd. Every validation message is read as the toast raised by the commit button, and the
 * order of the checks matches the order in which the screen reports errors.
 */
package com.zk.melvitro.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zk.melvitro.R;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;

import melvitro.server.Account;

public class SetPwdActivityTest extends WalletAppTest {

    /**
     * Returns the toast that pressing commit raises.
     */
    static String commit(SetPwdActivity a) {
        return clickForToast(a.findViewById(R.id.commit));
    }

    @Test
    public void setChangeAndResetTheTradePassword() {
        Account me = person("17759000001", null, "0", "0");
        com.zk.melvitro.activity.MainActivity main = myTab();
        click(main, R.id.my_security);
        SecuritySettingActivity safety = follow(main, SecuritySettingActivity.class);
        // The security screen shows "设置" while no trade password exists, once it has loaded.
        waitUntil(() -> "设置".equals(text(safety, R.id.txtSetPayPwd)));
        click(safety, R.id.txtSetPayPwd);
        SetPwdActivity set = follow(safety, SetPwdActivity.class);
        assertEquals("设置交易密码", text(set, R.id.title));
        assertEquals("请输入交易密码", commit(set));
        type(set, R.id.et_1, "123456");
        type(set, R.id.et_3, "123457");
        assertEquals("两次输入结果不同", commit(set));
        type(set, R.id.et_3, "123456");
        click(set, R.id.commit);
        assertEquals("请输入手机号", commit(set));
        type(set, R.id.phone, "17759000009");
        // A phone not registered to this account is refused before any code is sent.
        assertEquals("请输入注册的手机号码", clickForToast(set.findViewById(R.id.bind_txtSendCode)));
        type(set, R.id.phone, "17759000001");
        click(set, R.id.bind_txtSendCode);
        waitUntil(() -> server().lastCode("17759000001") != null);
        assertEquals("请输入验证码", commit(set));
        // This picks a code certain to differ from the one the server sent.
        type(set, R.id.bind_txtCode, "000000".equals(server().lastCode("17759000001")) ? "111111" : "000000");
        assertEquals("验证码错误", commit(set));
        type(set, R.id.bind_txtCode, server().lastCode("17759000001"));
        assertEquals("设置成功", commit(set));
        assertEquals("123456", me.tradePwd);
        // Success also stores isSetPwd = 1 in shared preferences.
        assertEquals(1, SharePerferenceUtils.getIns().getInt("isSetPwd", 0));

        Bundle change = new Bundle();
        change.putInt("type", 1);
        // type 1 in the extras opens the change mode.
        SetPwdActivity modify = launch(SetPwdActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SetPwdActivity.class).putExtras(change));
        assertEquals("更改交易密码", text(modify, R.id.title));
        assertEquals("请输入密码", commit(modify));
        type(modify, R.id.et_1, "000000");
        type(modify, R.id.et_2, "222222");
        type(modify, R.id.et_3, "222223");
        assertEquals("新密码和确认密码不一致", commit(modify));
        type(modify, R.id.et_3, "222222");
        // The old password 000000 is wrong because the set step stored 123456.
        assertEquals("原交易密码错误", commit(modify));
        type(modify, R.id.et_1, "123456");
        type(modify, R.id.et_2, "22222");
        type(modify, R.id.et_3, "22222");
        // Five digits match each other but fail the six-digit rule.
        assertEquals("交易密码须为6位数字", commit(modify));
        type(modify, R.id.et_2, "222222");
        type(modify, R.id.et_3, "222222");
        assertEquals("修改密码成功", commit(modify));
        assertEquals("222222", me.tradePwd);

        // Reset also starts in change mode and switches over through the forgot link.
        SetPwdActivity forgot = launch(SetPwdActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SetPwdActivity.class).putExtras(change));
        click(forgot, R.id.set_pwd_forget_text);
        type(forgot, R.id.phone, "17759000001");
        // The old code is kept so the wait can tell when a new one arrives.
        String code = server().lastCode("17759000001");
        click(forgot, R.id.bind_txtSendCode);
        waitUntil(() -> !code.equals(server().lastCode("17759000001")));
        type(forgot, R.id.bind_txtCode, server().lastCode("17759000001"));
        // Committing the right code moves on to the new-password fields.
        click(forgot, R.id.commit);
        type(forgot, R.id.et_1, "333333");
        type(forgot, R.id.et_3, "333334");
        assertEquals("两次输入结果不同", commit(forgot));
        type(forgot, R.id.et_3, "333333");
        assertEquals("重置成功", commit(forgot));
        // A successful reset closes the screen.
        assertTrue(forgot.isFinishing());
        assertEquals("333333", me.tradePwd);
    }
}
