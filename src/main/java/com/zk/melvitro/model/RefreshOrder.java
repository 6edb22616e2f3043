package com.zk.melvitro.model;

/**
 * Event asking the order list of one tab to reload.
 */
public class RefreshOrder {
    private int postion;

    public RefreshOrder(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
