package com.zk.melvitro.model;

import java.util.List;

/**
 * Holds a list of CommissionList records under items, stored and returned as given; null until
 * set.
 */
public class CommissionMain {
    private List<CommissionList> items;

    public List<CommissionList> getItems() {
        return items;
    }

    public void setItems(List<CommissionList> items) {
        this.items = items;
    }
}
