// Small replacement of the outside library com.sunday.common (CircleImageView) for this app.
package com.sunday.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** An ImageView that draws its image as a circle. */
public class CircleImageView extends RoundedImageView {
    public CircleImageView(Context context) {
        super(context);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }
}
