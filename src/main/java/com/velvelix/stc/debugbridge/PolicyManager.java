/*
 * Keeps upload thresholds in preferences as a server value and a user value per setting, and
 * refreshes the server values from a remote endpoint. updatePolicy clears server keys cached under
 * another SDK version string, then fetches on a background thread and passes the JSON to
 * parsePolicyData, which writes each present field and stamps the version last. The getters read
 * the server key first and fall back to the user key, with -1 meaning unset. storePolicy writes a
 * flat policy format, partly to the same server keys.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyManager {

    /**
     * Set once a policy URL is known and a request is about to go out; nothing in this class
     * clears it, so later updatePolicy calls return early for the rest of the process.
     */
    private static boolean policyRequested = false;

    public PolicyManager() {
    }

    public static long getEventCount(Context context) {
        // -1 marks an unset key, so a stored server value always wins; e.g. storePolicy writes -1
        // for a missing eventCount, which makes this fall through to userEventCount, and with
        // neither set the result is 0.
        long event_count = PrefStore.getLong(context, "serviceEventCount", -1L);
        if(event_count != -1L) {
            return event_count;
        } else {
            event_count = PrefStore.getLong(context, "userEventCount", -1L);
            return event_count != -1L?event_count:0L;
        }
    }

    public static long getTimerInterval(Context context) {
        // Same lookup order as getEventCount; server intervals are stored in milliseconds, already
        // multiplied by 1000 from the seconds the server sends.
        long interval_time = PrefStore.getLong(context, "serviceTimerInterval", -1L);
        if(interval_time != -1L) {
            return interval_time;
        } else {
            interval_time = PrefStore.getLong(context, "userIntervalTime", -1L);
            return interval_time != -1L?interval_time:0L;
        }
    }

    public static void updatePolicy() {
        try {
            if(policyRequested) {
                return;
            }

            // Without a network no request is made and the flag stays unset, so a later call can
            // try again.
            if(!AppInfo.isNetworkAvailable(AppContext.get())) {
                return;
            }

            // Runs on the caller's thread before the fetch starts, so stale server keys are gone
            // before new values are written, and meanwhile the getters fall back to user values.
            cleanOldPolicy(AppContext.get());
            (new Thread() {
                @Override
                public void run() {
                    try {
                        // fetchPolicy returns null when there is no URL or the response is empty;
                        // parsePolicyData ignores null, and a JSONException from malformed text
                        // lands in the catch below.
                        JSONObject policy = PolicyManager.fetchPolicy();
                        PolicyManager.applyPolicy(AppContext.get(), policy);
                    } catch (Throwable e) {
                        CrashReporter.report(e);
                    }

                }
            }).start();
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

    }

    public static JSONObject fetchPolicy() throws JSONException {
        return requestServerPolicy();
    }

    public static SendPolicy createSendPolicy(Context context) {
        // Ignores the context and always builds the user-configured policy, not the
        // policyNo-driven one.
        return new UserSendPolicy();
    }

    public static void applyPolicy(Context context, JSONObject policy) {
        parsePolicyData(context, policy);
    }

    // Drops the cached server policy when it was stored by another SDK version.
    private static void cleanOldPolicy(Context context) {
        // The version stamp is written only at the end of a fully parsed policy, so a cache with
        // no stamp (default empty), such as one left by a parse that failed partway, is cleared
        // too.
        String tg_ver = PrefStore.getString(context, "p_tg_ver", "");
        if("1.3.0.8".equals(tg_ver)) {
            return;
        }

        Logger.d("Policy clean. Because new version installed.");
        // Only server-side keys go; user keys and keys written only by storePolicy or
        // parsePolicyData, such as policyNo, failCount, visual_cl and exposure, are kept.
        PrefStore.remove(context, "serviceautotrackpageview");
        PrefStore.remove(context, "serviceistimealibrated");
        PrefStore.remove(context, "servicemaxcachesize");
        PrefStore.remove(context, "serviceEventCount");
        PrefStore.remove(context, "serviceheatmap");
        PrefStore.remove(context, "serviceTimerInterval");
        PrefStore.remove(context, "serviceautotrackclick");
        PrefStore.remove(context, "serviceissdkwork");
        PrefStore.remove(context, "strategyVer");
        PrefStore.remove(context, "serviceautotrackpageview-f");
        PrefStore.remove(context, "X3RyYWN");
        PrefStore.remove(context, "serviceautotrackcrash");
    }

    private static void parsePolicyData(Context context, JSONObject policy) {
        try {
            // Expects an envelope with code and data; optInt yields 0 for a missing code, so an
            // envelope without one is accepted as success.
            if (policy == null || policy.length() <= 0) {
                return;
            }

            int code = policy.optInt("code");
            if(code != 0) {
                return;
            }

            JSONObject v = policy.optJSONObject("data");
            if(v == null || v.length() <= 0) {
                return;
            }

            v.optString("public_key");
            // optString returns an empty string for absent keys and the text form of numbers, so
            // each field below is written only when present.
            String auto_track_pageview = v.optString("auto_track_pageview");
            String is_time_calibrated = v.optString("is_time_calibrated");
            String maxFlushSize = v.optString("maxFlushSize");
            String maxCacheSize = v.optString("maxCacheSize");
            String flushInterval = v.optString("flushInterval");
            v.optString("public_key_version");

            String heat_map = v.optString("heat_map");
            String auto_track_click = v.optString("auto_track_click");
            String is_sdk_working = v.optString("is_sdk_working");
            String auto_track_crash = v.optString("auto_track_crash");
            // A value that is not a whole number throws here or in a later parse; the catch ends
            // the method, keeping writes already made and skipping the version stamp.
            if(!TextUtils.isEmpty(maxFlushSize)) {
                PrefStore.putLong(context, "serviceEventCount", Long.parseLong(maxFlushSize));
            }

            if(!TextUtils.isEmpty(flushInterval)) {
                // Seconds to milliseconds: flushInterval "30" is stored as 30000.
                PrefStore.putLong(context, "serviceTimerInterval", Long.parseLong(flushInterval) * 1000L);
            }

            if(!TextUtils.isEmpty(maxCacheSize)) {
                PrefStore.putLong(context, "servicemaxcachesize", Long.parseLong(maxCacheSize));
            }

            if(!TextUtils.isEmpty(is_time_calibrated)) {
                PrefStore.putInt(context, "serviceistimealibrated", Integer.parseInt(is_time_calibrated));
            }

            if(!TextUtils.isEmpty(heat_map)) {
                PrefStore.putInt(context, "serviceheatmap", Integer.parseInt(heat_map));
            }

            if(!TextUtils.isEmpty(auto_track_click)) {
                PrefStore.putInt(context, "serviceautotrackclick", Integer.parseInt(auto_track_click));
            }

            if(!TextUtils.isEmpty(auto_track_crash)) {
                PrefStore.putInt(context, "serviceautotrackcrash", Integer.parseInt(auto_track_crash));
            }

            if(!TextUtils.isEmpty(auto_track_pageview)) {
                PrefStore.putInt(context, "serviceautotrackpageview", Integer.parseInt(auto_track_pageview));
            }


            String auto_track_fragment_pageview = v.optString("auto_track_fragment_pageview");

            if(!TextUtils.isEmpty(auto_track_fragment_pageview)) {
                PrefStore.putInt(context, "serviceautotrackpageview-f", Integer.parseInt(auto_track_fragment_pageview));
            }

            if(!TextUtils.isEmpty(is_sdk_working)) {
                PrefStore.putInt(context, "serviceissdkwork", Integer.parseInt(is_sdk_working));
            }

            String policy_version = v.optString("policy_version");
            if(!TextUtils.isEmpty(policy_version)) {
                // The stored policy_version is sent back as strategyVer on the next request.
                PrefStore.putString(context, "strategyVer", policy_version);
            }


            String auto_track = v.optString("X3RyYWN");
            if(!TextUtils.isEmpty(auto_track)) {
                PrefStore.putInt(context, "X3RyYWN", Integer.parseInt(auto_track));
            }

            String visualOn = v.optString("visual");
            if(!TextUtils.isEmpty(visualOn)) {
                PrefStore.putInt(context, "visual_cl", Integer.parseInt(visualOn));
            }

            String exposure = v.optString("exposure");
            if(!TextUtils.isEmpty(exposure)) {
                PrefStore.putInt(context, "exposure", Integer.parseInt(exposure));
            }

            // Written last, so the stamp that cleanOldPolicy checks marks only a policy parsed to
            // the end.
            String versionString = "1.3.0.8";
            PrefStore.putString(context, "p_tg_ver", versionString);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

    }

    public static void storePolicy(Context context, JSONObject policy) {
        // Handles a flat policy with no envelope; each absent numeric field is stored as its -1
        // default, which the getters and send policies treat as unset.
        if (policy == null || policy.length() <= 0) {
            return;
        }

        PrefStore.putLong(context, "policyNo", policy.optLong("policyNo", -1L));
        PrefStore.putLong(context, "serviceEventCount", policy.optLong("eventCount", -1L));

        long timerInterval = policy.optLong("timerInterval", -1L);
        // Seconds become milliseconds, but -1 is kept as it is so the unset marker survives; e.g.
        // 60 becomes 60000.
        PrefStore.putLong(context, "serviceTimerInterval", timerInterval > -1L?timerInterval * 1000L:timerInterval);

        PrefStore.putLong(context, "failCount", policy.optLong("failCount", -1L));

        long failTryDelay = policy.optLong("failTryDelay", -1L);
        PrefStore.putLong(context, "failTryDelay", failTryDelay > -1L?failTryDelay * 1000L:failTryDelay);

        // A serviceDebug of 1 or 2 makes PolicyNoSendPolicy allow every send.
        PrefStore.putInt(context, "serviceDebug", policy.optInt("debugMode", -1));

        String serverUrl = policy.optString("serverUrl", "");
        // Only http or https URLs replace serviceUrl; anything else leaves the previous value in
        // place.
        if(!TextUtils.isEmpty(serverUrl) && (serverUrl.startsWith("http://") || serverUrl.startsWith("https://"))) {
            PrefStore.putString(context, "serviceUrl", serverUrl);
        }

        PrefStore.putString(context, "serviceHash", policy.optString("hash", ""));
    }

    private static JSONObject requestServerPolicy() throws JSONException {
        String policyUrl = SdkCore.getInstance().getPolicyUrl(AppContext.get());

        // Returns before setting the flag, so updatePolicy can retry once a URL is configured.
        if (TextUtils.isEmpty(policyUrl)) {
            return null;
        }

        // Set before the POST, so a failed or empty response is not retried in this process
        // either.
        policyRequested = true;
        JSONObject params = new JSONObject();
        params.putOpt("sdkVersion", "1.3.0.8");
        // Falls back to "0" until a parsed policy has stored a policy_version.
        params.putOpt("strategyVer", PrefStore.getString(AppContext.get(), "strategyVer", "0"));
        params.putOpt("platform", "android");
        params.putOpt("appkey", AppInfo.getAppKey(AppContext.get()));
        params.putOpt("appVersion", AppInfo.getAppVersion(AppContext.get()));

        String resp = "";
        // Plain http URLs use the overload without a context; every other URL goes through the
        // overload that takes one.
        if(policyUrl.startsWith("http://")) {
            resp = HttpClient.post(policyUrl, params.toString(), null, null);
        } else {
            resp = HttpClient.post(AppContext.get(), policyUrl, params.toString(), null, null);
        }

        // An empty response yields null; a non-empty body that is not valid JSON makes the
        // constructor throw JSONException to the caller.
        if (TextUtils.isEmpty(resp)) {
            Logger.d("server policy req fail. please check the network. url = " + policyUrl);
            return null;
        } else {
            Logger.d("server policy req success. policy = " + resp);
            return new JSONObject(resp);
        }
    }

}
