/*
 * Holds two label lists: the user's labels and the labels not chosen yet.
 */
package com.zk.melvitro.model;

import java.util.List;

/**
 * The labels of the user and the labels not chosen yet.
 */
public class MyLabelBean {
    private List<NotMyLabelListBean> myLabelList;
    private List<NotMyLabelListBean> notMyLabelList;

    public List<NotMyLabelListBean> getMyLabelList() {
        return myLabelList;
    }

    public List<NotMyLabelListBean> getNotMyLabelList() {
        return notMyLabelList;
    }

    /**
     * Both lists use this element type, so a label can move from one list to the other as it is.
     */
    public static class NotMyLabelListBean {
        private int labelId;
        private String labelName;

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
