/*
 * Shows a horizontal, scrollable row of image items built from either URLs or drawable resource
 * ids, each loaded with Picasso and falling back to an error drawable. The holders list and the
 * children added to image_container grow together, one holder per item view, and each view's tag
 * is the index that onClick later uses. Selection is shown by making only the chosen holder's
 * cover visible: setcurrentImage hides every cover and then shows one. A click first reports the
 * index to the registered listener, if any, and then selects that item. Both setters append to the
 * existing row rather than replacing it.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Adapter.ImageViewHolder;
import com.zk.melvitro.R;

import java.util.ArrayList;

public class HorizontalScrollGallery extends HorizontalScrollView implements  View.OnClickListener{
	private LinearLayout image_container;
	private int screen_width;
	private int screen_height;
	private int currentPosition=0;
	private LinearLayout.LayoutParams params;
	private String []images;
	private int [] imagesResources;
	
	ArrayList<ImageViewHolder> holders=new ArrayList<ImageViewHolder>();
	
	/**
	 * Callback that receives the tag index of a clicked item.
	 */
	public static interface onImageClickedInterface{
		public void onImageClicked(int position);
	}

	private onImageClickedInterface onImageClickedInterface;
	
	public HorizontalScrollGallery(Context context) {
		super(context);
		init();
	}

	public HorizontalScrollGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public HorizontalScrollGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();

	}
	
	
	public onImageClickedInterface getonImageClickedInterface() {
		return onImageClickedInterface;
	}

	public void setOnImageClickedInterfaca(
			onImageClickedInterface onImageClickedInterfaca) {
		this.onImageClickedInterface = onImageClickedInterfaca;
	}

	private void init() {
		image_container=(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.sample_horzontal_image_gallery, null);
		addView(image_container);
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screen_width = wm.getDefaultDisplay().getWidth();
		screen_width = wm.getDefaultDisplay().getHeight();
	}

	public String[] getImages() {
		return images;
	}

	public void setImages(String[] images) {
		this.images = images;
		if(this.images!=null){
			// Items are appended after any that were added earlier, so a second call adds more
			// views and then highlights the overall first item.
			for(int i=0;i<images.length;i++){
				addImage(images[i],i);
			}
			// With an empty array and no earlier items, holders is empty and this call throws
			// IndexOutOfBoundsException.
			setcurrentImage(0);
		}
	}
	public void setimagesResources(int[] imagesResources) {
		
		this.imagesResources = imagesResources;
		if(this.imagesResources!=null){
			for(int i=0;i<this.imagesResources.length;i++){
				addImage(this.imagesResources[i],i);
			}
			setcurrentImage(0);
		}
	}
	private void addImage(String imageUrl,int position){
		View view=LayoutInflater.from(getContext()).inflate(R.layout.item_for_gallery, null);
		// URL items are tagged with their index in holders.
		view.setTag(holders.size());
		view.setOnClickListener(this);
		image_container.addView(view);
		ImageViewHolder holder=new ImageViewHolder(view);
		Picasso.with(getContext()).load(imageUrl).error(R.drawable.default_error).into(holder.img);
		holders.add(holder);
	}
	private void addImage(int imageRes,int position){
		LinearLayout view=(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_for_gallery, null);
		// Resource items instead take the container's child count before insertion, which is the
		// index this view gets among image_container's children.
		view.setTag(image_container.getChildCount());
		view.setOnClickListener(this);
		image_container.addView(view);
		ImageViewHolder holder=new ImageViewHolder(view);
		Picasso.with(getContext()).load(imageRes).error(R.drawable.default_error).into(holder.img);
		holders.add(holder);
	}
	

	/**
	 * The position must be within 0 to holders.size() - 1, or holders.get throws; currentPosition
	 * only records it.
	 */
	public void setcurrentImage(int position) {
		clearCurrentFocus();
		currentPosition=position;
		holders.get(position).cover.setVisibility(View.VISIBLE);
	}
	
	void clearCurrentFocus(){
		for(ImageViewHolder v:holders){
			v.cover.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		if(onImageClickedInterface!=null)
			onImageClickedInterface.onImageClicked(Integer.valueOf(String.valueOf(v.getTag())));
		// The listener is told before the cover moves, so it runs while the previous item is still
		// highlighted.
		setcurrentImage(Integer.valueOf(String.valueOf(v.getTag())));
	}
	
}
