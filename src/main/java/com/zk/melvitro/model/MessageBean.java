/*
 * Holds one page of messages: paging data as a plain Meta, and items with ids, type, read flag,
 * author, title, text and time.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of the message list.
 */
public class MessageBean {
    /**
     * Uses Meta directly rather than a nested subclass; the paging fields are the same.
     */
    private Meta _meta;
    private List<ItemsBean> items;

    public Meta get_meta() {
        return _meta;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private int messageId;
        private int messageType;
        /**
         * The read flag is an int, not a boolean.
         */
        private int isRead;
        private int createPersonId;
        private String messageTitle;
        private String messageContent;
        private String createDate;

        public int getMessageId() {
            return messageId;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getCreatePersonId() {
            return createPersonId;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
