/*
 * Wraps a Gallery, inflated from a layout, inside a horizontal scroll view and drives it from an
 * array of image URLs. setImages builds a SimpleGalleryAdapter from the array and selects the
 * first item. setOnItemSelectedListener forwards the listener to the inner Gallery, and clicks on
 * tagged item views select the item whose index is in the tag. Every constructor runs init first,
 * so the gallery field is set before any other method uses it.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Adapter.ImageViewHolder;
import com.melvitro.code.Adapter.SimpleGalleryAdapter;
import com.zk.melvitro.R;

import java.util.ArrayList;

public class HorizontalGallery extends HorizontalScrollView implements  View.OnClickListener{
	private Gallery gallery;
	private LinearLayout image_container;
	private int screen_width;
	private int screen_height;
	private int currentPosition=0;
	private LinearLayout.LayoutParams params;
	private String []images;
	private int [] imagesResources;
	private AdapterView.OnItemSelectedListener onItemSelectedListener;
	private SimpleGalleryAdapter adapter;
	
	/**
	 * Holds one ImageViewHolder per item view added by addImage, in the order the views were
	 * added.
	 */
	ArrayList<ImageViewHolder> holders=new ArrayList<ImageViewHolder>();

	
	
	public HorizontalGallery(Context context) {
		super(context);
		init();
	}

	public HorizontalGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public HorizontalGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();

	}
	
	
	public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
		return onItemSelectedListener;
	}

	public void setOnItemSelectedListener(
			AdapterView.OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
		// A null listener is not forwarded, so whatever listener the Gallery already had stays
		// attached.
		if(this.onItemSelectedListener!=null)
		gallery.setOnItemSelectedListener(onItemSelectedListener);
	}

	private void init() {
		// Inflated with no parent, so it is attached by the addView call below; the Gallery is
		// looked up by id inside this layout.
		image_container=(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.sample_horzontal_image_gallery, null);
		gallery=(Gallery) image_container.findViewById(R.id.gallery);
		addView(image_container);
		setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screen_width = wm.getDefaultDisplay().getWidth();
		screen_width = wm.getDefaultDisplay().getHeight();
	}

	public SimpleGalleryAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(SimpleGalleryAdapter adapter) {
		this.adapter = adapter;
		gallery.setAdapter(this.adapter);
		// The adapter must be non-null, since it is dereferenced here right after being handed to
		// the Gallery.
		this.adapter.notifyDataSetChanged();
	}

	public String[] getImages() {
		return images;
	}

	public void setImages(String[] images) {
		this.images = images;
		// A null array is stored but leaves the Gallery's current adapter and selection unchanged.
		if(this.images!=null){
			setAdapter(new SimpleGalleryAdapter(this.images, getContext()));

			setcurrentImage(0);
		}
	}

	private void addImage(String imageUrl,int position){
		View view=LayoutInflater.from(getContext()).inflate(R.layout.item_for_gallery, null);
		// The tag carries the item's position so that onClick can select it.
		view.setTag(position);
		view.setOnClickListener(this);
		image_container.addView(view);
		ImageViewHolder holder=new ImageViewHolder(view);
		Picasso.with(getContext()).load(imageUrl).error(R.drawable.default_error).into(holder.img);
		holders.add(holder);
	}


	public void setcurrentImage(int position) {
		gallery.setSelection(position);
		clearCurrentFocus();
		currentPosition=position;
	}
	
	void clearCurrentFocus(){
	}
	@Override
	public void onClick(View v) {
		// The tag is turned into text and parsed back: an Integer tag of 3 gives "3" and then 3,
		// while a tag that is not numeric text throws NumberFormatException.
		setcurrentImage(Integer.valueOf(String.valueOf(v.getTag())));
	}
	
}
