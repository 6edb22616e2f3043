/*
 * Holds one page of group chat messages: paging data plus each message's sender nickname, avatar,
 * text and time.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of the group chat list.
 */
public class ChatListBean {
    private MetaBean _meta;
    private List<ItemsBean> items;

    public MetaBean get_meta() {
        return _meta;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Adds no fields to Meta.
     */
    public static class MetaBean extends Meta {
    }

    public static class ItemsBean {
        private String createDate;
        private String messageContent;
        private String personImage;
        private String personNickname;

        public String getCreateDate() {
            return createDate;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getPersonImage() {
            return personImage;
        }

        public String getPersonNickname() {
            return personNickname;
        }
    }
}
