// Stand-in for Umeng common's UMConfigure (com.umeng.umsdk:common). Nothing reaches a network: preInit keeps
// the app key (the manifest meta-data UMENG_APPKEY when null) and channel, submitPolicyGrantResult keeps the
// user's consent, init (only after consent) makes a local UMID, generated once and kept in preferences.
// The OAID is the device's advertising id; this host has no OAID provider, so it is the -Dumeng.oaid
// setting, or "" when unset, handed to the listener on the main thread as the SDK does asynchronously.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String PREFS = "umeng_stand_in";
    private static final String KEY_UMID = "umid";

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean policyGranted;
    private static volatile boolean initialized;

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key != null ? key : manifestAppKey(context);
        channel = channelName;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        if (!policyGranted) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_UMID, null) == null) {
            prefs.edit().putString(KEY_UMID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        initialized = true;
    }

    /** The UMID made by init; null before the SDK was ever initialised on this device. */
    public static String getUMIDString(Context context) {
        return prefs(context).getString(KEY_UMID, null);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener == null) {
            return;
        }
        final String oaid = System.getProperty("umeng.oaid", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String manifestAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
