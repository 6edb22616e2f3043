/*
 * Wraps a list of ReceiveRanking entries under items; null until setItems runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class ListRank {
    private List<ReceiveRanking> items;

    public List<ReceiveRanking> getItems() {
        return items;
    }

    public void setItems(List<ReceiveRanking> items) {
        this.items = items;
    }
}
