/*
 * Feeds a ListView with one row per message, turning each message's JSON content into a name,
 * avatar, time, amount and type label. getView recycles a row through the holder stored in the
 * view tag, parses the content with a shared Gson into MessageContent, then fills the holder's
 * views. Picasso loads the avatar asynchronously into the circular image. The fields message,
 * nickName and head_img are rewritten on every getView call, so they only hold the values of the
 * row most recently bound.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Message;
import com.zk.melvitro.model.MessageContent;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeMoreAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * One Gson instance serves every adapter, since it is static and built once with the custom
     * type adapter factory registered.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();

    List<Message> dataSet;
    Message message;
    String nickName;
    String head_img;


    public HomeMoreAdapter(Context mContext, List<Message> dataSet) {
        this.dataSet = dataSet;
        this.mContext = mContext;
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
        // With no recycled view, inflate a row, bind a new holder and keep it in the tag;
        // otherwise reuse the holder saved there, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_home_more_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        message = dataSet.get(position);
        String content = message.getMessageContent();
        // The message content is a JSON string, and the anonymous TypeToken gives Gson the
        // MessageContent type to build from it.
        MessageContent mc = gson.fromJson(content, new TypeToken<MessageContent>() {
        }.getType());

        nickName = mc.getPersonNickname();
        head_img = mc.getPersonImage();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createDate goes through String.valueOf and back into a Long, then serves as milliseconds
        // since the epoch; the formatter uses the device's default time zone, e.g. a value of 1000
        // is one second past midnight on 1 January 1970 UTC.
        long lt = new Long(String.valueOf(mc.getCreateDate()));
        Date date = new Date(lt);
        viewHolder.txtTime.setText(simpleDateFormat.format(date));
        viewHolder.txtMoney.setText(String.valueOf(mc.getOrderMoney()));


        // Picasso's load() throws on an empty path. The catch logs it and shows the default avatar,
        // so the rest of the row still renders.
        try {
            Picasso.with(mContext)
                    .load(head_img)
                    .placeholder(R.drawable.default_person)
                    .error(R.drawable.default_person)
                    .fit()
                    .into(viewHolder.image);
        } catch (Exception e) {
            Picasso.with(mContext).cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.default_person);
            Log.e("头像", "失败");
        }

        viewHolder.txtName.setText(nickName);


        //messageType 1 转账、3 红包、4 专属红包
        if (message.getMessageType() == 4 && position != 5) {
            viewHolder.txtType.setText("专属红包");

        } else if (message.getMessageType() == 3 && position != 5) {
            viewHolder.txtType.setText("红包");

        } else if (message.getMessageType() == 1 && position != 5) {
            viewHolder.txtType.setText("转账");

        } else {
            viewHolder.txtType.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image)
        CircleImageView image;
        @Bind(R.id.right)
        ImageView right;
        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.txtType)
        TextView txtType;
        @Bind(R.id.txtTime)
        TextView txtTime;
        @Bind(R.id.txtMoney)
        TextView txtMoney;
        @Bind(R.id.rela)
        RelativeLayout rela;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
