package network;

import android.content.Context;

import app.util4.NetworkUtils2;

/**
 * Network state checks of the car detail and home pages.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils2.isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return NetworkUtils2.isAvailable(context);
    }
}
