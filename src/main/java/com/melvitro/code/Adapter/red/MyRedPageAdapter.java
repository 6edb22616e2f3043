/*
 * Pages a fixed list of prebuilt views. Each page's key object is the view itself, which is added
 * to the pager when the page is created and removed when it is destroyed.
 */
package com.melvitro.code.Adapter.red;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the sent / received red-packet tabs: one view a page.
 */
public class MyRedPageAdapter extends PagerAdapter {
    private List<View> views;

    public MyRedPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the very view it added as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added again each time its page is created; destroyItem removes
        // it first, so it has no parent at that point.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
