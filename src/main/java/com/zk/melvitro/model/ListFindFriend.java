/*
 * Wraps a list of FindFriend entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListFindFriend {
    private List<FindFriend> items;

    public List<FindFriend> getItems() {
        return items;
    }

    public void setItems(List<FindFriend> items) {
        this.items = items;
    }
}
