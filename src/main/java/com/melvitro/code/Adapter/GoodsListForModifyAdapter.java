/*
 * Feeds a goods list whose backing list always ends with one extra empty GoodsData. The
 * constructor, setData and addData all pass incoming lists through formatItems, and addData first
 * drops the old trailing item so the list keeps a single trailing entry. getView shows default_bg
 * for rows whose commodity id is 0. For other rows it fills a ViewHolder with the name, sales
 * count, prices, first picture and share icon.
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
import java.util.ArrayList;
import java.util.List;

public class GoodsListForModifyAdapter extends BaseAdapter {

	private Context context;
	private List<GoodsData> data;
	private View.OnClickListener OnShareClicked;
	private boolean isModify = false;
	/**
	 * Formats prices with two decimals, e.g. 12.5 becomes "12.50".
	 */
	private DecimalFormat df = new DecimalFormat("0.00");

	public GoodsListForModifyAdapter(Context context, List<GoodsData> data,
			boolean isModify, View.OnClickListener OnShareClicked) {
		this.context = context;
		this.data = formatItems(data);
		this.isModify = isModify;
		this.OnShareClicked = OnShareClicked;
	}

	public void addData(List<GoodsData> data) {
		// Removes the trailing item that formatItems added before appending. For example, 3 goods
		// plus the extra item (4 rows), followed by 2 new goods, gives 3 + 2 + 1 = 6 rows.
		this.data.remove(this.data.size() - 1);
		this.data.addAll(formatItems(data));
		notifyDataSetChanged();
	}

	public void setData(List<GoodsData> data) {
		this.data = formatItems(data);
		notifyDataSetChanged();
	}

	// Appends an empty placeholder item to the end of the list
	List<GoodsData> formatItems(List<GoodsData> data) {

		// A null list is replaced with a new one, so the result holds only the extra item. A
		// non-null list is changed in place and returned.
		if (data == null)
			data = new ArrayList<GoodsData>();

		if (data.size() == 0) {
			data.add(new GoodsData());
		} else {
			data.add(new GoodsData());
		}

		return data;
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

		if ((gd.getCommodityId() == 0 || gd == null)) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_for_goods_list, null);
			}
			View showArrow = convertView.findViewById(R.id.default_bg);
			showArrow.setVisibility(View.VISIBLE);
			View goodsInfo = convertView.findViewById(R.id.data_layout);
			goodsInfo.setVisibility(View.GONE);
		} else {
			ViewHolder holder;
			// Views inflated in the id-0 branch carry no tag, so they are inflated again here
			// instead of being reused as holders.
			if (convertView != null && convertView.getTag() != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_for_goods_list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}

			holder.default_bg.setVisibility(View.GONE);
			((View) convertView.findViewById(R.id.data_layout))
					.setVisibility(View.VISIBLE);
			holder.collect.setText(gd.getBuyNumber() + "");
			holder.goods_name.setText(gd.getShopName() + "");
			holder.price.setText(df.format(gd.getCommodityMoney()));
			holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			if (gd.getCommunityOriginalMoney() > 0) {
				holder.old_price
						.setText("¥" + df.format(gd.getCommunityOriginalMoney()));
			} else {
				holder.old_price.setText("");
			}
			// Only the first of the comma-separated picture URLs is shown, e.g. "a.jpg,b.jpg"
			// loads "a.jpg". RGB_565 uses two bytes per pixel, and fit() scales the image to the
			// ImageView's size.
			Picasso.with(context).load(gd.getPictureUrl().split(",")[0])
					.error(R.drawable.default_error)
					.config(Bitmap.Config.RGB_565).fit()
					.into(holder.goods_mainimage);

			// The share icon shows only for share type 1, and its tag then carries the row's
			// GoodsData.
			if (gd.getCommodityShareType() == 1) {
				holder.share_icon.setTag(gd);
				holder.share_icon.setVisibility(View.VISIBLE);
			} else {
				holder.share_icon.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	class ViewHolder {
		RelativeLayout default_bg;
		ImageView goods_mainimage;
		TextView goods_name;
		TextView price;
		TextView old_price;
		TextView collect;
		ImageView share_icon;

		void init(View v) {
			default_bg = (RelativeLayout) v.findViewById(R.id.default_bg);
			goods_mainimage = (ImageView) v.findViewById(R.id.goods_mainimage);
			goods_name = (TextView) v.findViewById(R.id.goods_name);
			price = (TextView) v.findViewById(R.id.price);
			price.getPaint().setFakeBoldText(true);
			old_price = (TextView) v.findViewById(R.id.old_price);
			collect = (TextView) v.findViewById(R.id.collect);
			share_icon = (ImageView) v.findViewById(R.id.share_icon);
		}

		public ViewHolder(View v) {
			if (v != null)
				init(v);
		}

	}

}
