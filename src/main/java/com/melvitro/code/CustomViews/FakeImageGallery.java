/*
 * Image pager with dot indicators, fed a list of image strings that ViewPagerGalleryAdapter turns
 * into pages. The first setImage creates the adapter and runs setAdapter. setAdapter binds the
 * pager, keeps every page offscreen, builds one dot per page and selects page 0. Later calls only
 * pass the new data to the adapter. Dot taps and swipes lead to setHotDot, which recolours the
 * dots, moves the pager and reports each selection once to onImageChangedListener.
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

import com.melvitro.code.Adapter.ViewPagerGalleryAdapter;
import com.zk.melvitro.R;

import java.util.ArrayList;
import java.util.List;

public class FakeImageGallery extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener{
	private ViewPager mViewPager;
	private ViewPagerGalleryAdapter adapter;
	private LinearLayout dots_container;

	private LayoutParams dot_parama = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	int currentPosition = 0;

	/**
	 * One indicator per page, indexed by page position.
	 */
	private ArrayList<ImageView> dots = new ArrayList<ImageView>();

	public FakeImageGallery(Context context) {
		super(context);
		init(null, 0);
	}

	public FakeImageGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public FakeImageGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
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
			// Needs the adapter field to be set. Adds one grey dot per page and tags each with its
			// index for onClick.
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
		if(adapter == null){
			// The dot count comes from this first list. The setData branch below does not touch
			// the dots.
			adapter = new ViewPagerGalleryAdapter(image,getContext());
			setAdapter(adapter);
		}else{
			adapter.setData(image);
		}
	}

	void setAdapter(ViewPagerGalleryAdapter adapter){
		if(this.adapter == null){
			this.adapter = adapter;
		}
		mViewPager.setAdapter(adapter);
		// The page limit equals the page count, so no page view is released while paging.
		mViewPager.setOffscreenPageLimit(adapter.getCount());
		adapter.notifyDataSetChanged();
		setDots_contaier();
		setHotDot(0);
	}

	public void setHotDot(int position){
		if(position<dots.size()&&position>=0){
			clearDotFocus();
			dots.get(position).setImageResource(R.drawable.dot_red);
			// A tap on the dot of the page already shown leaves the item unchanged, so this call
			// sends the notice. A page change is reported instead by the nested call that
			// onPageSelected makes.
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
		// Ignores indexes the adapter lacks.
		if (position < 0 || position >= adapter.getCount()) {
			return;
		} else {
			mViewPager.setCurrentItem(position);
			currentPosition = position;
		}
	}

	@Override
	public void onClick(View v) {
		// Reads back the page index stored in the dot's tag.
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
