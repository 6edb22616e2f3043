/*
 * Shows one two-line row per investment record: the investor's nickname and amount on top, the
 * creation date below.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zk.melvitro.model.Investment;

import java.util.List;

/**
 * A product's investment records: who, how much, and when.
 */
public class InvestmentAdapter extends ArrayAdapter<Investment> {

    public InvestmentAdapter(Context context, List<Investment> dataSet) {
        // The resource id is 0 because getView inflates its own two-line layout. The base
        // adapter's own row inflation is never used.
        super(context, 0, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the two-line layout, so it is only inflated when there is no
        // row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // With nickname "A" and amount 100, the first line reads "A  100", with two spaces between
        // them.
        Investment item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getPersonNickname() + "  " + item.getOrderMoney());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getCreateDate());
        return convertView;
    }
}
