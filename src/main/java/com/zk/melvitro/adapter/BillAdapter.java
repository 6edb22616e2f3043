package com.zk.melvitro.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Bill rows (BillActivity), one line of text each.
 */
public class BillAdapter extends ArrayAdapter<String> {

    public BillAdapter(Context context, List<String> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }
}
