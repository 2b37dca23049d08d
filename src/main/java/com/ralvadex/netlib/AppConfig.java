package com.ralvadex.netlib;

import android.content.Context;

import com.ralvadex.commonlib.DeviceInfo;

import app.prefs.PrefsStore;
import network.SessionState;

/**
 * What the older requests send about the app: the application context, this device's id (also the
 * client id), the login token (AppUK), the token type and the list page size (SessionState's).
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return com.ralvadex.commonlib.AppConfig.context;
    }

    public static String getDeviceId() {
        return DeviceInfo.getDeviceId();
    }

    public static String getClientId() {
        return DeviceInfo.getDeviceId();
    }

    public static String getUserToken() {
        return PrefsStore.getAppUk();
    }

    public int getTokenType() {
        return SessionState.getInstance().getLimit();
    }

    public int getPageSize() {
        return SessionState.getInstance().getCount();
    }
}
