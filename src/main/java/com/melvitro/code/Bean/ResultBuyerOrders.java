/*
 * Maps a paged order-list response: a top-level code and message, plus a Data object that holds
 * paging metadata and a list of Items rows. Each level is a bean with private fields and plain
 * get/set pairs, and nothing is computed, checked or copied, so a response reads back exactly what
 * was stored. Data is an inner, non-static class and is therefore tied to an enclosing
 * ResultBuyerOrders instance, while Items is static and stands alone. The row layout matches
 * ResultSellerOrders field for field, so a change to the row shape must be made in both files to
 * keep them alike.
 */
package com.melvitro.code.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * orderGoodsDetailId : 1220
 * orderId : 10000
 * commodityId : 1
 * commodityPrice : 1
 * shopTheme : 深圳手机店铺
 * commodityContent : 深圳迈克尔江东地区黑色毛豆装
 * address : 1
 * pictureUrl : http://127.0.0.1/path
 * commodityPriceUnit : 1
 * buyNumber : 1
 * buyTotal : 1
 * buyTotalUnit : 1
 * commodityTitle : 黑色
 * sizeName : 中码
 * sizeContent : 中码
 * commodityInterestMoney : 1
 * commodityInterestMoneyUnit : 1
 * shareId : 1
 * createPersonId : 10000
 * createDate : 2015-08-16 08:00:00
 * addressContent : dsafsadfsdg
 * contactName : dfsadfsd
 * contactNumber : 100000001
 * orderMoney : 1
 * orderMoneyUnit : 1
 * orderState : 1
 * sellerId : 10001
 * sellerName : fsadf
 * sellerImage : fsdfsa
 * buyerName : fsda
 * buyerImage : fsadf
 */
public class ResultBuyerOrders {

    /**
     * code : 200
     * message : 查询成功
     * data : {"_meta":{"totalCount":1220,"pageCount":122,"currentPage":1,"perPage":10},"items":[{"orderGoodsDetailId":1220,"orderId":10000,"commodityId":1,"commodityPrice":1,"shopTheme":"深圳手机店铺","commodityContent":"深圳迈克尔江东地区黑色毛豆装","address":1,"pictureUrl":"http://127.0.0.1/path","commodityPriceUnit":1,"buyNumber":1,"buyTotal":1,"buyTotalUnit":1,"commodityTitle":"黑色","sizeName":"中码","sizeContent":"中码","commodityInterestMoney":1,"commodityInterestMoneyUnit":1,"shareId":1,"createPersonId":10000,"createDate":"2015-08-16 08:00:00","addressContent":"dsafsadfsdg","contactName":"dfsadfsd","contactNumber":"100000001","orderMoney":1,"orderMoneyUnit":1,"orderState":1,"sellerId":"10001","sellerName":"fsadf","sellerImage":"fsdfsa","buyerName":"fsda","buyerImage":"fsadf"},{"orderGoodsDetailId":1000,"orderId":1000,"commodityId":1,"commodityPrice":1,"shopTheme":"洗发水","commodityContent":"黑色毛豆装","address":1,"pictureUrl":"http://127.0.0.1/path","commodityPriceUnit":1,"buyNumber":1,"buyTotal":1,"buyTotalUnit":1,"commodityTitle":"黑色","sizeName":"中码","sizeContent":"中码","commodityInterestMoney":1,"commodityInterestMoneyUnit":1,"shareId":1,"createPersonId":10000,"createDate":"2015-08-16 08:00:00","addressContent":"fdsafsad","contactName":"dfsaf","contactNumber":"10000000001","orderMoney":1,"orderMoneyUnit":1,"orderState":1,"sellerId":"10001","sellerName":"fdf","sellerImage":"fdsa","buyerName":"fsdf","buyerImage":"fdsa"}]}
     */

    private String code;
    /**
     * Status text with no check against code; the two are set independently.
     */
    private String message;
    private Data data;

    /**
     * The code is a String here, so a caller tests for the sample's 200 with string comparison,
     * not integer equality; ResultGetSupport stores its code as an int instead.
     */
    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    /**
     * Accepts null; getData returns null until this is called, so callers check it before reaching
     * items.
     */
    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    /**
     * Inner, non-static class: building one directly needs an enclosing instance, written as
     * outer.new Data(), and unlike Items it does not implement Serializable.
     */
    public class Data {
        /**
         * totalCount : 1220
         * pageCount : 122
         * currentPage : 1
         * perPage : 10
         */
        private _meta _meta;
        /**
         * In the sample, _meta reports 1220 rows in total at 10 per page, which gives 122 pages,
         * while items carries only the rows of the current page (two in the sample); nothing here
         * checks the list against those counts.
         */
        private List<Items> items;

        /**
         * The field and its type share the name _meta; Java looks up variables and types
         * separately, so the declaration and both accessors compile.
         */
        public void set_meta(_meta _meta) {
            this._meta = _meta;
        }
        public _meta get_meta() {
            return _meta;
        }

        /**
         * Stores the given list reference without copying it, so edits made through the caller's
         * list show up in getItems.
         */
        public void setItems(List<Items> items) {
            this.items = items;
        }
        public List<Items> getItems() {
            return items;
        }

    }

