/*
 * Mutable holder for a person's id, image and nickname plus two money figures. Setters store their
 * arguments unchecked and getters return them, and every field stays null until set.
 */
package com.zk.melvitro.model;

public class ReceiveRanking {
    private String createPersonId;
    private String personImage;
    private String personNickname;
    private String countMoney;
    /**
     * Both money fields are text. Any sum or comparison must parse them first, and null or
     * non-numeric values fail at that point rather than when set.
     */
    private String sumMoney;

    public String getCreatePersonId() {
        return createPersonId;
    }

    public void setCreatePersonId(String createPersonId) {
        this.createPersonId = createPersonId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }

    public String getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(String countMoney) {
        this.countMoney = countMoney;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }
}
