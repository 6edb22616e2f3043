/*
 * Shows a list of strings as plain TextViews it creates itself. A null list counts as empty, so
 * getView is never asked for a row.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the net-red centre: one line of text each. A null list shows no rows.
 */
public class NetRedCenterAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> dataSet;

    public NetRedCenterAdapter(Context context, List<String> dataSet) {
        mContext = context;
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        // The null check is what lets a null list show an empty view instead of throwing.
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter returns is a TextView it made, so a recycled convertView can be
        // cast straight back.
        TextView row = convertView == null ? new TextView(mContext) : (TextView) convertView;
        row.setText(dataSet.get(position));
        return row;
    }
}
