/*
 * Shows RedInfo rows in the item_for_redlist_accept_and_send layout, each with a covering layer
 * whose button reports its row. getView fills the row, hides the cover and left layout, tags the
 * button with its position and routes both clicks to this adapter's onClick. A button click only
 * hands that position to OnDeleteItemListener; taking the row out is left to a removeItem call.
 * removeItem(RedInfo) finds the row again by equals, so it still works after positions have
 * shifted.
 */
package com.melvitro.code.Adapter.red;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

import java.util.List;

public class RedListAdapterAccept extends BaseAdapter implements View.OnClickListener {

	private List<RedInfo> data;
	private Context mContext;
	/**
	 * May be null, in which case button clicks do nothing.
	 */
	private OnDeleteItemListener onDeleteItemListener;


	public RedListAdapterAccept(List<RedInfo> data, Context mContext, OnDeleteItemListener onDeleteItemListener) {
		this.data = data;
		this.mContext = mContext;
		this.onDeleteItemListener = onDeleteItemListener;
	}

	/**
	 * 删除item
	 * @param position
     */
	public void removeItem(int position){
		// Removes only positions below the current size; larger ones leave the list unchanged.
		if (data != null && data.size() > position){
			data.remove(position);
			notifyDataSetChanged();
		}
	}

	/**
	 * Removes the row of this item wherever it stands now; an item no longer listed changes nothing.
	 */
	public void removeItem(RedInfo item){
		// indexOf compares with equals and takes the first match; it gives -1 when the item is
		// absent, as does having no list.
		int position = data == null ? -1 : data.indexOf(item);
		if (position > -1){
			removeItem(position);
		}
	}

	/**
	 * 重置数据源
	 * @param data
     */
	public void setData(List<RedInfo> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	/**
	 * 扩充
	 * @param data
     */
	public void addData(List<RedInfo> data){
		if (this.data == null){
			setData(data);
		} else {
			// Extends the held list in place, so the caller's list grows too; with no list held
			// the given one is adopted.
			this.data.addAll(data);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.data == null ? 0 : this.data.size();
	}

	@Override
	public Object getItem(int position) {
		if (this.data == null || this.data.size() == 0) {
			// Null only for a null or empty list; otherwise the list lookup decides.
			return null;
		}
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reads the record directly, so the position must lie within the held list.
		RedInfo bean = data.get(position);
		ViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_redlist_accept_and_send, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// Recycled rows reuse the ViewHolder stored as their tag.
			holder = (ViewHolder) convertView.getTag();
		}

		// 转入数据
		holder.red_name.setText(Utils.isEmpty(bean.getShopName()) ? "" : bean.getShopName());
		// Remaining over total, e.g. 3 left of 10 shows "3/10".
		holder.red_count.setText(bean.getRedSurplus() + "/" + bean.getRedNumber());
		holder.red_price.setText(Utils.decFormat(bean.getRedPrice()));
		holder.red_publisher.setText(Utils.isEmpty(bean.getPersonNickname()) ? "" : bean.getPersonNickname());
		holder.red_time_limit.setText(Utils.isEmpty(bean.getCreateDate()) ? "" : Utils.getTimePassed(bean.getCreateDate()));

		// 隐藏控件
		holder.red_left_layout.setVisibility(View.GONE);
		// The cover is reset to hidden on each bind, so a cover left visible on a recycled row is
		// not carried over to a new item.
		holder.cover.setVisibility(View.GONE);

		holder.cover.setOnClickListener(this);
		holder.cover_btn.setText("删除");
		holder.cover_btn.setOnClickListener(this);
		// The position is stored on the button at each bind, so onClick reports the row now shown,
		// not the one the view was first made for.
		holder.cover_btn.setTag(position);

		// A shelved flag of 1 takes priority over the release mode.
		if (bean.getIsShelf() == 1){
			holder.imageTag.setImageResource(R.drawable.tag_mode_shelved);
		} else {
			// Release modes other than 0, 2, 3 and 4 clear the tag image.
			switch (bean.getReleaseMode()){
				case 0:
					holder.imageTag.setImageResource(R.drawable.tag_mode_0);
					break;
				case 2:
					holder.imageTag.setImageResource(R.drawable.tag_mode_2);
					break;
				case 3:
					holder.imageTag.setImageResource(R.drawable.tag_mode_3);
					break;
				case 4:
					holder.imageTag.setImageResource(R.drawable.tag_mode_4);
					break;
				default:
					holder.imageTag.setImageDrawable(null);
					break;
			}
		}

		// Only the first picture is loaded. With no pictures any pending load is cancelled and the
		// view is cleared.
		if (bean.getPictureUrlList() != null && !bean.getPictureUrlList().isEmpty()) {
			Picasso.with(mContext).load(bean.getPictureUrlList().get(0).getPictureUrl()).error(R.drawable.default_error).fit().into(holder.imageView);
		} else {
			Picasso.with(mContext).cancelRequest(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.cover:
				// A click on the cover hides just that cover.
				v.setVisibility(View.GONE);
				break;
			case R.id.cover_btn:
				if (onDeleteItemListener != null){
					// The tag is the Integer set in getView, unboxed to the position handed to the
					// listener.
					onDeleteItemListener.onDelete((int) v.getTag());
				}
				break;
		}
	}

	public class ViewHolder {
		TextView red_name, red_count, red_price, red_publisher, red_time_limit, cover_btn;
		RoundedImageView imageView,imageTag;
		LinearLayout red_left_layout;
		RelativeLayout cover; //遮盖层


		public ViewHolder(View view) {
			red_name = (TextView) view.findViewById(R.id.red_theme);
			red_count = (TextView) view.findViewById(R.id.red_count);
			red_price = (TextView) view.findViewById(R.id.red_price);
			red_publisher = (TextView) view.findViewById(R.id.red_publisher);
			red_time_limit = (TextView) view.findViewById(R.id.red_left_time);
			imageView = (RoundedImageView) view.findViewById(R.id.imageView);
			imageTag = (RoundedImageView) view.findViewById(R.id.imageView_tag);
			red_left_layout = (LinearLayout) view.findViewById(R.id.red_left_layout);
			cover_btn = (TextView) view.findViewById(R.id.cover_btn);
			cover = (RelativeLayout) view.findViewById(R.id.cover);
		}

		public RelativeLayout getCover() {
			return cover;
		}

		public void setCover(RelativeLayout cover) {
			this.cover = cover;
		}
	}
}
