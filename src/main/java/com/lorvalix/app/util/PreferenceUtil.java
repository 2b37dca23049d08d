/*
 * Every getter and setter opens the same private file through the application context, so a value
 * put anywhere is read everywhere; setters use apply, which updates the in-memory copy at once and
 * writes the file later. Reading a key with a type other than the one it was put with throws
 * ClassCastException.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvalix.base_cyderix.BaseApplication;

/**
 * Typed values in one preferences file, read with the default the caller gives.
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "preference_util";

    /**
     * Fetched on every call, not held in a field; BaseApplication.mContext must be set before
     * first use.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int get(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static String get(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
