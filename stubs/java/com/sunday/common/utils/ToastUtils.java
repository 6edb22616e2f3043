// Small replacement of the outside library com.sunday.common (ToastUtils) for this app.
package com.sunday.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /** The only caller passes a list position, so the number itself is shown. */
    public static void showToast(Context context, int value) {
        showToast(context, String.valueOf(value));
    }
}
