/*
 * Wraps a list of NewFriend entries under items, null until set.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListNewFriend {
    private List<NewFriend> items;

    public List<NewFriend> getItems() {
        return items;
    }

    public void setItems(List<NewFriend> items) {
        this.items = items;
    }
}
