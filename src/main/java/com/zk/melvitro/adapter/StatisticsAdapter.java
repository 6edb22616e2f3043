package com.zk.melvitro.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Statistics rows under StatisticActivity's header, one line of text each.
 */
public class StatisticsAdapter extends ArrayAdapter<String> {

    public StatisticsAdapter(Context context, List<String> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }
}
