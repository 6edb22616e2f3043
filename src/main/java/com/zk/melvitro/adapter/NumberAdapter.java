/*
 * Shows one wheel's area names as centred text rows. setData swaps in a new level's list and
 * refreshes the wheel; a null list shows no rows.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zk.melvitro.model.Province;

import java.util.List;

/**
 * The area names of one wheel of WheelWindow (province, city or district).
 */
public class NumberAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Replaced by setData; never copied.
     */
    private List<Province> data;

    public NumberAdapter(Context context, List<Province> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Swapping the list without notifyDataSetChanged would leave the wheel drawing the old count
     * and rows.
     */
    public void setData(List<Province> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getView and getItem are only reached for positions below this count, so a null list
        // never gets dereferenced.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView == null ? new TextView(context) : (TextView) convertView;
        // Gravity and padding are set on every call, not only when the view is created, so
        // recycled rows look the same as new ones.
        text.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this is 12 px above and below the name whatever the screen
        // density.
        text.setPadding(0, 12, 0, 12);
        text.setText(data.get(position).getAreaName());
        return text;
    }
}
