package com.ralvadex.commonlib.util;

import android.util.Log;

/**
 * Log lines of the common library, under the tag "commonlib" unless one is given.
 */
public class LogUtil {
    private static final String TAG = "commonlib";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
