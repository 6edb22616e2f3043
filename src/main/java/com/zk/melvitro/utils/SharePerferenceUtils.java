/*
 * Singleton wrapper for typed reads and writes of strings, booleans and ints in one private
 * preferences file named "melvitro". Each call fetches that file from the application instance
 * rather than caching it, and every write uses apply, which updates the in-memory values at once
 * and writes to disk in the background.
 */
package com.zk.melvitro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zk.melvitro.base.BaseApplication;

/**
 * The app's settings store: one SharedPreferences file of the application context.
 */
public class SharePerferenceUtils {
    /**
     * Created eagerly and holding no state of its own, so the single instance is only a shared
     * access point.
     */
    private static final SharePerferenceUtils ins = new SharePerferenceUtils();

    public static SharePerferenceUtils getIns() {
        return ins;
    }

    /** Looked up each time, so it always belongs to the running application. */
    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("melvitro", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write, but a later read through this class already sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
