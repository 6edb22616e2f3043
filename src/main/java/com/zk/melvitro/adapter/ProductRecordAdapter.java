/*
 * Lists one two-line row per day of an investment's income: the date on top, that day's income and
 * the running total below.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zk.melvitro.model.ProductRecord;

import java.util.List;

/**
 * An investment's income by day: the date, that day's income and the income so far.
 */
public class ProductRecordAdapter extends ArrayAdapter<ProductRecord> {

    public ProductRecordAdapter(Context context, List<ProductRecord> dataSet) {
        // The resource id is 0 because getView inflates simple_list_item_2 itself.
        super(context, 0, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // With dayMoney 1.5 and incomeMoney 30, the second line shows the day label with 1.5, four
        // spaces, then the total label with 30.
        ProductRecord item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getCreateDate());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("当日收益 " + item.getDayMoney() + "    累计收益 " + item.getIncomeMoney());
        return convertView;
    }
}
