// Stand-in for the Getui one-key login SDK's logger (com.g.gysdk.network, not served): writes to logcat.
package com.g.gysdk.network;

import android.util.Log;

public class SdkLogger {
    public static void log(String msg) {
        Log.d("GYSDK", msg);
    }

    public static void e(Throwable e) {
        Log.e("GYSDK", "error", e);
    }
}
