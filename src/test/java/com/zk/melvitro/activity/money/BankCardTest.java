/*
 * Robolectric tests for binding a bank card with real-name details and for picking a card from the
 * card list. `bindACardWithRealName` walks the `SafeActivity` form through each refusal in order:
 * agreement unticked, fields empty, bad card number and no province. It then binds and checks the
 * account, the stored preference and the server's card record. `viewAndPickACard` seeds two cards
 * on the server, of which only one is the user's, and checks the masked number, the result
 * returned to the caller and the link to the binding screen.
 */
package com.zk.melvitro.activity.money;

import static com.zk.melvitro.Shopping.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TextActivity;
import com.zk.melvitro.activity.wallet.WalletAppTest;
import com.zk.melvitro.utils.SharePerferenceUtils;

import org.junit.Test;

import java.util.Map;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class BankCardTest extends WalletAppTest {

    @Test
    public void bindACardWithRealName() {
        Account me = person("17751000001", null, "0", "0");
        SafeActivity safe = launch(SafeActivity.class);
        // The agreement check comes first: with nothing filled in, the only toast is the request
        // to accept the terms.
        assertEquals("请同意用户协议", clickForToast(safe.findViewById(R.id.confirm_commit)));
        click(safe, R.id.confirm_text);
        // The agreement link opens `TextActivity` showing the service agreement's title.
        assertEquals("元宝网电子商务服务协议", text(follow(safe, TextActivity.class), R.id.title));

        ((CheckBox) safe.findViewById(R.id.confirm_check)).setChecked(true);
        assertEquals("请将信息填写完整", clickForToast(safe.findViewById(R.id.confirm_commit)));
        type(safe, R.id.true_name, "张三");
        type(safe, R.id.id_card, "11010519491231002X");
        type(safe, R.id.bank_phone, "17751000001");
        type(safe, R.id.bank_id, "6222020200112233445");
        // This number is refused, while the next, which differs only in its last digit, passes on
        // to the province check.
        assertEquals("请输入正确的银行卡号", clickForToast(safe.findViewById(R.id.confirm_commit)));
        type(safe, R.id.bank_id, "6222020200112233446");
        assertEquals("请选择省市", clickForToast(safe.findViewById(R.id.confirm_commit)));
        click(safe, R.id.add_bank_address);
        // Confirming the province dialog without changing it leaves its default, which the last
        // assertion expects to be stored as province code "110000".
        tapDialog("OK");

        assertEquals("绑定成功", clickForToast(safe.findViewById(R.id.confirm_commit)));
        assertTrue(safe.isFinishing());
        assertEquals("1", me.isSafe);
        // Binding marks the person as verified both on the server account and in the app's stored
        // "isSafe" preference.
        assertEquals("1", SharePerferenceUtils.getIns().getString("isSafe", ""));
        Map<String, Object> card = wallet().cards.stream().filter(c -> c.get("personId").equals(me.personId))
                .findFirst().get();
        assertEquals("6222020200112233446", card.get("cardNo"));
        assertEquals("张三", card.get("name"));
        assertEquals("110000", card.get("addressProvince"));
    }

    @Test
    public void viewAndPickACard() {
        Account me = person("17752000001", null, "0", "0");
        wallet().cards.add(MelvitroServer.map("personId", me.personId, "card_id", "k1", "cardNo", "6222020200112233446"));
        // A second card under a different person id must not be listed, so the list is expected to
        // hold exactly one row.
        wallet().cards.add(MelvitroServer.map("personId", me.personId + 1000, "card_id", "k2", "cardNo", "6222020200112239999"));
        BankCardListActivity list = launch(BankCardListActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), BankCardListActivity.class).putExtra("type", 1));
        assertEquals("银行卡", text(list, R.id.title));
        ListView cards = (ListView) list.findViewById(R.id.bank_card_list);
        waitUntil(() -> cards.getAdapter().getCount() == 1);
        // Makes the ListView lay out its rows, so `getChildAt(0)` returns a real row view.
        org.robolectric.Shadows.shadowOf(cards).populateItems();
        // The row shows only the last four digits of the card number, behind masked groups.
        assertEquals("**** **** **** 3446", ((android.widget.TextView) cards.getChildAt(0)).getText().toString());
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        // Picking a card returns its `card_id` as "bankId" to the caller and saves its number
        // under the "bankNo" preference.
        assertEquals("k1", org.robolectric.Shadows.shadowOf(list).getResultIntent().getStringExtra("bankId"));
        assertEquals("6222020200112233446", SharePerferenceUtils.getIns().getString("bankNo", ""));
        click(list, R.id.txtSet);
        // The `txtSet` link leads to the binding screen.
        follow(list, SafeActivity.class);
    }
}
