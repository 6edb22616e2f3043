/*
 * ImageView that opens a full-screen viewer when tapped, taking the image URL from its view tag.
 * Every constructor registers the view as its own click listener, so a caller's
 * setOnClickListener() replaces the zoom behaviour.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.melvitro.code.Activity.twdian.ZoomImageActivity;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.base.BaseActivity;

/**
 * 可以放大的仿屏的图片，通过url
 *
 */
public class ZoomAbleImage extends ImageView implements View.OnClickListener{
    public ZoomAbleImage(Context context) {
        super(context);
        init();


    }

    public ZoomAbleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomAbleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
   void init(){
       this.setOnClickListener(this);
   }




    @Override
    public void onClick(View v) {
        // String.valueOf turns an unset tag into the text "null", not null. The hosting context
        // must be a BaseActivity for the casts below.
        String url = String.valueOf(getTag());
        if (!Utils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass((BaseActivity)getContext(), ZoomImageActivity.class);
            intent.putExtra("image", url);
                ((BaseActivity)getContext()).startActivity(intent);
        }

    }
}
