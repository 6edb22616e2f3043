/*
 * Plain data holder for one shop record, with a getter and setter for each field and no other
 * logic. Numeric fields default to 0 and String fields to null until set. Dates are kept as text
 * exactly as supplied, with no parsing or checks.
 */
package com.melvitro.code.Bean;

public class ShopInfo extends BaseBean {
    /**
     * Numeric shop id, stored as given; a value of 0 can mean either unset or an actual id of 0.
     */
    private int microShopId;
    private String shopName;
    private String shopMasterPic;
    private String shopTheme;
    private String shopRemark;
    private int createPersonId;
    /**
     * Creation date kept as raw text, so its format is whatever the source provides.
     */
    private String createDate;
    private String modifyDate;
    /**
     * Raw int flag stored as is; this class places no limit on which values it may take.
     */
    private int isDel;

    public void setMicroShopId(int microShopId) {
        this.microShopId = microShopId;
    }

    public int getMicroShopId() {
        return microShopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopMasterPic(String shopMasterPic) {
        this.shopMasterPic = shopMasterPic;
    }

    public String getShopMasterPic() {
        return shopMasterPic;
    }

    public void setShopTheme(String shopTheme) {
        this.shopTheme = shopTheme;
    }

    public String getShopTheme() {
        return shopTheme;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public String getShopRemark() {
        return shopRemark;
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
}
