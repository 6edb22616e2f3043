/*
 * Holds one page of the bill list: paging data in _meta and a list of entries whose amounts and
 * dates stay strings as received.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * A page of the bill list; textColor is set by the app.
 */
public class BillBean {
    /**
     * Paging block; MetaBean adds nothing to Meta.
     */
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
        private String createDate;
        private String moneyOperateStr;
        private String moneyUsable;
        private String moneyUnit;
        private String orderTypeName;
        private String flowRemark;
        /**
         * transient keeps textColor out of Java serialization and out of Gson's default mapping,
         * so it stays 0 until setTextColor is called.
         */
        private transient int textColor;

        public String getCreateDate() {
            return createDate;
        }

        public String getMoneyOperateStr() {
            return moneyOperateStr;
        }

        public String getMoneyUsable() {
            return moneyUsable;
        }

        public String getMoneyUnit() {
            return moneyUnit;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getFlowRemark() {
            return flowRemark;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}
