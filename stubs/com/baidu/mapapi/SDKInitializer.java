// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): SDK start-up. Initialising only records
// that it happened (after the privacy consent), which MapSdkState reports.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("call SDKInitializer.setAgreePrivacy(context, true) first");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
