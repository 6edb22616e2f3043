/*
 * A GridView that measures itself at the full height of all its rows, so inside a ScrollView every
 * item is shown and the grid does not scroll by itself.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that takes the height of all its rows, for use inside a ScrollView.
 */
public class MaxGridView extends GridView {

    public MaxGridView(Context context) {
        super(context);
    }

    public MaxGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size makes GridView measure every row; the shift keeps the
        // value within the bits a MeasureSpec has for its size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
