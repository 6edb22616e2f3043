/*
 * Wraps a list of MyProRecord entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListMyProRecord {
    private List<MyProRecord> items;

    public List<MyProRecord> getItems() {
        return items;
    }

    public void setItems(List<MyProRecord> items) {
        this.items = items;
    }
}
