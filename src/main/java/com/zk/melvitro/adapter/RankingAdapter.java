/*
 * Shows a ranked list of people with their summed money and count in a ListView. getView reuses a
 * row's ViewHolder when the list passes one back, or inflates a new row. It then writes the
 * nickname, a place marker, the money rounded to two decimals and the count, and loads the
 * person's picture with Picasso.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.ReceiveRanking;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RankingAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReceiveRanking> dataSet;

    /**
     * The list is held by reference, so changes to it appear once the owner calls
     * notifyDataSetChanged.
     */
    public RankingAdapter(Context mContext, List<ReceiveRanking> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.receive_ranking_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ReceiveRanking model=dataSet.get(position);
        viewHolder.ranking_name.setText(model.getPersonNickname());
        // Clearing the text here, and the background below, is needed because rows are reused: a
        // row that showed "4" or a medal would otherwise keep it at another place.
        viewHolder.ranking_img.setText("");
        // The first three positions get a drawable instead of a number. From position 3 on, the
        // text is the one-based place, so position 3 shows 4.
        if(position==0){
            viewHolder.ranking_img.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.gold));
        } else if(position==1){
            viewHolder.ranking_img.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.second));
        }
        else  if(position==2){
            viewHolder.ranking_img.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.third));
        }
        else {
            viewHolder.ranking_img.setBackgroundDrawable(null);
            viewHolder.ranking_img.setText(String.valueOf(position+1));
        }
        // HALF_UP at scale 2 pads or rounds the sum for display; for example, 19.9 becomes 19.90
        // and 5 becomes 5.00.
        BigDecimal money = new BigDecimal(model.getSumMoney()).setScale(2, RoundingMode.HALF_UP);
        viewHolder.receive_money.setText(money+"元宝");
        viewHolder.ranking_num.setText("赚钱"+model.getCountMoney()+"次");
        // If starting the Picasso load throws, any pending request for this image view is
        // cancelled so a late result cannot overwrite the default picture set next.
        try{
            Picasso.with(mContext).load(model.getPersonImage()).error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person).fit().centerInside().into(viewHolder.image);
        }catch (Exception e){
            Picasso.with(mContext).cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.default_person);
        }

        return convertView;
    }





    static class ViewHolder {
        @Bind(R.id.ranking_name)
        TextView ranking_name;//昵称
        @Bind(R.id.ranking_img)
        TextView ranking_img;//位置
        @Bind(R.id.receive_money)
        TextView receive_money;//钱数
        @Bind(R.id.ranking_num)
        TextView ranking_num;//次数
        @Bind(R.id.image)
        CircleImageView image;//头像
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private View.OnClickListener onClickListener;
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
