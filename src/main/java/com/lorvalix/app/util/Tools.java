package com.lorvalix.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;

/**
 * Text of an asset, the purchase tax of a new car, and the kind of network the device is on.
 */
public class Tools {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static String convertStreamToString(InputStream is) {
        String text = com.ralvadex.commonlib.util.Util.convertStreamToString(is);
        return text == null ? "" : text;
    }

    /** Purchase tax of a new car: 10% of the price without its 17% VAT (same unit as the price). */
    public static double getTaxPrice(double price) {
        return price / 1.17 * 0.1;
    }

    /** NETWORK_NONE, NETWORK_WIFI or NETWORK_MOBILE. */
    public static int isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
