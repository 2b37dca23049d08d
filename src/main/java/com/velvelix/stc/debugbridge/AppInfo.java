package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.velvelix.stc.utils.InternalProcess;

import java.nio.charset.Charset;

/**
 * App and device facts and small helpers the tracking code reads.
 */
public class AppInfo {
    /**
     * A new session starts when the app was away longer than this.
     */
    private static final long SESSION_TIMEOUT_MS = 30 * 1000L;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Collecting the advertising id is on unless turned off with the stored "adid_enable" flag 0.
     */
    public static boolean isAdIdEnabled(Context context) {
        return PrefStore.getInt(context, "adid_enable", 1) != 0;
    }

    /**
     * null, or an empty string.
     */
    public static boolean isEmpty(Object value) {
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }

    /**
     * Events are stored as Base64 of their UTF-8 text; decode gives the text back ("" if it isn't Base64).
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
    }

    public static String decode(String stored) {
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), UTF8);
        } catch (Throwable t) {
            CrashReporter.report(t);
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return context == null ? "" : InternalProcess.getAndroidID(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable t) {
            CrashReporter.report(t);
            return false;
        }
    }

    public static String getAppKey(Context context) {
        return PrefStore.getString(context, DebugConstants.KEY_APP_KEY, "");
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable t) {
            CrashReporter.report(t);
            return "";
        }
    }

    public static boolean isEnabled() {
        return SdkCore.getInstance().isEnabled();
    }

    public static boolean isTrackingEnabled() {
        return isEnabled();
    }

    /**
     * True when no session was seen yet or the last check was more than 30 s ago; each check
     * marks the session as seen now.
     */
    public static boolean shouldResetSession(Context context) {
        long now = System.currentTimeMillis();
        long last = PrefStore.getLong(context, "session_time", 0L);
        PrefStore.putLong(context, "session_time", now);
        return last == 0L || Math.abs(now - last) > SESSION_TIMEOUT_MS;
    }

    /**
     * The id this device's events go under: alias id, else distinct id, else the generated UUID.
     */
    public static String hash(Context context) {
        return IdentityStore.resolveId();
    }
}
