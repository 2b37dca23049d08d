package com.velvelix.stc.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device facts the analytics reads.
 */
public final class InternalProcess {

    /**
     * Set by the host app when it supplies the ids itself; null leaves the defaults in use.
     */
    public static Supporter supporter;

    private InternalProcess() {
    }

    public interface Supporter {
        boolean usesDefaultIds();

        String getAdId();

        boolean allowsAdIdFetch();
    }

    /**
     * Settings.Secure.ANDROID_ID, or "" when it can't be read.
     */
    public static String getAndroidID(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
