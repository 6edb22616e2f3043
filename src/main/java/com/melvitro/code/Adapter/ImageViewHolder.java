/*
 * Holds a row's preview image and cover ImageViews, found by id; a null view leaves both fields
 * null.
 */
package com.melvitro.code.Adapter;

import android.view.View;
import android.widget.ImageView;

import com.zk.melvitro.R;

public class ImageViewHolder {
	public ImageView img;
	public ImageView cover;
	
	public ImageViewHolder(View v){
		 if (v != null) {
			 img = (ImageView) v.findViewById(R.id.photo_preview_img);
			 cover = (ImageView) v.findViewById(R.id.photo_cover);
		}
	}

}