    /**
     * Static nested class, so a row carries no reference to a ResultBuyerOrders. Its fields match
     * ResultSellerOrders.Items one for one, but the two are separate types and cannot be assigned
     * to each other.
     */
    public static class Items implements Serializable {
        /**
         * Every field in this class is a primitive or a String, so serializing an Items writes all
         * of its values without needing any other Serializable type.
         */
        private int orderGoodsDetailId;
        private int orderId;
        private int commodityId;
        /**
         * The price and its unit in commodityPriceUnit are stored separately, and no method
         * converts one using the other.
         */
        private double commodityPrice;
        private String shopTheme;
        private String commodityContent;
        /**
         * An int, separate from the text kept in addressContent; the two are set independently and
         * never checked against each other.
         */
        private int address;
        private String pictureUrl;
        private int commodityPriceUnit;
        private int buyNumber;
        /**
         * Stored as given, not derived: in the sample, commodityPrice 1 times buyNumber 1 matches
         * buyTotal 1, but nothing here enforces that.
         */
        private double buyTotal;
        private int buyTotalUnit;
        private String commodityTitle;
        private String sizeName;
        private String sizeContent;
        private double commodityInterestMoney;
        private int commodityInterestMoneyUnit;
        /**
         * A String even though createPersonId and the other ids are ints, so comparisons with it
         * use string equality.
         */
        private String shareId;
        private int createPersonId;
        private String createDate;
        private String addressContent;
        private String contactName;
        /**
         * Held as a String, so an 11-digit value such as the sample's 10000000001 is kept intact
         * even though it exceeds int's maximum of 2147483647; leading zeros survive as well.
         */
        private String contactNumber;
        private double orderMoney;
        private int orderMoneyUnit;
        private int orderState;
        /**
         * A String, while createPersonId is an int, so the two cannot be compared without
         * converting one of them.
         */
        private String sellerId;
        private String sellerName;
        private String sellerImage;
        private String buyerName;
        private String buyerImage;

        //物流信息
        private String logisticalNo;
        /**
         * logisticalNo and logisticalName do not appear in the sample rows above; unless something
         * sets them, they stay null.
         */
        private String logisticalName;

        public void setOrderGoodsDetailId(int orderGoodsDetailId) {
            this.orderGoodsDetailId = orderGoodsDetailId;
        }

        public int getOrderGoodsDetailId() {
            return orderGoodsDetailId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityPrice(double commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public double getCommodityPrice() {
            return commodityPrice;
        }

        public void setShopTheme(String shopTheme) {
            this.shopTheme = shopTheme;
        }

        public String getShopTheme() {
            return shopTheme;
        }

        public void setCommodityContent(String commodityContent) {
            this.commodityContent = commodityContent;
        }

        public String getCommodityContent() {
            return commodityContent;
        }

        public void setAddress(int address) {
            this.address = address;
        }

        public int getAddress() {
            return address;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setCommodityPriceUnit(int commodityPriceUnit) {
            this.commodityPriceUnit = commodityPriceUnit;
        }

        public int getCommodityPriceUnit() {
            return commodityPriceUnit;
        }

        /**
         * Accepts zero or negative counts; no range check is applied.
         */
        public void setBuyNumber(int buyNumber) {
            this.buyNumber = buyNumber;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public void setBuyTotal(double buyTotal) {
            this.buyTotal = buyTotal;
        }

        public double getBuyTotal() {
            return buyTotal;
        }

        public void setBuyTotalUnit(int buyTotalUnit) {
            this.buyTotalUnit = buyTotalUnit;
        }

        public int getBuyTotalUnit() {
            return buyTotalUnit;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeContent(String sizeContent) {
            this.sizeContent = sizeContent;
        }

        public String getSizeContent() {
            return sizeContent;
        }

        public void setCommodityInterestMoney(double commodityInterestMoney) {
            this.commodityInterestMoney = commodityInterestMoney;
        }

        public double getCommodityInterestMoney() {
            return commodityInterestMoney;
        }

        public void setCommodityInterestMoneyUnit(int commodityInterestMoneyUnit) {
            this.commodityInterestMoneyUnit = commodityInterestMoneyUnit;
        }

        public int getCommodityInterestMoneyUnit() {
            return commodityInterestMoneyUnit;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getShareId() {
            return shareId;
        }

        public void setCreatePersonId(int createPersonId) {
            this.createPersonId = createPersonId;
        }

        public int getCreatePersonId() {
            return createPersonId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setAddressContent(String addressContent) {
            this.addressContent = addressContent;
        }

        public String getAddressContent() {
            return addressContent;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        /**
         * Stored independently of buyTotal and commodityPrice, so the order amount may differ from
         * the row total.
         */
        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoneyUnit(int orderMoneyUnit) {
            this.orderMoneyUnit = orderMoneyUnit;
        }

        public int getOrderMoneyUnit() {
            return orderMoneyUnit;
        }

        /**
         * Any int is accepted; the meaning of each state value is not defined in this class.
         */
        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerImage(String sellerImage) {
            this.sellerImage = sellerImage;
        }

        public String getSellerImage() {
            return sellerImage;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerImage(String buyerImage) {
            this.buyerImage = buyerImage;
        }

        public String getBuyerImage() {
            return buyerImage;
        }

        /**
         * Returns null for rows that have no logistics data set, so display code checks for null
         * first.
         */
        public String getLogisticalName() {
            return logisticalName;
        }

        public void setLogisticalName(String logisticalName) {
            this.logisticalName = logisticalName;
        }

        public String getLogisticalNo() {
            return logisticalNo;
        }

        public void setLogisticalNo(String logisticalNo) {
            this.logisticalNo = logisticalNo;
        }
    }
}
