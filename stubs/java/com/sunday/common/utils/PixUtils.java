// Small replacement of the outside library com.sunday.common (PixUtils) for this app.
package com.sunday.common.utils;

import android.content.Context;

public class PixUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
