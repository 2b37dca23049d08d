// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): debug log switch.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean debugTag = false;

    private Debuger() {
    }

    public static void enable() {
        debugTag = true;
    }

    public static void disable() {
        debugTag = false;
    }

    public static void printfLog(String log) {
        if (debugTag && log != null) {
            Log.i(TAG, log);
        }
    }

    public static void printfError(String log) {
        if (debugTag && log != null) {
            Log.e(TAG, log);
        }
    }

    public static void printfError(String log, Exception e) {
        if (debugTag) {
            Log.e(TAG, String.valueOf(log), e);
        }
    }
}
