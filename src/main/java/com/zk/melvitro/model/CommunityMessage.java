/*
 * Holds one page of community messages with paging data. Each item carries a business id, an int
 * message type, its content and a time.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of the community messages; messageContent holds JSON text.
 */
public class CommunityMessage {
    private MetaBean _meta;
    private List<ItemsBean> items;

    public MetaBean get_meta() {
        return _meta;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class MetaBean extends Meta {
    }

    public static class ItemsBean {
        private String businessId;
        /**
         * The type is an int while businessId is a string; nothing here ties the type to how
         * messageContent is read.
         */
        private int messageType;
        private String messageContent;
        private String createDate;

        public String getBusinessId() {
            return businessId;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
