/*
 * Pages through a list of image strings in a ViewPager, with one ImageViewWithDeleteBtn page per
 * entry. Inflated pages are kept in mViewCache by position and reused when a page is instantiated
 * again. setData and removeItem clear the cache so that cached pages line up with the new list.
 * setPrimaryItem records the page on screen, which getCurrentView returns.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitro.code.CustomViews.ImageViewWithDeleteBtn;
import com.zk.melvitro.R;

import java.util.LinkedList;
import java.util.List;

public class RedUploadImagesAdapter extends PagerAdapter {
	private List<View> mViewCache = null;
	private List<String> data;
	private Context context;
	private View currentView = null;
	/**
	 * Gates whether the click handler is attached to newly inflated pages.
	 */
	private boolean imageDeleteAble = true;
	private ImageViewWithDeleteBtn.OnClickImage onClickImage;

	public RedUploadImagesAdapter(List<String> data, Context context) {
		this.data = data;
		this.context = context;
		mViewCache = new LinkedList<View>();
	}

	public RedUploadImagesAdapter(List<String> data, Context context,
			ImageViewWithDeleteBtn.OnClickImage onClickImage) {
		this.data = data;
		this.context = context;
		this.onClickImage = onClickImage;
		mViewCache = new LinkedList<View>();
	}

	public View getCurrentView() {
		return currentView;

	}

	public List<View> getmViewCache() {
		return mViewCache;
	}

	public void clear() {
		mViewCache.clear();
		mViewCache = null;
	}

	public void setData(List<String> data) {
		this.data = data;
		mViewCache.clear();
		notifyDataSetChanged();
	}

	public void removeItem(int currentViewPosition) {

		// Positions at or beyond the list size are ignored; e.g. with 3 images, removeItem(3)
		// changes nothing.
		if (currentViewPosition < data.size()) {
			mViewCache.clear();
			data.remove(currentViewPosition);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {

		return data == null ? 0 : data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// instantiateItem returns the page view itself as the key object, so an identity
		// comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		String image = data.get(position);
		ViewHolder holder;
		View convertView;

		// A new page is inflated only when the cache holds fewer than position + 1 views. For
		// example, with 2 cached views, position 2 inflates a third, while position 1 reuses the
		// view at index 1.
		if (mViewCache.size() < position + 1) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_red_image, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
			mViewCache.add(convertView);

			if (onClickImage != null && imageDeleteAble) {
				holder.img.setOnClickImage(onClickImage);
			}
		} else {
			convertView = mViewCache.get(position);
			holder = (ViewHolder) convertView.getTag();
		}

		if (context == null) {
			context = container.getContext();
		}

		if (!TextUtils.isEmpty(image)) {
			// Empty or null entries skip setImage.
			holder.img.setImage(image);
		}

		container.addView(convertView);
		holder.img.setTag(position);
		return convertView;
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// currentView stays null until the pager first sets a primary item.
		currentView = (View) object;
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewGroup) view).removeView((View) arg2);
	}

	private class ViewHolder {
		public ImageViewWithDeleteBtn img;

		public ViewHolder(View v) {
			this.img = (ImageViewWithDeleteBtn) v
					.findViewById(R.id.photo_preview_img);
		}
	}

}
