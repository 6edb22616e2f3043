/*
 * Image pager with a row of dot indicators, whose pages come from ViewPagerUploaderAdapter and
 * start as five empty slots. Data goes from setImage through formatData, on the first call only,
 * to setAdapter. setAdapter binds the pager, keeps every page offscreen, builds one clickable dot
 * per page and highlights the first. Dot taps and page swipes both lead to setHotDot, which
 * colours the dots, moves the pager and tells onImageChangedListener once per selection.
 * onActivityResult passes a result from the host to the image view on the page now shown.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvitro.code.Adapter.ViewPagerUploaderAdapter;
import com.zk.melvitro.R;

import java.util.ArrayList;
import java.util.List;

public class FakeGalleryWithUploader extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener{
	private ViewPager mViewPager;
	private ViewPagerUploaderAdapter adapter;
	private LinearLayout dots_container;

	private LayoutParams dot_parama = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	String[] defaultImages = new String[]{"","","","",""};
	/**
	 * Last selected page, set by setCurView and onPageSelected.
	 */
	int currentPosition = 0;

	/**
	 * One indicator per adapter page, indexed by page. setHotDot ignores positions outside this
	 * list.
	 */
	private ArrayList<ImageView> dots = new ArrayList<ImageView>();

	public FakeGalleryWithUploader(Context context) {
		super(context);
		init(null, 0);
	}

	public FakeGalleryWithUploader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public FakeGalleryWithUploader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private FakeImageGallery.onImageChangedListener onImageChangedListener;

	public FakeImageGallery.onImageChangedListener getOnImageChangedListener() {
		return onImageChangedListener;
	}

	public void setOnImageChangedListener(FakeImageGallery.onImageChangedListener onImageChangedListener) {
		this.onImageChangedListener = onImageChangedListener;
	}


	public void onActivityResult(int requestCode, int resultCode, Intent d) {
		// Expects the adapter's current page view to carry a ViewHolder tag. Only that page's
		// image receives the result.
		View view = adapter.getCurrentView();
		ViewPagerUploaderAdapter.ViewHolder vh = (ViewPagerUploaderAdapter.ViewHolder) view.getTag();
		vh.img.onActivityResult(requestCode, resultCode, d);
	}

	private void init(AttributeSet attrs, int defStyle) {
		dots.clear();
		FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.sample_fake_image_gallery, null);
		addView(layout);
		mViewPager = (ViewPager) layout.findViewById(R.id.viewpager);
		mViewPager.setOnPageChangeListener(this);
		dots_container = (LinearLayout) layout.findViewById(R.id.dots_container);
		dot_parama.setMargins(20, 10, 20, 10);
		// Starts the gallery with five empty slots and their dots before any images arrive.
		setImage(null);
	}

	public void setDots_contaier(){
		// Without an adapter that has at least one page, the dots are left as they are.
		if(adapter == null || adapter.getCount() <= 0){
			return;
		}
		dots_container.removeAllViews();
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

	// Pads the list with empty entries up to five slots
	List<String> formatData(List<String> image){
		// Changes and returns the caller's list. Two entries get three "" entries added, giving
		// five. Null gives a new list of five "". Five or more get nothing added, because needAdd
		// is then zero or negative.
		int needAdd = 0;
		if(image != null){
			needAdd = 5 - image.size();
		}else{
			image = new ArrayList<String>();
			needAdd = 5;
		}
		for(int i = 0; i < needAdd; i++){
			image.add("");
		}
		return image;
	}

	public void setImage(List<String> image) {
		if(adapter == null){
			adapter = new ViewPagerUploaderAdapter(formatData(image),getContext());
			setAdapter(adapter);
		}else{
			// Only the first call pads through formatData. Later lists go to setData as given, and
			// the dots are not rebuilt here.
			adapter.setData(image);
		}
	}

	void setAdapter(ViewPagerUploaderAdapter adapter){
		if(this.adapter == null){
			this.adapter = adapter;
		}
		mViewPager.setAdapter(adapter);
		// The limit equals the page count, so the pager keeps every page view attached.
		mViewPager.setOffscreenPageLimit(adapter.getCount());
		adapter.notifyDataSetChanged();
		setDots_contaier();
		setHotDot(0);
	}

	public void setHotDot(int position){
		if(position<dots.size()&&position>=0){
			clearDotFocus();
			dots.get(position).setImageResource(R.drawable.dot_red);
			// Trace: on page 0, a tap on dot 2 calls setCurView(2). The pager changes page and
			// comes back here through onPageSelected(2). In that inner call the item no longer
			// changes, so it notifies the listener. Back out here, the item differs from 0, so no
			// second notice follows.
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
		// Drops indexes the adapter does not have and leaves currentPosition as it was.
		if (position < 0 || position >= adapter.getCount()) {
			return;
		} else {
			mViewPager.setCurrentItem(position);
			currentPosition = position;
		}
	}

	@Override
	public void onClick(View v) {
		// Each dot's tag is its page index, set when the dots were built.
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
