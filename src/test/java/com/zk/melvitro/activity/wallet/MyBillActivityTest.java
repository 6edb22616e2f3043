/*
 * Tests the bill screen. Bills go straight into the server wallet, and the test narrows them,
 * first with the filter screen and then with the time chooser. Each child screen's result is
 * handed back by hand with receiveResult, and the test checks the row count after every step. It
 * ends by opening the one remaining bill's detail.
 */
package com.zk.melvitro.activity.wallet;

import static com.zk.melvitro.Shopping.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.zk.melvitro.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import melvitro.server.Account;
import melvitro.server.MelvitroServer;

public class MyBillActivityTest extends WalletAppTest {

    /**
     * Bills are inserted at index 0, so the last one added comes first. Unit "1" is labelled 金元宝
     * and any other unit 信用金, and every bill gets the same usable balance.
     */
    static void bill(Account a, String unit, String type, String name, String money, String date) {
        wallet().bills.add(0, MelvitroServer.map("personId", a.personId, "unit", unit, "operateType", type,
                "createDate", date, "flowRemark", name + "备注", "moneyOperateStr", money,
                "moneyUnit", unit.equals("1") ? "金元宝" : "信用金", "moneyUsable", "8.00", "orderTypeName", name));
    }

    @Test
    public void billsFilteredByUnitAndDateWithTheirDetail() {
        Account me = person("17756000001", null, "0", "0");
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Three bills are made but the first load shows 2, leaving out the one dated in 2020.
        bill(me, "2", "2_1", "提现", "-2.00", "2020-01-05 10:00:00");
        bill(me, "2", "1_1", "转账", "-1.00", today);
        bill(me, "1", "2_1", "提现", "-20.00", today);
        MyBillActivity bills = launch(MyBillActivity.class);
        ListView list = (ListView) bills.findViewById(R.id.bill_recycler);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        click(bills, R.id.txtSet);
        // The intent is peeked before follow so it can be matched when the result is delivered.
        Intent filter = shadowOf(bills).peekNextStartedActivity();
        FiliterActivity f = follow(bills, FiliterActivity.class);
        GridView units = (GridView) f.findViewById(R.id.filiter_type);
        shadowOf(units).populateItems();
        // Unit position 0 gives "1,", and type position 2 gives the comma-ended list of withdraw
        // codes checked below.
        units.performItemClick(units.getChildAt(0), 0, 0);
        GridView types = (GridView) f.findViewById(R.id.filiter_type2);
        shadowOf(types).populateItems();
        types.performItemClick(types.getChildAt(2), 2, 2);
        click(f, R.id.txtSet);
        assertEquals("1,", shadowOf(f).getResultIntent().getStringExtra("unit"));
        assertEquals("2_1,2_2,2_2_1,2_2_2,2_3,", shadowOf(f).getResultIntent().getStringExtra("type"));
        // Robolectric does not route results itself, so the filter's result intent is passed back
        // here.
        shadowOf(bills).receiveResult(filter, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        // Only the unit 1 withdraw dated today passes both filters.
        waitUntil(() -> list.getAdapter().getCount() == 1);

        click(bills, R.id.bill_choose_time);
        Intent time = shadowOf(bills).peekNextStartedActivity();
        TimeChooseActivity t = follow(bills, TimeChooseActivity.class);
        click(t, R.id.time_choose_start);
        // Accepting the date dialog keeps its preset date, which the check below expects to be
        // today.
        tapDialog("OK");
        click(t, R.id.time_choose_next);
        shadowOf(bills).receiveResult(time, Activity.RESULT_OK, shadowOf(t).getResultIntent());
        // Only the date part is compared, so the time of day does not matter.
        assertEquals(today.substring(0, 10), text(bills, R.id.bill_time).substring(0, 10));
        waitUntil(() -> list.getAdapter().getCount() == 1);

        shadowOf(list).populateItems();
        // The one row left is the 金元宝 withdraw, which opens its detail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        BillDetailActivity detail = follow(bills, BillDetailActivity.class);
        assertEquals("提现", text(detail, R.id.bill_detail_type));
        assertEquals("-20.00", text(detail, R.id.bill_detail_money));
        assertEquals("类型：金元宝", text(detail, R.id.bill_detail_unit));
    }
}
