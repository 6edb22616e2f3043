package com.zk.melvitro.model;

import java.util.List;

/**
 * Holds a list of HortProduct under items, stored and returned as given; null until set.
 */
public class Cashing {
    private List<HortProduct> items;

    public List<HortProduct> getItems() {
        return items;
    }

    public void setItems(List<HortProduct> items) {
        this.items = items;
    }
}
