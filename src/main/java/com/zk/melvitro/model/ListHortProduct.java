/*
 * Holds one HortProduct under items, not a list; null until set.
 */
package com.zk.melvitro.model;

public class ListHortProduct {
    private HortProduct items;

    public HortProduct getItems() {
        return items;
    }

    public void setItems(HortProduct items) {
        this.items = items;
    }
}
