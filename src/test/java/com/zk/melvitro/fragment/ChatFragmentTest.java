package com.zk.melvitro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.MessageActivity;
import com.zk.melvitro.activity.contanct.FriendInfoActivity;
import com.zk.melvitro.activity.contanct.FriendInfoActivityTest;
import com.zk.melvitro.activity.contanct.FriendsTest;

import org.junit.Test;

import io.rong.imkit.ConversationStandInActivity;
import melvitro.server.Account;

public class ChatFragmentTest extends FriendsTest {

    @Test
    public void aPrivateChatJoinsTheConversationList() throws Exception {
        Account b = user("13900710002", "王七一");
        Account a = user("13900710001", "甲七一");
        befriend(a, b);
        // The contacts tab connects to the IM with the server's token; the profile's chat button opens the chat.
        FriendInfoActivity info = FriendInfoActivityTest.profile();
        // The tab connects once its token request has answered; a chat opened before joins no one's list.
        waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(info.findViewById(R.id.btn_chat));
        ConversationStandInActivity chat = follow(info, ConversationStandInActivity.class);
        assertEquals("" + b.personId, chat.getIntent().getStringExtra(ConversationStandInActivity.EXTRA_TARGET_ID));

        // The message centre's chat tab lists it under the friend's name.
        MessageActivity messages = launch(MessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.chat_list);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txtName);
        assertEquals("王七一", name.getText().toString());
    }
}
