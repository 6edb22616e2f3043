/*
 * Wraps a list of ExclusiveRed entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListExclusiveRed {
    private List<ExclusiveRed> items;

    public List<ExclusiveRed> getItems() {
        return items;
    }

    public void setItems(List<ExclusiveRed> items) {
        this.items = items;
    }
}
