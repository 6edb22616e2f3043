// Stand-in for RongCloud push's notification receiver (io.rong.push.notification.PushMessageReceiver).
// No push service runs here; a broadcast to the receiver is handed on as an arrived notification,
// or as a clicked one when it carries the extra "clicked" = true.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getExtras());
        if (intent.getBooleanExtra("clicked", false)) {
            onNotificationMessageClicked(context, message);
        } else {
            onNotificationMessageArrived(context, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
