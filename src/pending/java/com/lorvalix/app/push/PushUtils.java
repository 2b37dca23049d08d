package com.lorvalix.app.push;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.lorvalix.base_cyderix.BaseApplication;

/**
 * The older screens' push start-up: starts the push service and hands out this device's push
 * client id (sent with the device registration and the sell-car requests).
 */
public class PushUtils {

    public static void init(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext());
    }

    public static String getClientId() {
        String clientId = PushManager.getInstance().getClientid(BaseApplication.mContext);
        return clientId == null ? "" : clientId;
    }
}
