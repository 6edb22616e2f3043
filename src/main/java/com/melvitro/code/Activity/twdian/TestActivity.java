/*
 * Displays the activity_test layout with its two gallery views bound and, from KitKat on, a
 * translucent status bar over a trans_bg window background. The shown code sets nothing on either
 * gallery after binding.
 */
package com.melvitro.code.Activity.twdian;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvitro.code.CustomViews.FakeImageGallery;
import com.melvitro.code.CustomViews.HorizontalScrollGallery;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class TestActivity extends BaseActivity {


    @Bind(R.id.real_gallery)
    HorizontalScrollGallery gallery;

    @Bind(R.id.gallery)
    FakeImageGallery fakeImageGallery;



    String[] images = new String[]{
            "http://img.taopic.com/uploads/allimg/121017/234940-12101FR22825.jpg",
            "http://pic56.nipic.com/file/20141227/19674963_215052431000_2.jpg",
            "http://img01.taopic.com/151227/234973-15122G5550795.jpg"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Binding must follow setContentView, because the gallery views are looked up in that
        // layout.
        ButterKnife.bind(this);

        // The translucent status flag exists only from API 19, so older devices keep the default
        // window and background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_bg));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
