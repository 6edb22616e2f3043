package com.zk.melvitro.model;

/**
 * A bank card of the card list.
 */
public class CardList {
    private String card_id;
    private String cardNo;

    public String getCard_id() {
        return card_id;
    }

    public String getCardNo() {
        return cardNo;
    }
}
