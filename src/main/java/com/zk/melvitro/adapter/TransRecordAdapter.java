/*
 * Fills each recycled trans_record_item row from one TransRecord: nickname, amount signed by
 * direction, creation time and avatar. Because rows are reused, both avatar branches set the image
 * view so no earlier row's picture stays.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zk.melvitro.R;
import com.zk.melvitro.model.TransRecord;

import java.util.List;

/**
 * Transfers in ("+", whetherTransferToMe "1") and out ("-"): the other person, the amount and the time.
 */
public class TransRecordAdapter extends ArrayAdapter<TransRecord> {

    public TransRecordAdapter(Context context, List<TransRecord> dataSet) {
        // Resource 0 is passed because getView inflates the row layout itself.
        super(context, 0, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false so the adapter view adds the row, while parent still supplies
            // its layout params.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.trans_record_item, parent, false);
        }
        TransRecord item = getItem(position);
        ((TextView) convertView.findViewById(R.id.trans_name)).setText(item.getOtherPersonNickname());
        ((TextView) convertView.findViewById(R.id.trans_money)).setText(("1".equals(item.getWhetherTransferToMe()) ? "+" : "-") + item.getOrderMoney());
        ((TextView) convertView.findViewById(R.id.trans_time)).setText(item.getCreateDate());
        if (!TextUtils.isEmpty(item.getOtherPersonImage())) {
            Picasso.with(getContext()).load(item.getOtherPersonImage()).placeholder(R.drawable.default_person)
                    .into((ImageView) convertView.findViewById(R.id.trans_img));
        } else {
            ImageView img = (ImageView) convertView.findViewById(R.id.trans_img);
            // Cancelling first stops a pending load for this reused view's earlier row from
            // landing after the default image is set.
            Picasso.with(getContext()).cancelRequest(img);
            img.setImageResource(R.drawable.default_person);
        }
        return convertView;
    }
}
