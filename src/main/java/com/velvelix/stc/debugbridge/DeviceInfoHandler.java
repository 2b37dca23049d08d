/*
 * Replies to a device info request by writing one JSON object, of type "device_info_response", as
 * UTF-8 to out and then closing out. The payload holds the platform, OS version, model, brand, app
 * version, package, screen size in pixels and the resolved id. If anything fails, for example
 * because no application context is there yet, the error is reported and the stream is neither
 * written nor closed.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONObject;

import java.io.OutputStream;

/**
 * Answers the debug page's "device_info_request" with this device's facts.
 */
public class DeviceInfoHandler {

    public void handle(JSONObject request, OutputStream out) {
        try {
            Context context = AppContext.getContext();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            JSONObject payload = new JSONObject();
            payload.put("$os", DebugConstants.PLATFORM_ANDROID);
            payload.put("$os_version", Build.VERSION.RELEASE);
            payload.put("$device_model", Build.MODEL);
            payload.put("$brand", Build.BRAND);
            payload.put("$app_version", AppInfo.getAppVersion(context));
            payload.put("$pkg_name", context.getPackageName());
            // These are the pixel sizes from the app resources' display metrics, so they follow
            // the current orientation.
            payload.put("$screen_width", metrics.widthPixels);
            payload.put("$screen_height", metrics.heightPixels);
            payload.put("$device_id", IdentityStore.resolveId());
            JSONObject response = new JSONObject();
            response.put("type", "device_info_response");
            response.put("payload", payload);
            out.write(response.toString().getBytes("UTF-8"));
            out.close();
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }
}
