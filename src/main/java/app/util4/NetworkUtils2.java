/*
 * Answers two connectivity questions: whether any non-VPN network is both connected and available,
 * and whether the active network is connected Wi-Fi.
 */
package app.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        NetworkInfo[] info = null;
        try {
            info = mgr.getAllNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return false;
        }
        for (int i = 0; i < info.length; i++) {
            // Each entry must be connected, available and not of type VPN, so a device whose only
            // connected entry is a VPN reports false.
            if (info[i].isConnected() && info[i].isAvailable() && info[i].getType() != ConnectivityManager.TYPE_VPN) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked, so a connected Wi-Fi network that is not the active
        // one returns false.
        NetworkInfo info = mgr == null ? null : mgr.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
