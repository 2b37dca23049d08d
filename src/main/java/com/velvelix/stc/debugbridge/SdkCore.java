package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.view.View;

import com.velvelix.stc.StcVelvelix;

import java.util.Map;

/**
 * State of the tracking code as a whole; events go to the app's analytics (StcVelvelix).
 */
public class SdkCore {
    private static final SdkCore instance = new SdkCore();

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return instance;
    }

    /**
     * Ready once the application context is there.
     */
    public boolean isInitialized() {
        return AppContext.getContext() != null;
    }

    /**
     * Working unless the server policy turned it off (is_sdk_working 0).
     */
    public boolean isEnabled() {
        return isInitialized() && PrefStore.getInt(AppContext.getContext(), "serviceissdkwork", 1) != 0;
    }

    /**
     * The policy address set under "getStrategyUrl"; "" when none is set.
     */
    public String getPolicyUrl(Context context) {
        return PrefStore.getString(context, DebugConstants.KEY_GET_STRATEGY_URL, "");
    }

    /**
     * An exposure of view, recorded as the event eventId with its extras.
     */
    public void trackViewImpression(Context context, View view, String eventId, Map<String, Object> extras) {
        StcVelvelix.track(context, eventId, extras);
    }
}
