package com.zk.melvitro.model;

/**
 * Pairs two int values, a person id and a sex code. Both start at 0, so an unset field reads as
 * zero.
 */
public class Sex {
    private int personId;
    private int personSex;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getPersonSex() {
        return personSex;
    }

    public void setPersonSex(int personSex) {
        this.personSex = personSex;
    }
}
