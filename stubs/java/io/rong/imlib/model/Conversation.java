// Stand-in for RongCloud IM's conversation summary (io.rong.imlib.model.Conversation).
package io.rong.imlib.model;

public class Conversation {

    private String targetId;
    private String objectName = "";
    private long sentTime;
    private int unreadMessageCount;

    /** A chat with no message in it yet (objectName ""). */
    public Conversation(String targetId, long sentTime) {
        this.targetId = targetId;
        this.sentTime = sentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The latest message's type name, e.g. "RC:TxtMsg". */
    public String getObjectName() {
        return objectName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
