package com.velvelix.stc.debugbridge;

import android.util.Log;

/**
 * Log output of the tracking code, under the tag "velvelix" (or the tag given).
 */
public class Logger {
    private static final String TAG = "velvelix";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The parts are joined with spaces; a Throwable among them is logged with its stack trace.
     */
    public static void error(Object... parts) {
        StringBuilder sb = new StringBuilder();
        Throwable t = null;
        for (Object part : parts) {
            if (part instanceof Throwable) {
                t = (Throwable) part;
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        Log.e(TAG, sb.toString(), t);
    }
}
