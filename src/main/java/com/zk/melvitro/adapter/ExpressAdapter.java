/*
 * Fills each item_express row with one courier's name. CommonAdapter handles inflating and
 * recycling the rows.
 */
package com.zk.melvitro.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Express;

import java.util.List;

/** Courier rows: the courier's name. */
public class ExpressAdapter extends CommonAdapter<Express> {

    public ExpressAdapter(Context context, List<Express> data) {
        super(context, R.layout.item_express, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Express item, int position) {
        // CommonAdapter calls this for each row. The holder may belong to a recycled row, so the
        // name is always set again.
        viewHolder.setText(R.id.express_name, item.getName());
    }
}
