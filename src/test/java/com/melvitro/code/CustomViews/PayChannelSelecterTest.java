package com.melvitro.code.CustomViews;

import static org.junit.Assert.assertEquals;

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

        selecter.findViewById(R.id.pay_channel_melvitro).performClick();
        selecter.findViewById(R.id.pay_channel_credit_melvitro).performClick();
        selecter.findViewById(R.id.pay_channel_wx).performClick();
        selecter.findViewById(R.id.cancel).performClick();

        assertEquals("[4/1/金元宝支付, 4/2/信用金支付, 1/0/微信支付, cancel]", chosen.toString());
    }
}
