// Small replacement of the base-adapter library (abslistview CommonAdapter) for this app.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** Shows the caller's own list (changes to it appear after notifyDataSetChanged) in rows of one layout. */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.datas = datas;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(inflater.inflate(layoutId, parent, false)) : (ViewHolder) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.itemView;
    }
}
