/*
 * Wraps a list of SortModel entries under items, null until set.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListSortModel {
    private List<SortModel> items;

    public List<SortModel> getItems() {
        return items;
    }

    public void setItems(List<SortModel> items) {
        this.items = items;
    }
}
