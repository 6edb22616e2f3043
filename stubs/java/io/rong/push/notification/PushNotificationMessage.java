// Stand-in for RongCloud push's notification message (io.rong.push.notification.PushNotificationMessage):
// reads its fields from the extras of the broadcast that carried it.
package io.rong.push.notification;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike RongCloud's class, this is not Parcelable and has no setters, so its values come only
 * from the broadcast extras.
 */
public class PushNotificationMessage {

    private final Bundle extras;

    public PushNotificationMessage(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    public String getExtra() {
        return extras.getString("extra");
    }

    public String getPushData() {
        return extras.getString("pushData");
    }

    public String getPushContent() {
        return extras.getString("pushContent");
    }

    public String getPushTitle() {
        return extras.getString("pushTitle");
    }

    public String getObjectName() {
        return extras.getString("objectName");
    }

    public Uri getSenderPortrait() {
        String portrait = extras.getString("senderPortrait");
        return portrait != null ? Uri.parse(portrait) : null;
    }
}
