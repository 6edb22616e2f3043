/*
 * Shows RedInfo rows in the item_for_redlist_accept_and_send layout with a covering layer whose
 * button, labelled 下架, reports its row. getView fills the row, hides the cover, tags the button
 * with the current position and routes cover and button clicks to onClick, which passes the
 * position to OnDeleteItemListener. Taking the row out is left to removeItem, by position or by
 * item; the by-item form finds the current position by equals first. The publisher field is hidden
 * when a holder is built.
 */
package com.melvitro.code.Adapter.red;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

import java.util.List;

public class RedListAdapterSend extends BaseAdapter implements View.OnClickListener {

	private List<RedInfo> data;
	private Context mContext;
	/**
	 * May be null, in which case button clicks do nothing.
	 */
	private OnDeleteItemListener onDeleteItemListener;


	public RedListAdapterSend(List<RedInfo> data, Context mContext, OnDeleteItemListener onDeleteItemListener) {
		this.data = data;
		this.mContext = mContext;
		this.onDeleteItemListener = onDeleteItemListener;
	}

	/**
	 * 删除item
	 * @param position
	 */
	public void removeItem(int position){

		// Accepts only positions from 0 to size minus one, so -1 or a stale position leaves the
		// list untouched.
		if (data != null && data.size() > position && position > -1){
			if (position > -1){
				data.remove(position);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * Removes the row of this item wherever it stands now; an item no longer listed changes nothing.
	 */
	public void removeItem(RedInfo item){
		// indexOf compares with equals and takes the first match; it gives -1 when absent, as does
		// having no list.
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
		// Null only for a null or empty list; otherwise the list lookup decides.
		if (this.data == null || this.data.size() == 0) {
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
		holder.cover.setVisibility(View.GONE);
		// The label and the position tag are set again on every bind, so onClick reports the row
		// now shown even on a recycled view.
		holder.cover_btn.setText("下架");
		holder.cover.setOnClickListener(this);
		holder.cover_btn.setOnClickListener(this);
		holder.cover_btn.setTag(position);

		// There is no shelved check here. Modes other than 0, 2, 3 and 4 clear the tag image.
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
		RelativeLayout cover; //遮盖层
		RoundedImageView imageView,imageTag;

		public RelativeLayout getCover() {
			return cover;
		}

		public void setCover(RelativeLayout cover) {
			this.cover = cover;
		}

		public ViewHolder(View view) {
			red_name = (TextView) view.findViewById(R.id.red_theme);
			red_count = (TextView) view.findViewById(R.id.red_count);
			red_price = (TextView) view.findViewById(R.id.red_price);

			red_publisher = (TextView) view.findViewById(R.id.red_publisher);
			// Hidden once at creation and never shown again here, so no row displays the
			// publisher.
			red_publisher.setVisibility(View.GONE);

			red_time_limit = (TextView) view.findViewById(R.id.red_left_time);
			cover_btn = (TextView) view.findViewById(R.id.cover_btn);
			cover = (RelativeLayout) view.findViewById(R.id.cover);
			imageView = (RoundedImageView) view.findViewById(R.id.imageView);
			imageTag = (RoundedImageView) view.findViewById(R.id.imageView_tag);
		}
	}

}
