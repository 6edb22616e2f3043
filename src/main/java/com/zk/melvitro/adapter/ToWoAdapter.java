/*
 * Feeds a RecyclerView with one avatar cell per Message. onBindViewHolder parses each message's
 * JSON content with a shared Gson that has NullStringToEmptyAdapterFactory registered. It then
 * shows the sender's nickname and image, plus a fixed label for message type 4. Row clicks pass
 * from the ViewHolder to the MyItemClickListener that was set when the holder was created.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Message;
import com.zk.melvitro.model.MessageContent;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;

import java.util.List;

public class ToWoAdapter extends RecyclerView.Adapter<ToWoAdapter.ViewHolder> {
    /**
     * Created once when the class loads and shared by every adapter instance.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    public static final String MY_NEW_LIFEFORM = "NEW_LIFEFORM";

    /**
     * Read only in onCreateViewHolder, so a listener set later does not reach holders that already
     * exist.
     */
    private MyItemClickListener mItemClickListener = null;

    private Context mContext;
    private List<Message> dataSet;
    private int mItemSize;
    /**
     * Overwritten on every bind; they hold the most recently bound row's values.
     */
    String nickName, head_img;

    Message message;

    public ToWoAdapter(Context context, List<Message> dataSet) {
        this.dataSet = dataSet;
        this.mContext = context;
        mItemSize = PixUtils.dip2px(context, 43f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_to_item, null);
        ViewHolder viewHolder = new ViewHolder(view, mItemClickListener);
        return viewHolder;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        message = dataSet.get(position);
        String content = message.getMessageContent();
        // Gson returns null for a null or empty content string, which is why the next two lines
        // check mc before reading it.
        MessageContent mc = gson.fromJson(content, new TypeToken<MessageContent>() {
        }.getType());
        nickName = mc != null ? mc.getPersonNickname() : null;
        head_img = mc != null ? mc.getPersonImage() : null;
        Log.e("head_img", String.valueOf(head_img));
        holder.txtName.setText(nickName);
        // Picasso throws for an empty path string. The catch then sets the default head image as
        // the view's background.
        try {
            Picasso.with(mContext).load(head_img)
                    .placeholder(R.drawable.default_person)
                    .error(R.drawable.default_person).fit().into(holder.imageView);
        } catch (Exception e) {
            Log.e("头像", "失败");
            holder.imageView.setBackgroundResource(R.drawable.default_head);
        }

        Log.e("adapter", String.valueOf(message.getMessageType()));
        // Type 4 gets a fixed label. Every other type clears the text, which also removes text
        // left in a recycled holder.
        if (message.getMessageType() == 4) {
            holder.txtNickName.setText("专属");
        } else {
            holder.txtNickName.setText("");
        }

        // The cell at position 6 always shows the home_more drawable. This Picasso request
        // replaces the avatar request made above for the same ImageView.
        if (position == 6) {
            Picasso.with(mContext).load(R.drawable.home_more)
                    .placeholder(R.drawable.default_person)
                    .error(R.drawable.default_person).centerCrop().into(holder.imageView);
        }
        holder.itemView.setTag(position);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @Bind(R.id.head_image)
        CircleImageView imageView;
        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.txtNickName)
        TextView txtNickName;

        public ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mListener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the clicked view and the holder's position from getPosition(). Does nothing
            // if no listener was set when this holder was created.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }
}
