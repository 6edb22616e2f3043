// Small replacement of the outside library com.sunday.common (ViewPager) for this app.
package com.sunday.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The support ViewPager under the name the app's layouts and imports use. */
public class ViewPager extends android.support.v4.view.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
