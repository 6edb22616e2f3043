package com.zk.melvitro.model;

/**
 * A parcel company of the asset list baotui.json; sortLetters is set by the app.
 */
public class Express {
    private String code;
    private String name;
    private String sortLetters;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
