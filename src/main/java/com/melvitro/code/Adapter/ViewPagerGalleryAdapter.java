/*
 * Shows a list of image URLs as zoomable pages in a ViewPager and loads each one with Picasso.
 * Pages are cached in mViewCache by position and reused when a position is instantiated again.
 * setData keeps the cache, so reused pages simply receive the new URL.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.melvitro.code.CustomViews.ZoomAbleImage;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

import java.util.LinkedList;
import java.util.List;

public class ViewPagerGalleryAdapter extends PagerAdapter  {

	private List<View> mViewCache = null;
	private List<String> data;
	private Context context;

	public ViewPagerGalleryAdapter(List<String> data, Context context) {
		this.data = data;
		this.context = context;
		mViewCache = new LinkedList<View>();
	}

	public void setData(List<String> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewHolder holder;
		View convertView;

		// Inflates only when the cache holds fewer than position + 1 views; e.g. with one cached
		// view, position 1 creates and appends a second.
		if (mViewCache.size() < position + 1) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_imageview, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
			mViewCache.add(convertView);
		} else {
			convertView = mViewCache.get(position);
			holder = (ViewHolder) convertView.getTag();
		}
		// Falls back to the container's context when none was supplied.
		if (context == null) {
			context = container.getContext();
		}

		// Empty entries skip loading. A failed load shows default_error, and the tag keeps the URL
		// that was shown.
		if (!Utils.isEmpty(data.get(position))) {
			Picasso.with(context).load(data.get(position))
					.error(R.drawable.default_error).into(holder.img);
			holder.img.setTag(data.get(position));
		}

		container.addView(convertView);
		return convertView;
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewGroup) view).removeView((View) arg2);
	}

	class ViewHolder {
		public ZoomAbleImage img;

		public ViewHolder(View view) {
			if (view != null) {
				img = (ZoomAbleImage) view.findViewById(R.id.photo_preview_img);
			}
		}
	}

}
