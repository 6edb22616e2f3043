/*
 * Shows supported red packet tasks with an image, title, remaining count and unit price. Each row
 * has a detail area and a QR-code area that share one click listener. getView recycles rows
 * through the tagged holder, stores the row position in both areas' tags, and attaches whatever
 * listener is set at that moment. A listener set after rows are bound reaches them only when they
 * are rebound. The listener can read the clicked view's tag to find the item in dataSet.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.PixUtils;
import com.zk.melvitro.R;
import com.zk.melvitro.model.SupportRed;

import java.text.DecimalFormat;
import java.util.List;

public class LedTaskAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupportRed> dataSet;
    /**
     * Side of the square image in pixels: 61dp converted once for this context's display density.
     */
    private int mItemSize;

    private View.OnClickListener onClickListener;

    public LedTaskAdapter(Context mContext, List<SupportRed> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        mItemSize = PixUtils.dip2px(mContext, 61.0F);
    }

    @Override
    public int getCount() {
        return dataSet.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_led_task_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SupportRed item = dataSet.get(position);

        // The position tag is rewritten on every bind, so a recycled area always reports its
        // current row.
        viewHolder.viewDetail.setTag(position);
        viewHolder.viewDetail.setOnClickListener(onClickListener);

        viewHolder.viewCreateQrCode.setTag(position);
        viewHolder.viewCreateQrCode.setOnClickListener(onClickListener);

        try {
            // Picasso fetches the image asynchronously and scales it to fit inside a mItemSize
            // square, showing the default image while loading and on error.
            Picasso.with(mContext)
                    .load(item.getRedGoodsIntroduceImage())
                    .error(R.drawable.default_image)
                    .placeholder(R.drawable.default_image)
                    .resize(mItemSize, mItemSize)
                    .centerInside()
                    .into(viewHolder.image);
        } catch (Exception e) {
            e.printStackTrace();
            Picasso.with(mContext).cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.default_image);
        }
        viewHolder.txtName.setText(item.getRedGoodsTitle());
        viewHolder.txtRedCount.setText("红包剩余：" + item.getRedSurplus());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // getOrderMoney must be a numeric string, since Float.parseFloat throws otherwise and this
        // call is outside the try; the price shows with two decimals, e.g. "12.5" shows 12.50.
        viewHolder.txtSinglePrice.setText("单个总价: ¥" + decimalFormat.format(Float.parseFloat(item.getOrderMoney())));

        return convertView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.txtRedCount)
        TextView txtRedCount;
        @Bind(R.id.txtSinglePrice)
        TextView txtSinglePrice;
        @Bind(R.id.viewDetail)
        RelativeLayout viewDetail;
        @Bind(R.id.viewCreateQrCode)
        RelativeLayout viewCreateQrCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
