package com.zk.melvitro.activity.my;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.money.SafeActivity;
import com.zk.melvitro.activity.wallet.WalletAppTest;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import melvitro.server.Account;

public class MemberActivityTest extends WalletAppTest {

    /** Picks a level, presses buy and taps the channel row named name; returns the pay dialog. */
    static Dialog buy(MemberActivity member, int level, int channel, String name) {
        click(member, level);
        click(member, R.id.member_buy_btn);
        Dialog pay = ShadowDialog.getLatestDialog();
        choose(pay, channel, name);
        pay.findViewById(R.id.btn_next).performClick();
        return pay;
    }

    @Test
    public void upgradeFromTheWalletAfterRealName() {
        signIn("18864000001");
        Account me = server().accountByPhone("18864000001");
        // MemberActivity loads any non-null avatar, and Picasso refuses an empty path: give the person one.
        me.image = server().baseUrl() + "/avatar.jpg";
        signIn("18864000001");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.viewBook);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.ViewBecome);
        MemberActivity member = follow(main, MemberActivity.class);
        assertEquals("小蜜蜂", text(member, R.id.title));

        // Not yet verified: buying asks for the real name first.
        click(member, R.id.shegnji_layout);
        click(member, R.id.member_buy_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals(SafeActivity.class.getName(), started(member).getComponent().getClassName());

        me.isSafe = "1";
        person("18864000001", "123456", "1500", "0");
        // 省级, 1000 元 a year, from 信用金 with the trade password.
        Dialog pay = buy(member, R.id.shegnji_layout, R.id.pay_channel_credit_melvitro, "信用金支付");
        int toasts = ShadowToast.shownToastCount();
        typePwd(pay.findViewById(R.id.pay_password), "123456");
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("成为网红!", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> SharePerferenceUtils.getIns().getInt("memberLevel", 0) == 2);
        assertEquals(2, me.memberLevel);
        assertEquals(0, me.credit.compareTo(new BigDecimal("500")));
        assertEquals("董事", text(member, R.id.title));

        // The same level or a lower one is refused.
        click(member, R.id.quyu_layout);
        assertEquals("请选择大于当前会员等级", clickForToast(member.findViewById(R.id.member_buy_btn)));
        click(member, R.id.shegnji_layout);
        assertEquals("请选择大于当前会员等级", clickForToast(member.findViewById(R.id.member_buy_btn)));

        // Another channel opens its pay page and leaves the level unpaid.
        buy(member, R.id.daqu_layout, R.id.pay_channel_yibao, "易宝支付");
        waitUntil(() -> shadowOf(member).peekNextStartedActivity() != null);
        assertEquals(YeeBaoPayActivity.class.getName(), started(member).getComponent().getClassName());
        assertEquals(2, me.memberLevel);
        assertEquals(0, me.credit.compareTo(new BigDecimal("500")));
    }
}
