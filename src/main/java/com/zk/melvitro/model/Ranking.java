/*
 * Mutable holder of four String fields: image, nickname and two money values. Sorting by sumMoney
 * as a String orders characters, not numbers, so "10" comes before "9".
 */
package com.zk.melvitro.model;

public class Ranking {
    private String personImage;
    private String personNickname;
    private String countMoney;
    private String sumMoney;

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

    /**
     * Stores the value with no numeric check, so non-numeric text is accepted.
     */
    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }
}
