package com.ralvadex.commonlib.util;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.commonlib.DeviceInfo;

import java.math.BigDecimal;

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

    /** A mileage in km (as the car detail sends it) in 万公里: "79000" gives "7.9万公里". */
    public static String formatMileage(String s) {
        return StringUtils.formatMileage(kmToWan(s));
    }

    /** A mileage in km as its number of 万公里: "79000" gives "7.9"; text that is no number stays. */
    public static String kmToWan(String s) {
        try {
            return new BigDecimal(s.trim()).movePointLeft(4).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return s;
        }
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
