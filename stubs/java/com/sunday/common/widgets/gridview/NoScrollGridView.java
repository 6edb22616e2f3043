// Small replacement of the outside library com.sunday.common (NoScrollGridView) for this app.
package com.sunday.common.widgets.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView as tall as all its rows, for use inside a ScrollView. */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
