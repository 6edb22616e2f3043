package com.zk.melvitro.model;

import java.util.List;

/**
 * The investment list reply of a product.
 */
public class ToInvestment {
    private List<Investment> items;

    public List<Investment> getItems() {
        return items;
    }
}
