/*
 * Holds one record's worth of release, order, discount, commodity, picture-list, red-prefixed and
 * sharing values as private fields behind paired getters and setters. Every setter stores its
 * argument unchanged and every getter returns the stored field, so the class does no validation,
 * conversion or calculation; whatever a caller or mapper writes is exactly what later readers get.
 * Fields that are never set keep Java defaults: 0 for int, 0.0 for double, and null for String and
 * List. Amounts are held as double next to separate int unit fields, and no method combines an
 * amount with its unit.
 */
package com.melvitro.code.Bean;

import java.util.List;

/**
 * Extends BaseBean, but nothing here overrides or calls into it, so all behavior in this class is
 * plain field storage.
 */
public class RedInfo extends BaseBean {


    /**
     * releaseId
     */
    private int releaseId;
    /**
     * Kept as a String rather than a number, so leading zeros or non-digit characters in an order
     * number survive unchanged; it is null until set.
     */
    private String orderNo;
    /**
     * releaseMode : 1
     */
    private int releaseMode;
    /**
     * orderMoney : 100.3
     */
    private double orderMoney;
    /**
     * orderMoneyUnit : 1
     */
    private int orderMoneyUnit;
    /**
     * discountMode : 2
     */
    private int discountMode;
    /**
     * supportMoney : 7888
     */
    private double supportMoney;
    /**
     * supportMoneyUnit : 1
     */
    private int supportMoneyUnit;
    /**
     * drainageUrl : dsafsdafasdfsad
     */
    private String drainageUrl;
    /**
     * isShelf : 1
     */
    private int isShelf;


    /**
     * orderState : 1
     */
    private int orderState;
    /**
     * positionId : 1
     */
    private int positionId;
    /**
     * Free text with no example, length limit or check; null until set.
     */
    private String flowRemark;

    /**
     * createPersonId : 10001
     */
    private int createPersonId;
    /**
     * createDate : 2001-01-01 00:00:00
     */
    private String createDate;
    /**
     * enddingDate : 2001-01-01 00:00:00
     */
    private String enddingDate;
    /**
     * modifyDate : 2001-01-01 00:00:00
     */
    private String modifyDate;
    /**
     * isDel : 1
     */
    private int isDel;
    /**
     * shopName : 深圳店铺端正
     */
    private String shopName;
    /**
     * shopTheme : 店铺主题
     */
    private String shopTheme;
    /**
     * pictureUrl : fasldfjsadljfla扩大范围恢复
     */
    private String pictureUrl;
    /**
     * commodityId : 1
     */
    private int commodityId;
    /**
     * commodityMoney : 90
     */
    private double commodityMoney;
    /**
     * commodityMoneyUnit : 1
     */
    private int commodityMoneyUnit;
    /**
     * commodityContent : dasdfasf
     */
    private String commodityContent;
    /**
     * commodityInterestMoney : 2.88898
     */
    private double commodityInterestMoney;
    /**
     * commodityInterestMoneyUnit : 1
     */
    private int commodityInterestMoneyUnit;


    /**
     * pictureUrlList : [{"pictureId":888,"commodityId":88,"modelId":1,"pictureUrl":"dsafsda","createPersonId":10001,"createDate":"2001-01-01 00:00:00","enddingDate":"2001-01-01 00:00:00","modifyDate":"2001-01-01 00:00:00","isDel":1}]
     */

    private List<PictureUrlList> pictureUrlList;
    /**
     * redPrice : 0
     * redPriceUnit : 1
     * redNumber : 1
     * redSurplus : 1
     * personImage : http://images.example/s.jpg
     * personNickname : sample_user
     * isFriend : N
     */
    private int redSurplus;

    /**
     * The sample block above lists redPrice, redPriceUnit, redNumber and redSurplus together, but
     * they are independent fields: nothing here keeps redSurplus at or below redNumber (both are 1
     * in the sample) or ties the price to its unit.
     */
    private double redPrice;
    private int redPriceUnit;
    private int redNumber;
    private String personImage;
    private String personNickname;
    /**
     * A String flag, not a boolean: the sample shows the letter N, so callers test it by string
     * comparison, and an unset value is null rather than false.
     */
    private String isFriend;

