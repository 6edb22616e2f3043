/*
 * Wraps a list of ProductRecord entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListProductRecord {
    private List<ProductRecord> items;

    public List<ProductRecord> getItems() {
        return items;
    }

    public void setItems(List<ProductRecord> items) {
        this.items = items;
    }
}
