/*
 * Receives push notifications from the RongCloud push library. When one arrives, it logs the
 * message's extra, push data, content, title, object name and sender portrait. A click on a
 * notification is ignored. Both handlers return false and act on nothing else.
 */
package com.zk.melvitro.activity.im;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class DemoNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // These six values are read only to be logged; none is stored or passed on.
        String extra = pushNotificationMessage.getExtra();
        String pushData = pushNotificationMessage.getPushData();
        String pushContent = pushNotificationMessage.getPushContent();
        String pushTitle = pushNotificationMessage.getPushTitle();
        String objectName = pushNotificationMessage.getObjectName();
        Uri senderPortrait = pushNotificationMessage.getSenderPortrait();
        Log.i("啦啦啦","extra: "+extra +"pushData:"+ pushData +"pushContent:"+ pushContent +"pushTitle:"+ pushTitle +"objectName:"+objectName+ "senderPortrait:"+senderPortrait);
        return false;
    }



    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {

        return false;
    }

}
