/*
 * Models a result made of an int code, a message and a list of DataBean rows, where each row
 * carries shop and community fields. The outer object stores the list reference it is handed and
 * returns that same reference, so changes made through the caller's list show up through getData
 * and the reverse. Several row fields are typed Object, so they hold whatever value was assigned,
 * without conversion, and callers must check the runtime type before casting.
 */
package com.zk.melvitro.model;

import java.util.List;

public class TaoWeiListBean {

    /**
     * code is an int defaulting to 0, so an instance whose code was never set reads as 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, which differs from an empty list: iterating getData() on a
     * fresh instance throws NullPointerException.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows can be built without an outer instance, for example new
     * TaoWeiListBean.DataBean().
     */
    public static class DataBean {

        private int microShopId;
        private String shopName;
        /**
         * Object-typed fields such as this one and goods keep the runtime type of whatever was
         * set; casting an Integer stored here to String throws ClassCastException at the cast.
         */
        private Object shopMasterPic;
        private String shopTheme;
        private String shopRemark;
        private Object createPersonId;
        private Object createDate;
        private Object modifyDate;
        private Object isDel;
        private Object goods;
        private String communityTitle;
        /**
         * communityId and microShopId are ints that read 0 when unset, unlike the Object fields,
         * which read null.
         */
        private int communityId;
        private String communityIntroduce;
        private String communityNo;
        /**
         * personName is an Object, while shopName is a String.
         */
        private Object personName;

        public int getMicroShopId() {
            return microShopId;
        }

        public void setMicroShopId(int microShopId) {
            this.microShopId = microShopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getShopMasterPic() {
            return shopMasterPic;
        }

        public void setShopMasterPic(Object shopMasterPic) {
            this.shopMasterPic = shopMasterPic;
        }

        public String getShopTheme() {
            return shopTheme;
        }

        public void setShopTheme(String shopTheme) {
            this.shopTheme = shopTheme;
        }

        public String getShopRemark() {
            return shopRemark;
        }

        public void setShopRemark(String shopRemark) {
            this.shopRemark = shopRemark;
        }

        public Object getCreatePersonId() {
            return createPersonId;
        }

        public void setCreatePersonId(Object createPersonId) {
            this.createPersonId = createPersonId;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        public Object getIsDel() {
            return isDel;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public Object getGoods() {
            return goods;
        }

        public void setGoods(Object goods) {
            this.goods = goods;
        }

        public String getCommunityTitle() {
            return communityTitle;
        }

        public void setCommunityTitle(String communityTitle) {
            this.communityTitle = communityTitle;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCommunityIntroduce() {
            return communityIntroduce;
        }

        public void setCommunityIntroduce(String communityIntroduce) {
            this.communityIntroduce = communityIntroduce;
        }

        public String getCommunityNo() {
            return communityNo;
        }

        public void setCommunityNo(String communityNo) {
            this.communityNo = communityNo;
        }

        public Object getPersonName() {
            return personName;
        }

        public void setPersonName(Object personName) {
            this.personName = personName;
        }
    }

}
