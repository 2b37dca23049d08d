package com.ralvadex.commonlib;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device and app that the older requests send: screen width, device id, app
 * version, OS version, platform and channel.
 */
public class DeviceInfo {

    public static int getScreenWidth() {
        return AppConfig.context == null ? 0 : AppConfig.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getDeviceId() {
        if (AppConfig.context == null) {
            return "";
        }
        String id = Settings.Secure.getString(AppConfig.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppVersion() {
        try {
            return AppConfig.context.getPackageManager()
                    .getPackageInfo(AppConfig.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return NetConstant.appVersion;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPlatform() {
        return NetConstant.PLATFORM;
    }

    /** The channel the app was built for (meta-data UMENG_CHANNEL), or "" when none is set. */
    public static String getChannel() {
        try {
            ApplicationInfo info = AppConfig.context.getPackageManager()
                    .getApplicationInfo(AppConfig.context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }
}
