/*
 * Opens the system dialer with a number filled in, without placing the call. The optional listener
 * hears only that the dialer activity was started.
 */
package com.lorvalix.app.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class CallPhoneUtils {
    /**
     * 拨打电话
     */
    public static void dial(Context context, String phone) {
        dial(context, phone, null);
    }

    /**
     * 拨打电话
     */
    public static void dial(Context context, String phone, CallPhoneListener dialListener) {
        // A null or empty number returns silently, and the listener is not called.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            // The listener runs only if startActivity returns normally; if it throws, the
            // exception is printed and success is not reported.
            context.startActivity(intent);
            if (dialListener != null) {
                dialListener.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CallPhoneListener {
        void success();
    }
}
