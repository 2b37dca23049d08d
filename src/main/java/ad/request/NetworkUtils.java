/*
 * Asks the system connectivity service for the active network and reduces it to the ad request's
 * numeric connection code.
 */
package ad.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection type the ad request reports: 0 none, 1 Wi-Fi, 2 mobile data, 3 other.
 */
public class NetworkUtils {

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network or an unconnected one all give 0.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            // Ethernet, VPN and any other type count as 3.
            default:
                return 3;
        }
    }
}
