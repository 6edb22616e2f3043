package com.zk.melvitro.adapter;

import android.content.Context;
import android.util.Log;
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
import com.zk.melvitro.model.SortModel;

import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Conversation list; names and avatars come from matching each conversation's target id against
 * SourceDateList.
 */
public class NewsAdapter extends BaseAdapter {

    private List<Conversation> conversations;
    Conversation items;
    private Context mContext;
    private List<SortModel> SourceDateList = new ArrayList<>();


    /**
     * Both lists are kept by reference, replacing the empty default; changes to them show after
     * notifyDataSetChanged.
     */
    public NewsAdapter(Context context , List<Conversation> dataSet ,List<SortModel> SourceDateList){
        this.conversations = dataSet;
        mContext = context;
        this.SourceDateList = SourceDateList;
    }


    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        this.items = conversations.get(position);

        //使用ViewHolder模式的好处就是当用户滑动屏幕过程中减少findViewById的次数，
        //为了避免每次出现Item都执行findViewByID来获取布局对象，
        // 因此将它存放在Tag里，每次滑动的时候只需要getTag即可，这样可以大大提高效率。
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_new_item , null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.txtTime.setText(String.valueOf(this.items.getSentTime()));
        // The sent time is taken as milliseconds since the epoch and formatted in the device's
        // default time zone; a new formatter is made per row.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = new Long(String.valueOf(this.items.getSentTime()));
        Date dateslong = new Date(time);
        viewHolder.txtTime.setText(formatter.format(dateslong));

        // Only image, voice and text message types set a label; any other type leaves the text
        // from a recycled row.
        if ("RC:ImgMsg".equals(this.items.getObjectName())){
            viewHolder.txtContent.setText("[图片]");
        }else if ("RC:VcMsg".equals(this.items.getObjectName())){
            viewHolder.txtContent.setText("[语音]");
        }else if ("RC:TxtMsg".equals(this.items.getObjectName())){
            viewHolder.txtContent.setText("[文本]");
        }

        // A zero count hides the badge, and GONE also frees its space.
        if ( this.items.getUnreadMessageCount() == 0 ){
            viewHolder.news_num.setVisibility(View.GONE);
        }else{
            viewHolder.news_num.setVisibility(View.VISIBLE);
            viewHolder.news_num.setText(String.valueOf(this.items.getUnreadMessageCount()));
        }

        // Linear scan per row with no break, so the last matching friend wins; with no match the
        // name and image stay as the recycled row had them.
        for(int i = 0; i< SourceDateList.size(); i++){
            if ( this.items.getTargetId().equals(SourceDateList.get(i).getFriendPersonId())){
                viewHolder.txtName.setText(SourceDateList.get(i).getFriendPersonNickname());
                try{
                    Picasso.with(mContext)
                            .load(SourceDateList.get(i).getPersonImage())
                            .error(R.drawable.default_person)
                            .placeholder(R.drawable.default_person)
                            .fit()
                            .centerInside()
                            .into(viewHolder.image);
                }catch (Exception e){
                    Log.e("person_img","失败");
                }

            }
        }
        return convertView;
    }

    //通常在Adapter里面自定义一个ViewHolder静态类，这样做的可以提高ListView的效率。
    static class ViewHolder{

        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.image)
        CircleImageView image;
        @Bind(R.id.txtTime)
        TextView txtTime;
        @Bind(R.id.txtContent)
        TextView txtContent;
        @Bind(R.id.news_num)
        TextView news_num;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
