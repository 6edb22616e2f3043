/*
 * Shows one image, passed as the image string extra, in a zoomable PhotoView under the title 图片,
 * with a translucent status bar from KitKat on. Picasso loads the image and shows default_error if
 * the load fails.
 */
package com.melvitro.code.Activity.twdian;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;

import io.rong.photoview.PhotoView;

/**
 * 图片放大
 */
public class ZoomImageActivity extends BaseActivityNew implements View.OnClickListener {


    @Bind(R.id.activity_zoom_image)
    PhotoView activity_zoom_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_bg));
        }

        // Binding follows setContentView, because the PhotoView is looked up in that layout.
        ButterKnife.bind(this);
        String image = getIntent().getStringExtra("image");
        setActivityTitle("图片");

        // When Utils.isEmpty reports the extra as empty, nothing is loaded and the view stays
        // blank.
        if (!Utils.isEmpty(image)) {
            Picasso.with(this).load(image).error(R.drawable.default_error).into(activity_zoom_image);
        }
    }

    @Override
    public void back(View v) {
        // Hides the pressed back view before the base class's back handling runs.
        v.setVisibility(View.GONE);
        super.back(v);
    }

    @Override
    public void onClick(View v) {
        // No ids are handled here, so any click delivered to this listener does nothing.
        switch (v.getId()) {
        }
    }

}
