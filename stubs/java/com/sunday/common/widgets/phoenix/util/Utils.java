// Small replacement of the outside library com.sunday.common (phoenix Utils) for this app.
package com.sunday.common.widgets.phoenix.util;

import android.content.Context;

public class Utils {
    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
