package com.zk.melvitro.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of AllStatisticActivity, one line of text each.
 */
public class AllStatisricsAdapter extends ArrayAdapter<String> {

    public AllStatisricsAdapter(Context context, List<String> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }
}
