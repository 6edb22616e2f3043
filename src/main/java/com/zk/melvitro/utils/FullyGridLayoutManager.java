package com.zk.melvitro.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager that measures all its children, so a RecyclerView with wrap_content height
 * can sit inside a ScrollView (recyclerview 23.2's auto-measure does the measuring).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
