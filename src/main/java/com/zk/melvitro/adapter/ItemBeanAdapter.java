/*
 * Lists ItemBean entries grouped by sort letter, with a letter header above the first row of each
 * group, plus name, avatar, number and one of two icons. getView recycles rows through a holder
 * kept in the view tag and fills it from the bean at the position. It then asks
 * getSectionForPosition for the row's letter code and getPositionForSection for the first row with
 * that letter, and shows the header only when the two positions match. The list must be sorted by
 * sort letters for each letter to form one contiguous group.
 */
package com.zk.melvitro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.model.ItemBean;

import java.util.List;

@SuppressLint("DefaultLocale")
public class ItemBeanAdapter extends BaseAdapter implements SectionIndexer {

	private List<ItemBean> data;
	private Context ct;

	public ItemBeanAdapter(Context ct, List<ItemBean> datas) {
		this.ct = ct;
		this.data = datas;
	}

	/**
	 * Swaps in a new list reference and redraws; the adapter reads this list directly from then
	 * on.
	 */
	public void updateListView(List<ItemBean> list) {
		this.data = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Removes by equals on ItemBean; if no element matches, nothing is removed but the view still
	 * refreshes.
	 */
	public void remove(ItemBean user) {
		data.remove(user);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(ct).inflate(
					R.layout.item, null);
			viewHolder = new ViewHolder();
			viewHolder.alpha = (TextView) convertView.findViewById(R.id.catalog);
			viewHolder.name = (TextView) convertView.findViewById(R.id.title);
			viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.person_img);
			viewHolder.number=(TextView)convertView.findViewById(R.id.count);
			viewHolder.icon=(ImageView)convertView.findViewById(R.id.icon);
			viewHolder.normal=(ImageView)convertView.findViewById(R.id.normal);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ItemBean friend = this.data.get(position);
		String name = friend.getUsername();
		String avatar = friend.getAvatar();
		String num = friend.getNumber();

		// A null avatar cancels any pending load into the recycled image view, so a previous row's
		// picture cannot arrive late, and then clears the view.
		if (avatar != null) {
			Picasso.with(ct)
					.load(avatar)
					.into(viewHolder.avatar);
		} else {
			Picasso.with(ct).cancelRequest(viewHolder.avatar);
			viewHolder.avatar.setImageDrawable(null);
		}

		viewHolder.name.setText(name);
		viewHolder.number.setText(num);
		String dataResult = friend.getType();
		switch (dataResult){
			case "0":
				viewHolder.icon.setVisibility(View.VISIBLE);
				viewHolder.normal.setVisibility(View.GONE);
				break;
			case "1":
				viewHolder.icon.setVisibility(View.GONE);
				viewHolder.normal.setVisibility(View.VISIBLE);
				break;
		}
		// 当前位置的索引
		int section = getSectionForPosition(position);
		// 该首字母在ListView中第一次出现的位置
		if (position == getPositionForSection(section)) {
			viewHolder.alpha.setVisibility(View.VISIBLE);
			viewHolder.alpha.setText(friend.getSortLetters());
		} else {
			viewHolder.alpha.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section is the char code of the first sort letter, e.g. a sort string starting with
		// A gives 65; an empty sort string throws here.
		return data.get(position).getSortLetters().charAt(0);
	}

	@Override
	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
		// Linear scan for the first row whose uppercased first sort letter equals the section
		// code; -1 when none matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = data.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section array is supplied.
		return null;
	}

	static class ViewHolder {
		TextView alpha,name,number;
		ImageView  avatar;
		ImageView normal,icon;

	}

}
