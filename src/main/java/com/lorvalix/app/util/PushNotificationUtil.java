package com.lorvalix.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.lorvalix.app.push.GTPushActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

import java.net.URLDecoder;

/**
 * A tapped vendor-channel (Xiaomi) notification opens what its payload's protocol names, the same
 * way the live program opens a tapped push (GTPushActivity).
 */
public class PushNotificationUtil {

    public static void handleNotificationClick(Context context, MiPushMessage message) {
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return;
        }
        try {
            String protocol = new JSONObject(message.getContent()).optString("protocol");
            if (!TextUtils.isEmpty(protocol)) {
                protocol = URLDecoder.decode(protocol, "utf-8");
            }
            GTPushActivity.Companion.launchPush(context, protocol, message.getMessageId(), null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
