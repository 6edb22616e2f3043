/*
 * Holds one page of community members; the list can be replaced through setItems, while each
 * member row is read-only, with an int personId and communityRole and the image and nickname as
 * Strings.
 */
package com.zk.melvitro.utils;

import java.util.List;

/**
 * One page of a community's members (groupMemberList). communityRole tells the member's role in
 * the community.
 */
public class MemberListBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private int personId;
        private String personImage;
        private String personNickname;
        /**
         * An int code that defaults to 0 when the reply leaves it out.
         */
        private int communityRole;

        public int getPersonId() {
            return personId;
        }

        public String getPersonImage() {
            return personImage;
        }

        public String getPersonNickname() {
            return personNickname;
        }

        public int getCommunityRole() {
            return communityRole;
        }
    }
}
