/*
 * Plain mutable holder for the values of a shop-modification request: an access token, a shop id,
 * a master picture, a remark and a theme. Each is a String with a getter and setter. Nothing is
 * validated or defaulted, so any field that is never set stays null.
 */
package com.melvitro.code.Form;

public class ModifyShopForm {
    private String accessToken;
    private String microShopId;
    private String shopMasterPic;
    private String shopRemark;
    private String shopTheme;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getMicroShopId() {
        return microShopId;
    }

    public void setMicroShopId(String microShopId) {
        this.microShopId = microShopId;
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

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }
}
