/*
 * A swipeable guide of three text pages, each built as a centred TextView when the pager asks for
 * it. A page-change listener shows the start button only on the last page. Tapping the button
 * opens MainActivity and finishes the guide, so going back does not return to it.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.base.BaseActivity;

/**
 * 首次启动的引导页：介绍几个主要功能，最后一页进入主页。
 */
public class GuideActivity extends BaseActivity {
    private final String[] pages = {"抢红包，赚金元宝", "开淘微店，分享好物", "加入社群，结识好友"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Declared final so the page listener and the click handler can reach it; its visibility
        // before any swipe comes from the layout.
        final View start = findViewById(R.id.guide_start);
        ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This works because instantiateItem returns the TextView itself as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button; swiping back hides it again
                // with INVISIBLE, which keeps its space in the layout.
                start.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MainActivity.class);
                finish();
            }
        });
    }
}
