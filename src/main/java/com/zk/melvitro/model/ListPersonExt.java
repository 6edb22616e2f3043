/*
 * Wraps a list of PersonExt entries under items, null until set.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListPersonExt {
    private List<PersonExt> items;

    public List<PersonExt> getItems() {
        return items;
    }

    public void setItems(List<PersonExt> items) {
        this.items = items;
    }
}
