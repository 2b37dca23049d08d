// Stand-in for the safejson library's debug logger (com.zx.safejson, not served; SafeJsonArray is in the
// app's tree): writes the message to logcat.
package com.zx.safejson;

import android.util.Log;

public class DebugLogger {
    public static void debug(String msg) {
        Log.d("safejson", String.valueOf(msg));
    }
}
