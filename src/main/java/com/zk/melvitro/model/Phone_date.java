/*
 * Mutable holder of four String fields, each returned by its getter exactly as its setter last
 * stored it, or null if never set, with no parsing.
 */
package com.zk.melvitro.model;

public class Phone_date {
    private String mobile_prov;
    private String mobile_city;
    private String mobile_type;
    private String phone;

    public String getMobile_prov() {
        return mobile_prov;
    }

    public void setMobile_prov(String mobile_prov) {
        this.mobile_prov = mobile_prov;
    }

    public String getMobile_city() {
        return mobile_city;
    }

    public void setMobile_city(String mobile_city) {
        this.mobile_city = mobile_city;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * No format check is made; the phone string is stored as given.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
