package com.zk.melvitro.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Net-red rows (MoreRedActivity), one line of text each.
 */
public class MyRedAdapter extends ArrayAdapter<String> {

    public MyRedAdapter(Context context, List<String> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }
}
