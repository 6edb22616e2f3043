/*
 * Wraps a list of SupportRed entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListSupportRed {
    private List<SupportRed> items;

    public List<SupportRed> getItems() {
        return items;
    }

    public void setItems(List<SupportRed> items) {
        this.items = items;
    }
}
