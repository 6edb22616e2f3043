/*
 * Pairs a _meta object with the list of ranked rows, each a person's image, nickname and summed
 * money. Each row also carries two display fields the app sets itself after reading.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of a ranking; imageRes and show are set by the app.
 */
public class RankBean {
    private Meta _meta;
    private List<ItemsBean> items;

    public Meta get_meta() {
        return _meta;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String personImage;
        private String personNickname;
        private double sumMoney;
        /**
         * Transient, so Gson's default rules neither read nor write it; it stays 0 until
         * setImageRes is called.
         */
        private transient int imageRes;
        /**
         * Also transient, so it starts false on every freshly read row.
         */
        private transient boolean show;

        public String getPersonImage() {
            return personImage;
        }

        public String getPersonNickname() {
            return personNickname;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
