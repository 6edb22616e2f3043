// Small replacement of the GifView library (com.ant.liao.GifView) for this app: a plain View placed by layouts.
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
