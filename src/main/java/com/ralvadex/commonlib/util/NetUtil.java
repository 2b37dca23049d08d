package com.ralvadex.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers of the older models: numbers out of answer text, empty checks, network state.
 */
public class NetUtil {

    /** The whole number the text holds ("12", "12.0"), or def when it holds none. */
    public static int getValueOfInt(String value, int def) {
        if (isNull(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    /** True for null, "" and "null" (what String.valueOf gives a missing key). */
    public static boolean isNull(String value) {
        return value == null || value.trim().length() == 0 || "null".equals(value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
