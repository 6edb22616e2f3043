// Stand-in for RongCloud IM's conversation screen: a plain screen naming the chat peer (no messaging).
package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.rong.imlib.model.UserInfo;

public class ConversationStandInActivity extends Activity {

    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        UserInfo peer = RongContext.getInstance().getUserInfo(targetId);
        TextView peerName = new TextView(this);
        // Without a cached or provided name, the screen shows the raw targetId.
        peerName.setText(peer != null && peer.getName() != null ? peer.getName() : targetId);
        setContentView(peerName);
    }
}
