package com.zk.melvitro.model;

import java.util.List;

/**
 * Pairs a Meta value with a list of CategoryChannel items; both are stored and returned unchanged
 * and stay null until their setters run.
 */
public class Category {

    private Meta _meta;
    private List<CategoryChannel> items;


    public List<CategoryChannel> getItems() {
        return items;
    }

    public void setItems(List<CategoryChannel> items) {
        this.items = items;
    }

    public Meta get_meta() {
        return _meta;
    }

    public void set_meta(Meta _meta) {
        this._meta = _meta;
    }

}