    //分享信息
    private String readId;
    /**
     * Like readId, a plain String that only its own setter writes; both stay null unless set.
     */
    private String shareId;

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }



    public int getReleaseId() {
        return releaseId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }



    public String getOrderNo() {
        return orderNo;
    }

    public void setReleaseMode(int releaseMode) {
        this.releaseMode = releaseMode;
    }



    public int getReleaseMode() {
        return releaseMode;
    }

    /**
     * Stored as a double, so a value such as the sample's 100.3 is held only as the nearest binary
     * fraction, and exact equality checks against decimal literals can fail.
     */
    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }



    public double getOrderMoney() {
        return orderMoney;
    }

    /**
     * Stored apart from orderMoney; no method updates both, so a caller changing one must change
     * the other itself.
     */
    public void setOrderMoneyUnit(int orderMoneyUnit) {
        this.orderMoneyUnit = orderMoneyUnit;
    }



    public int getOrderMoneyUnit() {
        return orderMoneyUnit;
    }

    public void setDiscountMode(int discountMode) {
        this.discountMode = discountMode;
    }



    public int getDiscountMode() {
        return discountMode;
    }

    public void setSupportMoney(double supportMoney) {
        this.supportMoney = supportMoney;
    }



    public double getSupportMoney() {
        return supportMoney;
    }

    public void setSupportMoneyUnit(int supportMoneyUnit) {
        this.supportMoneyUnit = supportMoneyUnit;
    }



    public int getSupportMoneyUnit() {
        return supportMoneyUnit;
    }

    public void setDrainageUrl(String drainageUrl) {
        this.drainageUrl = drainageUrl;
    }



    public String getDrainageUrl() {
        return drainageUrl;
    }

    /**
     * Accepts any int; no range or flag check is applied.
     */
    public void setIsShelf(int isShelf) {
        this.isShelf = isShelf;
    }



    public int getIsShelf() {
        return isShelf;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }



    public int getOrderState() {
        return orderState;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }



    public int getPositionId() {
        return positionId;
    }

    public void setFlowRemark(String flowRemark) {
        this.flowRemark = flowRemark;
    }



    public String getFlowRemark() {
        return flowRemark;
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

    /**
     * Date values are stored as Strings with no parsing, so a malformed date is accepted here and
     * any format error surfaces only where the string is read.
     */
    public void setEnddingDate(String enddingDate) {
        this.enddingDate = enddingDate;
    }



    public String getEnddingDate() {
        return enddingDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }



    public String getModifyDate() {
        return modifyDate;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }



    public int getIsDel() {
        return isDel;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }



    public String getShopName() {
        return shopName;
    }

    public void setShopTheme(String shopTheme) {
        this.shopTheme = shopTheme;
    }



    public String getShopTheme() {
        return shopTheme;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }



    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }



    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityMoney(double commodityMoney) {
        this.commodityMoney = commodityMoney;
    }



    public double getCommodityMoney() {
        return commodityMoney;
    }

    public void setCommodityMoneyUnit(int commodityMoneyUnit) {
        this.commodityMoneyUnit = commodityMoneyUnit;
    }



    public int getCommodityMoneyUnit() {
        return commodityMoneyUnit;
    }

    public void setCommodityContent(String commodityContent) {
        this.commodityContent = commodityContent;
    }



    public String getCommodityContent() {
        return commodityContent;
    }

    /**
     * The sample value 2.88898 carries five decimals; as a double it is kept approximately, and no
     * rounding to the unit in commodityInterestMoneyUnit happens here.
     */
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

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes made through
     * either the caller's reference or the one getPictureUrlList returns are seen by both; null is
     * accepted and returned as is.
     */
    public void setPictureUrlList(List<PictureUrlList> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }



    /**
     * Returns null when no list was ever set, so iterate only after a null check.
     */
    public List<PictureUrlList> getPictureUrlList() {
        return pictureUrlList;
    }

    public void setRedPrice(double redPrice) {
        this.redPrice = redPrice;
    }



    public double getRedPrice() {
        return redPrice;
    }

    public void setRedPriceUnit(int redPriceUnit) {
        this.redPriceUnit = redPriceUnit;
    }



    public int getRedPriceUnit() {
        return redPriceUnit;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }



    public int getRedNumber() {
        return redNumber;
    }

    /**
     * Accepts any int, including negative values or one larger than redNumber, since no bound is
     * checked.
     */
    public void setRedSurplus(int redSurplus) {
        this.redSurplus = redSurplus;
    }



    public int getRedSurplus() {
        return redSurplus;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }



    public String getPersonImage() {
        return personImage;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }



    public String getPersonNickname() {
        return personNickname;
    }

    /**
     * No normalization is applied: lowercase, blank or null values are stored exactly as passed.
     */
    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }



    public String getIsFriend() {
        return isFriend;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }



    public String getReadId() {
        return readId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }



    /**
     * Returns null unless setShareId was called; no other path fills this field.
     */
    public String getShareId() {
        return shareId;
    }

}
