/*
 * Describes one commodity as parsed by Gson. Each field name is the JSON key it reads, so renaming
 * a field silently drops that value. Prices come as amount-and-unit pairs, picture and size
 * details arrive as nested lists, and the timestamps and totalNumber stay unparsed strings.
 * Through BaseBean the class is Serializable, so a parsed item can travel in Intent extras,
 * provided its nested list elements are serializable too.
 */
package com.melvitro.code.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * description :
 * 商品的基本信息类
 *
 */
public class GoodsData extends BaseBean implements Serializable {

    /**
     * Numeric ids default to 0 when the key is missing, so a 0 cannot be told apart from an absent
     * id.
     */
    private int commodityId;
    private int microShopId;
    private String shopName;
    private String shopMasterPic;
    private String shopTheme;
    /**
     * Each money amount comes with an int unit field, so read the two together. OrderDetail lists
     * its unit codes as 1 melvitro coin, 2 RMB and 3 melvitro.
     */
    private double commodityMoney;
    /**
     * Unit code paired with commodityMoney. Reading the amount without this code gives no unit for
     * it.
     */
    private int commodityMoneyUnit;
    /**
     * The interest amount and its unit code are separate keys. A missing unit reads as 0, which is
     * not one of the listed codes.
     */
    private double commodityInterestMoney;
    private int commodityInterestMoneyUnit;
    private double communityOriginalMoney;
    private int communityOriginalMoneyUnit;
    private String sizeName;
    private String sizeContent;
    private String commodityContent;
    /**
     * Status, share type, community type and isDel are raw integer codes whose meanings this class
     * does not define, and nothing here validates them.
     */
    private int commodityStatus;
    private int commodityShareType;
    /**
     * Gson fills these only from keys spelled redMoeny and redMoenyUnit, exactly as written here.
     */
    private double redMoeny;
    private int redMoenyUnit;
    /**
     * redCount and buyNumber are plain ints. A JSON value such as 1.5 makes Gson throw
     * JsonSyntaxException instead of rounding it.
     */
    private int redCount;
    private String address;
    private String pictureUrl;
    /**
     * Held as a string while buyNumber is an int, so any arithmetic between them needs an explicit
     * parse, which can fail on non-numeric text.
     */
    private String totalNumber;
    private int buyNumber;
    private int createPersonId;
    /**
     * Dates are kept as the payload's text; no format is assumed or checked.
     */
    private String createDate;
    private String modifyDate;
    private int communityType;
    private int isDel;
    private int releaseId;
    /**
     * Gson leaves these lists null, not empty, when the key is absent, so callers should check
     * before iterating.
     */
    private List<PictureUrlList> pictureUrlList;
    private List<SizeContentList> sizeContentList;



    /**
     * Accessors return and store the same objects without copying, so changing a returned list
     * alters this item.
     */
    public int getCommodityMoneyUnit() {
        return commodityMoneyUnit;
    }

    public void setCommodityMoneyUnit(int commodityMoneyUnit) {
        this.commodityMoneyUnit = commodityMoneyUnit;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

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

    public String getShopMasterPic() {
        return shopMasterPic;
    }

    public void setShopMasterPic(String shopMasterPic) {
        this.shopMasterPic = shopMasterPic;
    }

    public String getShopTheme() {
        return shopTheme;
    }

    public void setShopTheme(String shopTheme) {
        this.shopTheme = shopTheme;
    }

    public double getCommodityMoney() {
        return commodityMoney;
    }

    public void setCommodityMoney(double commodityMoney) {
        this.commodityMoney = commodityMoney;
    }

    public double getCommunityOriginalMoney() {
        return communityOriginalMoney;
    }

    public void setCommunityOriginalMoney(double communityOriginalMoney) {
        this.communityOriginalMoney = communityOriginalMoney;
    }

    public int getCommunityOriginalMoneyUnit() {
        return communityOriginalMoneyUnit;
    }

    public void setCommunityOriginalMoneyUnit(int communityOriginalMoneyUnit) {
        this.communityOriginalMoneyUnit = communityOriginalMoneyUnit;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getSizeContent() {
        return sizeContent;
    }

    public void setSizeContent(String sizeContent) {
        this.sizeContent = sizeContent;
    }

    public String getCommodityContent() {
        return commodityContent;
    }

    public void setCommodityContent(String commodityContent) {
        this.commodityContent = commodityContent;
    }

    public int getCommodityStatus() {
        return commodityStatus;
    }

    public void setCommodityStatus(int commodityStatus) {
        this.commodityStatus = commodityStatus;
    }

    public int getCommodityShareType() {
        return commodityShareType;
    }

    public void setCommodityShareType(int commodityShareType) {
        this.commodityShareType = commodityShareType;
    }

    public double getRedMoeny() {
        return redMoeny;
    }

    public void setRedMoeny(double redMoeny) {
        this.redMoeny = redMoeny;
    }

    public int getRedMoenyUnit() {
        return redMoenyUnit;
    }

    public void setRedMoenyUnit(int redMoenyUnit) {
        this.redMoenyUnit = redMoenyUnit;
    }

    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    public double getCommodityInterestMoney() {
        return commodityInterestMoney;
    }

    public void setCommodityInterestMoney(double commodityInterestMoney) {
        this.commodityInterestMoney = commodityInterestMoney;
    }

    public int getCommodityInterestMoneyUnit() {
        return commodityInterestMoneyUnit;
    }

    public void setCommodityInterestMoneyUnit(int commodityInterestMoneyUnit) {
        this.commodityInterestMoneyUnit = commodityInterestMoneyUnit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Returns the raw text, for example "100", or null if the key was missing.
     */
    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public int getCreatePersonId() {
        return createPersonId;
    }

    public void setCreatePersonId(int createPersonId) {
        this.createPersonId = createPersonId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getCommunityType() {
        return communityType;
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }

    public List<PictureUrlList> getPictureUrlList() {
        return pictureUrlList;
    }

    /**
     * Replaces the list reference; passing null makes later getters return null.
     */
    public void setPictureUrlList(List<PictureUrlList> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }

    public List<SizeContentList> getSizeContentList() {
        return sizeContentList;
    }

    public void setSizeContentList(List<SizeContentList> sizeContentList) {
        this.sizeContentList = sizeContentList;
    }
}
