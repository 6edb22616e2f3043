// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient). No IM server is reachable, so
// no messages arrive and the conversation list is empty.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongIMClient {

    public enum ErrorCode {
        EMPTY_TOKEN
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<Conversation>();
    }
}
