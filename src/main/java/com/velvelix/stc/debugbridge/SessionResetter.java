/*
 * resetSessionState, when AppInfo.shouldResetSession allows it, zeroes the page count, empties the
 * stored session state and data and sets sendSuccess to false. clearPreferences removes the
 * first-start and super-property entries, then clears stored ids and every stored event.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

/**
 * Session & Id 处理
 */
public class SessionResetter {

    /**
     * 重置Session状态
     */
    public static void resetSessionState() {
        if (AppInfo.shouldResetSession(AppContext.get())) {
            PrefStore.putInt(AppContext.get(), "page_count", 0);
            PrefStore.putString(AppContext.get(), Constants.SESSION_STATE_KEY, "");
            PrefStore.putString(AppContext.get(), Constants.SESSION_DATA_KEY, "");
            PrefStore.putBoolean(AppContext.get(), "sendSuccess", false);
        }
    }

    public static void clearPreferences(Context context) {
        PrefStore.remove(context, "firstStartTime");
        PrefStore.remove(context, "$is_first_day");
        PrefStore.remove(context, "superProperty");
        PrefStore.remove(context, "js_superProperty");
        // Runs after the preference entries are removed, so ids and queued events are cleared
        // along with them.
        IdentityStore.clearIds();
        EventStore.getInstance(context).clearAll();
    }
}
