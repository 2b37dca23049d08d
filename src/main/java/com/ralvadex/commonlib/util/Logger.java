package com.ralvadex.commonlib.util;

import android.util.Log;

/**
 * Info log lines under a tag.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
