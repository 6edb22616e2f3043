package com.zk.melvitro.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Product cells of the one-click import grid (ImportActivity), one line of text each.
 */
public class ProductAdapter extends ArrayAdapter<String> {

    public ProductAdapter(Context context, List<String> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }
}
