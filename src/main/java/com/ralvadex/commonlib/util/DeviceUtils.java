package com.ralvadex.commonlib.util;

import android.content.Context;

import com.ralvadex.commonlib.DeviceInfo;

/**
 * Ids of this device that the consult form sends.
 */
public class DeviceUtils {

    /** The code that tells this phone apart: its device id (ANDROID_ID). */
    public static String getPhoneCode(Context context) {
        return DeviceInfo.getDeviceId();
    }
}
