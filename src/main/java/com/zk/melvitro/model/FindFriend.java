/*
 * Holds a search result's person id, avatar and nickname as strings.
 */
package com.zk.melvitro.model;

/**
 * A person found by the friend search.
 */
public class FindFriend {
    private String personId;
    private String personImage;
    private String personNickname;

    public String getPersonId() {
        return personId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public String getPersonNickname() {
        return personNickname;
    }
}
