/*
 * Shows RedInfo rows inflated from item_for_redlist, each marked with the shelved tag. The adapter
 * holds a caller-supplied list that setData replaces and addData extends, each followed by
 * notifyDataSetChanged. getView reads the record at the row position, fills the cached ViewHolder
 * and loads the first listed picture or clears the image.
 */
package com.melvitro.code.Adapter.red;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

import java.util.List;

public class RedListShelvesAdapter extends BaseAdapter {

	/**
	 * Held by reference and may be null, in which case the adapter reports zero rows.
	 */
	private List<RedInfo> data;
	private Context mContext;

	public RedListShelvesAdapter(List<RedInfo> data, Context mContext) {
		this.data = data;
		this.mContext = mContext;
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
		// Extends the held list in place, so the caller's list grows too; with no list held the
		// given one is adopted.
		if (this.data == null){
			setData(data);
		} else {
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
		// Ids equal positions, so they do not stay with an item when the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reads the record directly, so the position must lie within the held list.
		RedInfo bean = data.get(position);
		ViewHolder holder;
		// Recycled rows reuse the ViewHolder stored as their tag, so views are looked up only on
		// inflation.
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_redlist, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 转入数据
		holder.red_name.setText(Utils.isEmpty(bean.getShopName()) ? "" : bean.getShopName());
		// Remaining over total, e.g. 3 left of 10 shows "3/10".
		holder.red_count.setText(bean.getRedSurplus() + "/" + bean.getRedNumber());
		holder.red_price.setText(Utils.decFormat(bean.getRedPrice()));
		holder.red_publisher.setText(Utils.isEmpty(bean.getPersonNickname()) ? "" : bean.getPersonNickname());
		holder.red_time_limit.setText(Utils.isEmpty(bean.getCreateDate()) ? "" : Utils.getTimePassed(bean.getCreateDate()));
		// Every row here carries the shelved tag, set on each bind whatever the release mode.
		holder.imageTag.setImageResource(R.drawable.tag_mode_shelved);

		if (!Utils.isEmpty(bean.getPictureUrl())) {
			// Only the first entry of a comma-separated URL string is loaded: "a.jpg,b.jpg" loads
			// "a.jpg". With no URL any pending load is cancelled and the image is cleared.
			Picasso.with(mContext).load(bean.getPictureUrl().split(",")[0]).error(R.drawable.default_error).fit().into(holder.imageView);
		} else {
			Picasso.with(mContext).cancelRequest(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}

		return convertView;
	}

	class ViewHolder {
		TextView red_name, red_count, red_price, red_publisher, red_time_limit;
		RoundedImageView imageView, imageTag;

		public ViewHolder(View view) {
			red_name = (TextView) view.findViewById(R.id.red_theme);
			red_count = (TextView) view.findViewById(R.id.red_count);
			red_price = (TextView) view.findViewById(R.id.red_price);
			red_publisher = (TextView) view.findViewById(R.id.red_publisher);
			red_time_limit = (TextView) view.findViewById(R.id.red_left_time);
			imageView = (RoundedImageView) view.findViewById(R.id.imageView);
			imageTag = (RoundedImageView) view.findViewById(R.id.imageView_tag);
		}
	}

}
