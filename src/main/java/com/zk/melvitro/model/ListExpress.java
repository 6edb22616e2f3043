/*
 * Wraps a list of Express entries under items, null until set.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListExpress {
    private List<Express> items;

    public List<Express> getItems() {
        return items;
    }

    public void setItems(List<Express> items) {
        this.items = items;
    }
}
