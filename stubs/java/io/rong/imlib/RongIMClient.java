// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient). No IM server is reachable, so
// no messages arrive: a connected user's conversation list holds the private chats they opened.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private final Map<String, List<Conversation>> conversations = new HashMap<String, List<Conversation>>();
    private String userId;

    /** The user the last connect named (null when none). */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Puts a chat with targetId at the top of the connected user's list; nothing when no one is connected. */
    public void opened(String targetId) {
        if (userId != null) {
            List<Conversation> list = getConversationList();
            for (Conversation c : new ArrayList<Conversation>(list)) {
                if (c.getTargetId().equals(targetId)) {
                    list.remove(c);
                }
            }
            list.add(0, new Conversation(targetId, System.currentTimeMillis()));
        }
    }

    public List<Conversation> getConversationList() {
        if (userId == null) {
            return new ArrayList<Conversation>();
        }
        if (!conversations.containsKey(userId)) {
            conversations.put(userId, new ArrayList<Conversation>());
        }
        return conversations.get(userId);
    }
}
