/*
 * Holds the card number, bank name, card name and card type, all as strings.
 */
package com.zk.melvitro.model;

/**
 * The data block of the bank-card check reply.
 */
public class Data {
    private String bankcardno;
    private String bankname;
    private String cardname;
    private String cardtype;

    public String getBankcardno() {
        return bankcardno;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCardname() {
        return cardname;
    }

    public String getCardtype() {
        return cardtype;
    }
}
