/*
 * Data holder for a friend entry: image, numeric friend id, nickname, sign, phone number and an
 * int field piss, each with a plain getter and setter.
 */
package com.zk.melvitro.model;

public class AddFriend {

    private String personImage;
    /**
     * friendPersonId is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int friendPersonId;
    private String personNickname;
    private String personSign;
    private String phoneNumber;

    public int getPiss() {
        return piss;
    }

    public void setPiss(int piss) {
        this.piss = piss;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour, and the value reads 0
     * until set.
     */
    private int piss;

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public int getFriendPersonId() {
        return friendPersonId;
    }

    public void setFriendPersonId(int friendPersonId) {
        this.friendPersonId = friendPersonId;
    }

    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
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
}
