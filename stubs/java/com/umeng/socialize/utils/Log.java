// Stand-in for Umeng's logging helper (com.umeng.socialize.utils.Log): writes to android.util.Log.
package com.umeng.socialize.utils;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
