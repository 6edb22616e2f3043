/*
 * Binds an array of image URLs to a list or grid, with one ImageView cell for each entry, and
 * loads each image through Picasso. getCount and getItem treat a null array as empty. getView
 * reuses a recycled cell by reading the ImageView back from its tag.
 */
package com.melvitro.code.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zk.melvitro.R;

public class EditGoodsMainImagesAdapter extends BaseAdapter {
	private Context context;
	private String[] Images;

	public EditGoodsMainImagesAdapter(Context context, String[] Images) {
		this.context = context;
		this.Images = Images;
	}

	@Override
	public int getCount() {
		return Images == null ? 0 : Images.length;
	}

	@Override
	public Object getItem(int position) {
		return Images == null ? null : Images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// The inflated layout root is the ImageView itself, so the tag just points back at the
		// same view.
		if (convertView != null) {
			imageView = (ImageView) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_image, null);
			imageView = (ImageView) convertView;
			convertView.setTag(imageView);
		}

		Picasso.with(context).load(Images[position]).into(imageView);
		return convertView;
	}

}
