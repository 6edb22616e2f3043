/*
 * Image pager with dot indicators for uploaded pictures, whose pages come from
 * RedUploadImagesAdapter and can be removed one at a time. Each setImage builds a new adapter that
 * carries the onClickImage callback. setAdapter then binds it, and formatData rebuilds the dots
 * and restores the selection. removeItem drops a page and runs the same rebuild, clamping
 * currentPosition to the last page left. Dots and swipes both go through setHotDot, which
 * recolours the dots, moves the pager and reports once per selection to onImageChangedListener.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvitro.code.Adapter.RedUploadImagesAdapter;
import com.zk.melvitro.R;

import java.util.ArrayList;
import java.util.List;

public class FakeImageGalleryForRedUpload extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener{
	private ViewPager mViewPager;
	private RedUploadImagesAdapter adapter;
	private LinearLayout dots_container;

	private LayoutParams dot_parama = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	/**
	 * Selected page, kept across rebuilds so formatData and removeItem can restore it.
	 */
	int currentPosition = 0;

	private ArrayList<ImageView> dots = new ArrayList<ImageView>();

	public FakeImageGalleryForRedUpload(Context context) {
		super(context);
		init(null, 0);
	}

	public FakeImageGalleryForRedUpload(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public FakeImageGalleryForRedUpload(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * 点击事件
	 */
	private ImageViewWithDeleteBtn.OnClickImage onClickImage;
	public ImageViewWithDeleteBtn.OnClickImage getOnClickImage() {
		return onClickImage;
	}
	/**
	 * Read only when setImage builds an adapter, so it must be set before setImage to reach the
	 * pages.
	 */
	public void setOnClickImage(ImageViewWithDeleteBtn.OnClickImage onClickImage) {
		this.onClickImage = onClickImage;
	}

	private onImageChangedListener onImageChangedListener;

	public onImageChangedListener getOnImageChangedListener() {
		return onImageChangedListener;
	}

	public void setOnImageChangedListener(onImageChangedListener onImageChangedListener) {
		this.onImageChangedListener = onImageChangedListener;
	}

	private void init(AttributeSet attrs, int defStyle) {
		dots.clear();
		FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.sample_fake_image_gallery, null);
		addView(layout);
		mViewPager = (ViewPager) layout.findViewById(R.id.viewpager);
		mViewPager.setOnPageChangeListener(this);
		dots_container = (LinearLayout) layout.findViewById(R.id.dots_container);
		dot_parama.setMargins(20, 10, 20, 10);
	}

	public void setDots_contaier(){
		// Clears both the list and the container, so each rebuild gives exactly one dot per
		// current page.
		if(dots!=null||dots.size()>0){
			dots.clear();
			dots_container.removeAllViews();
		}
			for(int x=0; x<adapter.getCount(); x++){
				ImageView dot = new ImageView(getContext());
				dot.setLayoutParams(dot_parama);
				dot.setTag(x);
				dot.setOnClickListener(this);
				dots.add(dot);
				dots_container.addView(dot);
			}
		clearDotFocus();
	}
	
	public void setImage(List<String> image) {
		// Every call builds a new adapter and drops the old one.
		adapter = new RedUploadImagesAdapter(image,getContext(),onClickImage);
		setAdapter(adapter);
	}

	public void resetImages() {

	}
	
	public RedUploadImagesAdapter getAdapter() {
		return adapter;
	}
	
	public void removeItem(int position) {
		adapter.removeItem(position);
		// Lowers the offscreen limit to the new count so all remaining pages stay held.
		mViewPager.setOffscreenPageLimit(adapter.getCount());
		setDots_contaier();
		// Example: on page 3 of four, removing one leaves three dots, so the selection moves to 2.
		// With no pages left it becomes -1, which setHotDot and setCurView both ignore.
		if(currentPosition >= dots.size()){
			currentPosition = dots.size() -1;
		}
		setHotDot(currentPosition);
		setCurView(currentPosition);
	}

	/**
	 * Rebuilds the dots after new data and selects again. The clamp keeps the old selection while
	 * that page still exists.
	 */
	void formatData() {
		setDots_contaier();
		if(currentPosition >= dots.size()){
			currentPosition = dots.size() -1;
		}
		setHotDot(currentPosition);
		setCurView(currentPosition);
	}

	void setAdapter(RedUploadImagesAdapter adapter){
		if(this.adapter == null){
			this.adapter = adapter;
		}
		// Any exception while binding is printed and swallowed, and the pager and dots stay as far
		// as they had got.
		try {
			mViewPager.setAdapter(adapter);
			mViewPager.setOffscreenPageLimit(adapter.getCount());
			adapter.notifyDataSetChanged();
			formatData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHotDot(int position){
		if(position<dots.size()&&position>=0){
			clearDotFocus();
			dots.get(position).setImageResource(R.drawable.dot_red);
			// If the page stays the same, the notice is sent below. If the page changes, the
			// nested onPageSelected call sends it instead.
			int previousItem = mViewPager.getCurrentItem();
			setCurView(position);

			// A page change already told the listener through onPageSelected.
			if(mViewPager.getCurrentItem()==previousItem && onImageChangedListener!=null){
				onImageChangedListener.onImageChanged(position);
			}
		}
	}

	public void clearDotFocus(){
		for(int i=0; i<dots.size(); i++){
			dots.get(i).setImageResource(R.drawable.dot_grey);
		}
	}

	private void setCurView(int position){
		// Skips positions outside the adapter, such as the -1 left after the last page is removed.
		if (position < 0 || position >= adapter.getCount()) {
			return;
		} else {
			mViewPager.setCurrentItem(position);
			currentPosition = position;
		}
	}

	@Override
	public void onClick(View v) {
		// The tag holds the dot's page index, set in setDots_contaier.
		int tag = Integer.valueOf(v.getTag().toString());
		setHotDot(tag);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int position) {
		setHotDot(position);
		currentPosition = position;
	}

	public interface onImageChangedListener {
		public void onImageChanged(int position);
	}
}
