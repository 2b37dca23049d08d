package com.lorvalix.app.push;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.lorvalix.base_cyderix.BaseApplication;

/**
 * Push start-up for the older screens: init starts the push SDK for the app (it reports to PushIntentService),
 * getClientId is the client id the SDK gave this device (sent to the server with the device registration).
 */
public class PushUtils {

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        PushManager.getInstance().preInit(context.getApplicationContext());
        PushManager.getInstance().initialize(context.getApplicationContext());
    }

    public static String getClientId() {
        if (BaseApplication.mContext == null) {
            return "";
        }
        return PushManager.getInstance().getClientid(BaseApplication.mContext);
    }
}
