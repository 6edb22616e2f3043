/*
 * Wraps a list of UpLoadImage items, stored and returned by reference and null until setItems is
 * called.
 */
package com.zk.melvitro.model;

import java.util.List;

public class UpImage {


    private List<UpLoadImage> items;

    public List<UpLoadImage> getItems() {
        return items;
    }

    public void setItems(List<UpLoadImage> items) {
        this.items = items;
    }
}
