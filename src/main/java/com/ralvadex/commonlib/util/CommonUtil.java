package com.ralvadex.commonlib.util;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.commonlib.DeviceInfo;

/**
 * Helpers of the car detail screens.
 */
public class CommonUtil {

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    /** The text, or "" for none. */
    public static String safeText(String s) {
        return StringUtils.nullToEmpty(s);
    }

    public static String formatMileage(String s) {
        return StringUtils.formatMileage(s);
    }

    public static void hideSoftKeyboard(Activity activity) {
        Util.hideIme(activity);
    }

    /** Device, app version, OS and channel, as the view report sends them. */
    public static String getClientInfo(Context context) {
        return "deviceId=" + DeviceInfo.getDeviceId() + "&appVersion=" + DeviceInfo.getAppVersion()
                + "&os=" + DeviceInfo.getPlatform() + DeviceInfo.getOsVersion() + "&channel=" + DeviceInfo.getChannel();
    }
}
