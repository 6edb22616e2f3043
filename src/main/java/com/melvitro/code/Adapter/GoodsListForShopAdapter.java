/*
 * Feeds a goods list from a caller-owned list, which setData stores and addData appends to,
 * without any extra trailing item. getView keeps one ViewHolder per row view and switches it
 * between two states. Rows with a non-zero commodity id show the goods info, and rows with id 0
 * hide it and show default_bg. Taps on the share icon go to the listener passed to the
 * constructor.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Bean.GoodsData;
import com.zk.melvitro.R;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsListForShopAdapter extends BaseAdapter {

	private Context context;
	private List<GoodsData> data;
	/**
	 * Two-decimal price format, e.g. 9 prints as "9.00".
	 */
	private DecimalFormat df = new DecimalFormat("0.00");
	private View.OnClickListener OnShareClicked;

	public GoodsListForShopAdapter(Context context, List<GoodsData> data,
			View.OnClickListener OnShareClicked) {
		this.context = context;

		this.data = data;

		this.OnShareClicked = OnShareClicked;
	}

	public void setData(List<GoodsData> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	public void addData(List<GoodsData> data) {
		// A null list adds nothing, but observers are still notified.
		if (data != null)
			this.data.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GoodsData gd = data.get(position);

		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_for_goods_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// Views inflated here get their holder tag at creation, and a recycled view brings
			// that tag back.
			holder = (ViewHolder) convertView.getTag();
		}

		// data_layout is made visible again because a recycled view may have been hidden by the
		// id-0 branch below.
		if (gd.getCommodityId() != 0) {
			((View) convertView.findViewById(R.id.data_layout))
					.setVisibility(View.VISIBLE);
			holder.collect.setText(gd.getBuyNumber() + "");
			holder.goods_name.setText(gd.getShopName());
			holder.price.setText(df.format(gd.getCommodityMoney()));
			if (gd.getCommunityOriginalMoney() > 0) {
				holder.old_price
						.setText("¥" + df.format(gd.getCommunityOriginalMoney()));
			}else{
				// Clears the old price so a recycled row does not keep the previous item's value
				// when this item has none.
				holder.old_price.setText("");
			}

			// Loads the first comma-separated URL into a bitmap scaled to fit the ImageView, e.g.
			// "a.jpg,b.jpg" gives "a.jpg". If loading fails, default_error is shown instead.
			Picasso.with(context).load(gd.getPictureUrl().split(",")[0])
					.error(R.drawable.default_error)
					.config(Bitmap.Config.RGB_565).fit()
					.into(holder.goods_mainimage);

			if (gd.getCommodityShareType() == 1) {
				// The tag carries the row's GoodsData, so OnShareClicked can read which goods was
				// tapped from the clicked view.
				holder.share_icon.setTag(gd);
				holder.share_icon.setVisibility(View.VISIBLE);
				holder.share_icon.setOnClickListener(OnShareClicked);
			} else {
				holder.share_icon.setVisibility(View.GONE);
			}

			holder.default_bg.setVisibility(View.GONE);

		}else{
			((View) convertView.findViewById(R.id.data_layout))
					.setVisibility(View.GONE);
			holder.default_bg.setVisibility(View.VISIBLE);		
		}

		return convertView;
	}

	class ViewHolder {
		ImageView goods_mainimage;
		TextView goods_name;
		TextView price;
		TextView old_price;
		TextView collect;
		ImageView share_icon;
		RelativeLayout default_bg;

		void init(View v) {
			goods_mainimage = (ImageView) v.findViewById(R.id.goods_mainimage);
			goods_name = (TextView) v.findViewById(R.id.goods_name);
			price = (TextView) v.findViewById(R.id.price);
			price.getPaint().setFakeBoldText(true);
			old_price = (TextView) v.findViewById(R.id.old_price);
			// Strike-through is set once per holder, so every row that reuses this holder shows
			// the old price crossed out.
			old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			collect = (TextView) v.findViewById(R.id.collect);
			share_icon = (ImageView) v.findViewById(R.id.share_icon);
			default_bg = (RelativeLayout) v.findViewById(R.id.default_bg);
		}

		public ViewHolder(View v) {
			if (v != null)
				init(v);
		}
	}

}
