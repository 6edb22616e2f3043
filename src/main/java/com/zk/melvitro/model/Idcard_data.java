/*
 * Holds the name, id number, sex, birthday and address as strings; the birthday is not parsed into
 * a date here.
 */
package com.zk.melvitro.model;

/**
 * The idcard_data block of the bank-card check reply.
 */
public class Idcard_data {
    private String name;
    private String idcardno;
    private String sex;
    private String birthday;
    private String address;

    public String getName() {
        return name;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
