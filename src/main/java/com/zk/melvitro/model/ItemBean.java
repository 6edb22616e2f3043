/*
 * Holds a contact's name, avatar, number, type and sort letters, with getters only.
 */
package com.zk.melvitro.model;

/**
 * A contact row of ItemBeanAdapter.
 */
public class ItemBean {
    private String username;
    private String avatar;
    private String number;
    private String type;
    /**
     * Unlike Express, this class has no setter for the sort letters, so they hold only what was
     * filled in from outside.
     */
    private String sortLetters;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
