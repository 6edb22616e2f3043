/*
 * Mutable friend record: the app's own display and index fields, name and sortLetters, sit beside
 * the friend's data, and most fields have setters so a record can be built or corrected in code as
 * well as read from a reply. Being Serializable, a whole record can be put in an Intent or Bundle
 * extra; every field is a String or an int, so it serializes as it is.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * A friend of the contact list; name and sortLetters are filled in by the app for the A-Z index.
 */
public class SortModel implements Serializable {
    private String name;
    /**
     * Grouping key for the A-Z index; it stays null until the app sets it, so a record that
     * skipped that step has no index letter.
     */
    private String sortLetters;
    private String friendId;
    private String friendPersonId;
    private String friendPersonNickname;
    private String friendName;
    /**
     * Kept as text like the other counts, so callers parse it before comparing numerically.
     */
    private String friendFansNum;
    /**
     * A String here, while PersonLevel carries the member level as an int.
     */
    private String friendMemberLevel;
    private String friendType;
    /**
     * A String flag rather than a boolean, so callers compare its text.
     */
    private String isDefriend;
    private String personImage;
    private String personSign;
    private String phoneNumber;
    /**
     * Text like the phone number, so no leading zeros are lost.
     */
    private String accountNo;
    /**
     * The only numeric field: it defaults to 0 when absent, where the String fields stay null.
     */
    private int personSex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendPersonId() {
        return friendPersonId;
    }

    public void setFriendPersonId(String friendPersonId) {
        this.friendPersonId = friendPersonId;
    }

    public String getFriendPersonNickname() {
        return friendPersonNickname;
    }

    public void setFriendPersonNickname(String friendPersonNickname) {
        this.friendPersonNickname = friendPersonNickname;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendFansNum() {
        return friendFansNum;
    }

    public String getFriendMemberLevel() {
        return friendMemberLevel;
    }

    public void setFriendMemberLevel(String friendMemberLevel) {
        this.friendMemberLevel = friendMemberLevel;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public String getIsDefriend() {
        return isDefriend;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public String getPersonSign() {
        return personSign;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public int getPersonSex() {
        return personSex;
    }

    public void setPersonSex(int personSex) {
        this.personSex = personSex;
    }
}
