/*
 * Feeds a RecyclerView a fixed set of four image rows. onCreateViewHolder inflates my_more_item
 * and attaches the shared click listener, ViewHolder binds its ImageView through ButterKnife, and
 * onBindViewHolder picks a drawable by position. The row count and images do not depend on the
 * list passed to the constructor. setOnClickListener must be called before rows are created,
 * because each new row takes the listener held at that moment.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sunday.common.utils.PixUtils;
import com.zk.melvitro.R;

import java.util.List;

public class MyMoreAdapter extends RecyclerView.Adapter<MyMoreAdapter.ViewHolder> {

    private Context mContext;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.my_more_img)
        ImageView my_more_img;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public MyMoreAdapter(Context context, List<String> dataSet){
        this.dataSet = dataSet;
        mContext = context;
        mItemSize = PixUtils.dip2px(context, 43.0F);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //RecyclerView是ListView(GridView)及其recycler的升级版
        //这里利用LayoutInflater实例化my_more_item.xml为View
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_more_item , null);
        //实例化ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        //为该item添加点击监听
        view.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // -- 注意，这里我们表面看上去传入的是holder和position两个参数，
        // 由于在上面onCreateViewHolder()，我们返回的是viewHolder实例，
        // 因此这里把holder直接看成viewHolder即可

        //按位置设置固定的图片
        if(position == 0){
            // Positions 0 to 3 each map to one drawable. getItemCount returns 4, so no other
            // position arrives here; any other position would leave a recycled row's image
            // unchanged.
            holder.my_more_img.setImageResource(R.drawable.wanghong);
        }else if(position == 1){
            holder.my_more_img.setImageResource(R.drawable.bduan);
        }else if(position == 2){
            holder.my_more_img.setImageResource(R.drawable.caifu);
        }else if(position == 3){
            holder.my_more_img.setImageResource(R.drawable.jiankang);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 4 whatever the size of dataSet, matching the four branches in
        // onBindViewHolder.
        return 4;
    }

    private List<String> dataSet;
    private int mItemSize;

    /*****************************
     * 实现item的点击事件 开始
     *****************************/

    private View.OnClickListener onClickListener;

    /**
     * This affects only rows created after the call; rows already built keep the listener they
     * received in onCreateViewHolder.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    
    /*****************************
     * 实现item的点击事件 结束
     *****************************/
}
