package com.melvitro.code.CustomViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zk.melvitro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The pay-channel rule every payment screen rests on: which row gives which pay type, asset and label. */
@RunWith(RobolectricTestRunner.class)
public class PayChannelSelecterTest {

    @Test
    public void rowsReportTheirChannelAssetAndLabel() {
        PayChannelSelecter selecter = new PayChannelSelecter(RuntimeEnvironment.getApplication());
        final List<String> chosen = new ArrayList<>();
        selecter.setOnChannelOperationListener(new PayChannelSelecter.OnChannelSelectedListener() {
            @Override
            public void afterSelectChannel(int type, int assetType, String channel) {
                chosen.add(type + "/" + assetType + "/" + channel);
            }

            @Override
            public void onCancel() {
                chosen.add("cancel");
            }
        });
        // The bank row is chosen until the user picks another.
        assertEquals(3, selecter.getPayType());
        assertEquals("银联支付", selecter.getSelectedChannel());

        tap(selecter, R.id.pay_channel_melvitro);
        tap(selecter, R.id.pay_channel_credit_melvitro);
        tap(selecter, R.id.pay_channel_wx);
        selecter.findViewById(R.id.cancel).performClick();

        assertEquals("[4/1/金元宝支付, 4/2/信用金支付, 1/0/微信支付, cancel]", chosen.toString());
        // Only the chosen row is marked.
        assertEquals(R.drawable.default_address_, mark(selecter, R.id.pay_channel_wx_selecter));
        assertEquals(R.drawable.default_address_grey, mark(selecter, R.id.pay_channel_credit_melvitro_selecter));
    }

    /** Taps a row; the label the selecter reports is the name the row shows. */
    static void tap(PayChannelSelecter selecter, int row) {
        View v = selecter.findViewById(row);
        v.performClick();
        assertEquals(name(v), selecter.getSelectedChannel());
    }

    public static String name(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    static int mark(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** In an open pay dialog, as a user does: taps the shown channel line, then the shown row named name. */
    public static void choose(Dialog pay, int row, String name) {
        View line = pay.findViewById(R.id.select_pay_channel);
        assertTrue(line.isShown());
        line.performClick();
        View v = pay.findViewById(row);
        assertTrue(name, v.isShown());
        assertEquals(name, name(v));
        v.performClick();
        assertEquals(name, ((TextView) pay.findViewById(R.id.pay_channel_selected)).getText().toString());
    }
}
