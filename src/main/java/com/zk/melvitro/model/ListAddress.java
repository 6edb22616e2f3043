package com.zk.melvitro.model;

import java.util.List;

/**
 * The address list reply.
 */
public class ListAddress {
    private List<Address> items;

    public List<Address> getItems() {
        return items;
    }
}
