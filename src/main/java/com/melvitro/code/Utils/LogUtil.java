/*
 * Debug logging helpers that write with the tag ">>>" only when Constans.isDebug is true.
 */
package com.melvitro.code.Utils;

import android.util.Log;

public class LogUtil {

    public static void V (String log) {
        if (Constans.isDebug)
            Log.v(">>>", log);
    }

    public static void I (String log) {
        if (Constans.isDebug)
            Log.i(">>>", log);
    }

    public static void D (String log) {
        if (Constans.isDebug)
            Log.d(">>>", log);
    }

}
