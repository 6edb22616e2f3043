/*
 * Holds one page of group moods with paging data. Each mood has text, a title image, a business
 * URL, a time and its own list of comments. Because the comments sit inside each mood, reading a
 * mood and its comments needs only this one object.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of the group mood list, each mood with its comments.
 */
public class MoodListBean {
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
        private int messageId;
        private String messageContent;
        private String messageTitleImage;
        private String businessUrl;
        private String createDate;
        /**
         * No list is assigned by default, so this field is null until something fills it. A mood
         * without comments may therefore give null rather than an empty list.
         */
        private List<MoodCommentsBean> moodComments;

        public int getMessageId() {
            return messageId;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageTitleImage() {
            return messageTitleImage;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<MoodCommentsBean> getMoodComments() {
            return moodComments;
        }

        /**
         * A static nested class, so a comment holds no reference to its mood.
         */
        public static class MoodCommentsBean {
            private String moodContent;
            private String personImage;
            private String personNickname;

            public String getMoodContent() {
                return moodContent;
            }

            public String getPersonImage() {
                return personImage;
            }

            public String getPersonNickname() {
                return personNickname;
            }
        }
    }
}
