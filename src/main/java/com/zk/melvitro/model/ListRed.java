package com.zk.melvitro.model;

import java.util.List;

/**
 * The sponsorship red packet list reply.
 */
public class ListRed {
    private List<Red> items;

    public List<Red> getItems() {
        return items;
    }
}
