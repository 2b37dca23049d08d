// Stand-in for the old Umeng update SDK (com.umeng.update, not served). There is no update server: a
// check answers "no update" (status 1) to the listener, on the main looper.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;

public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;
    private static boolean updateAutoPopup = true;
    private static boolean updateOnlyWifi = true;

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** Answers on the main looper, after the caller's own statements, as the SDK answers once its server has:
     *  the app sets its listener right after this call. */
    public static void update(Context context) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (updateListener != null) {
                updateListener.onUpdateReturned(1, null);
            }
        });
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        if (response == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(response.version)
                .setMessage(response.updateLog)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
