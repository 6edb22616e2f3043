/*
 * Holds one delivery address: numeric region ids beside their display names, the street detail and
 * the contact. isDefault is the only field that can change after creation; every other field is
 * only read through its getter.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * A delivery address (add/edit/list replies); travels in a Bundle.
 */
public class Address implements Serializable {
    private int addressId;
    /**
     * The default flag is an int, not a boolean. setIsDefault is the only setter, so changing this
     * flag locally is the only edit the class allows.
     */
    private int isDefault;
    /**
     * Province, city and district are each stored both as an id and as a name (the *Name fields);
     * nothing here keeps each pair in step.
     */
    private int addressProvince;
    private int addressCity;
    private int addressDistrict;
    private String addressProvinceName;
    private String addressCityName;
    private String addressDistrictName;
    private String addressInfo;
    private String addressContent;
    private String contactName;
    private String contactNumber;

    public int getAddressId() {
        return addressId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getAddressProvince() {
        return addressProvince;
    }

    public int getAddressCity() {
        return addressCity;
    }

    public int getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressProvinceName() {
        return addressProvinceName;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public String getAddressDistrictName() {
        return addressDistrictName;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
