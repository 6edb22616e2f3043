/*
 * Shows image upload slots in a ViewPager, with one CustomImageWithUploader per page and a default
 * background on empty slots. setData pads the list to five slots through formatData, while the
 * constructor keeps the given list as it is. Pages are cached in mViewCache by position and
 * reused. setPrimaryItem records the page on screen for getCurrentView.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitro.code.CustomViews.CustomImageWithUploader;
import com.zk.melvitro.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewPagerUploaderAdapter extends PagerAdapter {

	private List<View> mViewCache = null;
	private List<String> data;
	private Context context;

	private View currentView = null;

	public ViewPagerUploaderAdapter(List<String> data, Context context) {
		this.data = data;
		this.context = context;
		mViewCache = new LinkedList<View>();
	}

	public View getCurrentView() {
		return currentView;

	}

	public List<View> getmViewCache() {
		return mViewCache;
	}

	public void setData(List<String> data) {
		this.data = formatData(data);
		notifyDataSetChanged();
	}

	// Pads the list with empty entries up to five slots
	List<String> formatData(List<String> data) {
		// Pads with empty strings up to five entries. For example, 2 images get 3 blanks and a
		// null list becomes five blanks. With 7 images, len is negative and nothing is added. The
		// given list is changed in place.
		int len = 5;

		if (data != null) {
			len = len - data.size();
		} else {
			data = new ArrayList<String>();
		}

		for (int i = 0; i < len; i++) {
			data.add("");
		}
		return data;
	}

	@Override
	public int getCount() {
		// A null list still reports one page, which instantiateItem shows as an empty slot.
		return data == null ? 1 : data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String image = data == null ? "" : data.get(position);
		ViewHolder holder;
		View convertView;

		// A new page is inflated when the cache holds fewer than position + 1 views; otherwise the
		// cached view at index position is reused.
		if (mViewCache.size() < position + 1) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_upload_imageview, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
			mViewCache.add(convertView);
		} else {
			convertView = mViewCache.get(position);
			holder = (ViewHolder) convertView.getTag();
		}
		if (this.context == null) {
			this.context = container.getContext();
		}

		// Blank slots get only the default background. Filled slots load the URL together with
		// their position and keep the same background resource.
		if (TextUtils.isEmpty(image)) {
			holder.img.setDefault_bg(R.drawable.upload_goods_image_bg);
		} else {
			holder.img.setImageUrl(image, position);
			holder.img.setDefaultBgRes(R.drawable.upload_goods_image_bg);
		}

		container.addView(convertView);
		holder.img.setTag(position);
		return convertView;
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		currentView = (View) object;
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewGroup) view).removeView((View) arg2);
	}

	public class ViewHolder {
		public CustomImageWithUploader img;

		public ViewHolder(View v) {
			img = (CustomImageWithUploader) v
					.findViewById(R.id.photo_preview_img);
		}
	}
}
