package com.zk.melvitro.model;

/**
 * A label of the category list.
 */
public class CategoryChannel {
    private int labelId;
    private String labelName;

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }
}
