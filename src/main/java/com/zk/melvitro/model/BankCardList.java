package com.zk.melvitro.model;

import java.util.List;

/**
 * Holds a list of CardList under items, stored and returned as given, null until set.
 */
public class BankCardList {
    private List<CardList> items;

    public List<CardList> getItems() {
        return items;
    }

    public void setItems(List<CardList> items) {
        this.items = items;
    }
}
