/*
 * Holds one MyAccount under items, not a list; null until set.
 */
package com.zk.melvitro.model;

public class ListMyAccount {
    private MyAccount items;

    public MyAccount getItems() {
        return items;
    }

    public void setItems(MyAccount items) {
        this.items = items;
    }
}
