/*
 * Lists ReceiveRanking entries as a ranking. Each recycled row shows a rank marker, the person's
 * image and the getSumMoney text. The rank is the row's position, so it follows the order of
 * dataSet, which the adapter does not sort. The first three rows get medal drawables, and every
 * later row shows its 1-based number.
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

import java.util.List;

public class TopAdapter extends BaseAdapter {
	private Context mContext;
	private List<ReceiveRanking> dataSet;

	public TopAdapter(Context context, List<ReceiveRanking> dataSet) {
		this.dataSet = dataSet;
		mContext = context;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_top_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ReceiveRanking item = dataSet.get(position);

		// Both the marker's text and its background are cleared first, because a recycled row may
		// still carry a medal or a number from its earlier position.
		viewHolder.icon.setText("");
		viewHolder.icon.setBackgroundDrawable(null);
		if (position == 0) {
			//金牌
			viewHolder.icon.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.gold));
		} else if (position == 1) {
			//银牌
			viewHolder.icon.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.second));
		} else if (position == 2) {
			//铜牌
			viewHolder.icon.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.third));
		} else {
			// Numbering is 1-based; for example, position 3 shows 4.
			viewHolder.icon.setText(String.valueOf(position + 1));
		}
		if (position > 2) {
			viewHolder.icon.setText(String.valueOf(position + 1));
		}

		// Picasso throws for an empty path string. The catch cancels any pending request on this
		// ImageView and shows the default person image directly.
		try {
			Picasso.with(mContext).load(item.getPersonImage())
					.error(R.drawable.default_person)
					.placeholder(R.drawable.default_person)
					.fit().centerInside().into(viewHolder.image);
		} catch (Exception e) {
			Picasso.with(mContext).cancelRequest(viewHolder.image);
			viewHolder.image.setImageResource(R.drawable.default_person);
		}

		viewHolder.sumMoney.setText(item.getSumMoney());
		return convertView;
	}

	/**
	 * sumMoney is bound to the t2 id, not to an id matching its name.
	 */
	static class ViewHolder {
		@Bind(R.id.icon)
		TextView icon;
		@Bind(R.id.image)
		CircleImageView image;
		@Bind(R.id.t2)
		TextView sumMoney;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
