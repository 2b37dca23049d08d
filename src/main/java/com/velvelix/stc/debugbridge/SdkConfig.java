package com.velvelix.stc.debugbridge;

import android.content.Context;

/**
 * Addresses and messages of the tracking code's configuration, kept in its preferences.
 */
public class SdkConfig {

    /**
     * Where events are posted: the "serviceUrl" the server policy set; "" when none is set.
     */
    public static String getPostUrl(Context context) {
        return PrefStore.getString(context, "serviceUrl", "");
    }

    /**
     * The message a debug connection handles first; "" when none is stored.
     */
    public static String getDebugMessage(Context context) {
        return PrefStore.getString(context, "debugMessage", "");
    }
}
