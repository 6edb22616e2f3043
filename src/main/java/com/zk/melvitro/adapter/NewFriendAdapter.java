/*
 * Renders a ListView of NewFriend entries using list_new_friend_item rows. getView looks up the
 * four views into a ViewHolder only when no recycled view is given. It then sets the nickname,
 * loads the avatar with Picasso, and derives the add label's text and background, plus a status
 * code text, from the apply state. The status field is shared across calls and is reset for each
 * row before it is read.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.NewFriend;

import java.util.List;

public class NewFriendAdapter extends BaseAdapter {

    private List<NewFriend> dataSet = null;
    int mItemSize;
    /**
     * Holds the current row's apply state as text. It is set before each state check, so its value
     * between calls is never relied on.
     */
    String status;

    private Context mContext;
    public NewFriendAdapter(Context context, List<NewFriend> dataSet){
        mContext = context;
        this.dataSet = dataSet;
        mItemSize = PixUtils.dip2px(context, 62.0F);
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

        //使用ViewHolder模式的好处就是当用户滑动屏幕过程中减少findViewById的次数，
        //为了避免每次出现Item都执行findViewByID来获取布局对象，
        // 因此将它存放在Tag里，每次滑动的时候只需要getTag即可，这样可以大大提高效率。
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_new_friend_item , null);
            //为convertView这个viewHolder绑定相关控件，实现相关显示功能
            viewHolder.new_status = (TextView)convertView.findViewById(R.id.new_status);
            viewHolder.new_name = (TextView)convertView.findViewById(R.id.new_name);
            viewHolder.new_img = (CircleImageView)convertView.findViewById(R.id.new_img);
            viewHolder.new_status_status = (TextView)convertView.findViewById(R.id.new_status_status);

            //与convertView绑定一致
            convertView.setTag(viewHolder);

        }else{
            //exist
            viewHolder = (ViewHolder)convertView.getTag();
        }
        NewFriend data = dataSet.get(position);
        viewHolder.new_name.setText(data.getPersonNickname());
        // Log.e rejects a null message, so the nickname is passed through String.valueOf.
        Log.e("new_name",String.valueOf(data.getPersonNickname()));
        // fit() sizes the image to the view's measured bounds. Placeholder and error both use
        // default_person, so that image shows while loading and when the load fails.
        try{
            // On a Picasso exception the row falls back to the default image.
            Picasso.with(mContext)
                    .load(data.getPersonImage())
                    .error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person)
                    .fit()
                    .into(viewHolder.new_img);
        }catch (Exception e){
            // Cancelling first stops any request still tied to this recycled view, so a late load
            // cannot replace the default image.
            Picasso.with(mContext).cancelRequest(viewHolder.new_img);
            viewHolder.new_img.setImageResource(R.drawable.default_person);
            Log.e("image","error");
        }

        try{
            // If the state is an object, a null becomes the text null and falls into the not-added
            // branch; only the exact text 1 counts as added.
            status = String.valueOf(data.getApplyState());
        }catch(Exception e){
            status = "0";
            Log.e("status","error");
        }
        // State 1 shows 已添加 on white with status text 0; every other state shows 添加 on green with
        // 1, so the status text is the inverse of the added flag.
        if ("1".equals(status)){
            viewHolder.new_status.setText("已添加");
            viewHolder.new_status.setBackgroundResource(R.color.white);
            viewHolder.new_status_status.setText("0");
        }else{
            viewHolder.new_status.setText("添加");
            viewHolder.new_status.setBackgroundResource(R.color.green);
            viewHolder.new_status_status.setText("1");
        }

        return convertView;
    }

    //通常在Adapter里面自定义一个ViewHolder静态类，这样做的可以提高ListView的效率。
    static class ViewHolder{
        TextView new_name;
        CircleImageView new_img;
        TextView new_status_status;
        TextView new_status;
    }
}
