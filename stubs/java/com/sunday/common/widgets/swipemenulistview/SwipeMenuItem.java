// Small replacement of the outside library com.sunday.common (SwipeMenuItem) for this app.
package com.sunday.common.widgets.swipemenulistview;

import android.content.Context;

/** One button of a swipe menu: background resource, width in px, title, title size in sp and colour. */
public class SwipeMenuItem {
    int background;
    int width;
    String title;
    int titleSize = 14;
    int titleColor = 0xFFFFFFFF;

    public SwipeMenuItem(Context context) {
    }

    public void setBackground(int resId) {
        background = resId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int sp) {
        titleSize = sp;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }
}
