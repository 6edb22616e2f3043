/*
 * Looks up the ImagePicker in a row view; with a null view the field stays null.
 */
package com.melvitro.code.Adapter;

import android.view.View;

import com.melvitro.code.CustomViews.ImagePicker;
import com.zk.melvitro.R;

public class ImageUploaderHolder{
	public ImagePicker img;	
	public ImageUploaderHolder(View v){
		 if (v != null) {
			 img = (ImagePicker) v.findViewById(R.id.photo_preview_img);
		}
	}
}
