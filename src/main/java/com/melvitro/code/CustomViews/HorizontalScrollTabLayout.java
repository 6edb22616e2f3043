/*
 * Shows a horizontal, scrollable row of image items placed in a TableRow inside an inflated
 * TabLayout. The row is built from image URLs or drawable resource ids, and each image is loaded
 * with Picasso with an error drawable as fallback. Each item view is tagged with its child index,
 * and holders keeps one ImageViewHolder per item in the same order, so a tag is also the holder
 * index that onClick selects. Only the selected item's cover is visible. Resource ids replace the
 * whole row, while URLs are appended to it.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Adapter.ImageViewHolder;
import com.zk.melvitro.R;

import java.util.ArrayList;

public class HorizontalScrollTabLayout extends HorizontalScrollView implements  View.OnClickListener{
	private TableRow image_container;
	private TabLayout image_container_layout;
	private int screen_width;
	private int screen_height;
	private int currentPosition=0;
	private LinearLayout.LayoutParams params;
	private String []images;
	private int [] imagesResources;
	private ArrayList<ImageViewHolder> holders=new ArrayList<>();
	
	public interface onImageClickedInterface{
		public void onImageClicked(int position);
	}

	private onImageClickedInterface onImageClickedInterface;
	
	public HorizontalScrollTabLayout(Context context) {
		super(context);
		init();
	}

	public HorizontalScrollTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public HorizontalScrollTabLayout(Context context, AttributeSet attrs, int defStyle) {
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
		image_container_layout=(TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.sample_horzontal_image_tablayout, null);
		// Item views are added to this row, which is looked up inside the TabLayout; the scroll
		// view itself holds the TabLayout.
		image_container=(TableRow) image_container_layout.findViewById(R.id.tab_container);
		addView(image_container_layout);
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
			// URL items are appended without clearing, so repeated calls make the row longer.
			for(int i=0;i<images.length;i++){
				addImage(images[i],i);
			}
			// With an empty array and no earlier items, holders is empty and this throws
			// IndexOutOfBoundsException.
			setcurrentImage(0);
		}
	}
	public void setimagesResources(int[] imagesResources) {
		// A null array is ignored entirely: the stored array and the current row stay as they
		// were.
		if(imagesResources!=null){
			this.imagesResources = imagesResources;
			// Clearing both the views and the holders keeps tags and holder indices aligned: after
			// the clear, three ids get tags 0, 1 and 2 and holders at the same indices.
			image_container.removeAllViews();
			holders.clear();
			for(int i=0;i<this.imagesResources.length;i++){
				addImage(this.imagesResources[i],i);
			}
			setcurrentImage(0);
		}
	}
	private void addImage(String imageUrl,int position){
		// URL items use the tablayout item layout, while resource items use the gallery item
		// layout.
		View view=LayoutInflater.from(getContext()).inflate(R.layout.item_for_tablayout, null);
		view.setTag(image_container.getChildCount());
		view.setOnClickListener(this);
		image_container.addView(view);
		ImageViewHolder holder=new ImageViewHolder(view);
		Picasso.with(getContext()).load(imageUrl).error(R.drawable.default_error).into(holder.img);
		holders.add(holder);
	}
	private void addImage(int imageRes,int position){
		LinearLayout view=(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_for_gallery, null);
		view.setTag(image_container.getChildCount());
		view.setOnClickListener(this);
		image_container.addView(view);
		ImageViewHolder holder=new ImageViewHolder(view);
		Picasso.with(getContext()).load(imageRes).error(R.drawable.default_error).into(holder.img);
		holders.add(holder);
	}
	

	/**
	 * Hides every cover, then shows only the one at this position, which must be a valid index
	 * into holders.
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
		// The callback gets the index before the highlight changes, and the item is selected even
		// when no listener is set.
		if(onImageClickedInterface!=null)
			onImageClickedInterface.onImageClicked(Integer.valueOf(String.valueOf(v.getTag())));
		setcurrentImage(Integer.valueOf(String.valueOf(v.getTag())));
	}
	
}
