package com.velvelix.stc.debugbridge;

import android.content.Context;

import com.velvelix.stc.StcVelvelix;

import org.json.JSONObject;

import java.util.Map;

/**
 * Records the events the visual (configured) tracking matches, and hands each one to the debug
 * log listener while a debug connection is open.
 */
public class TrackManager {
    private static final TrackManager instance = new TrackManager();
    private DebugLogListener debugLogListener;

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return instance;
    }

    public void setDebugLogListener(DebugLogListener listener) {
        this.debugLogListener = listener;
    }

    /**
     * On when the server policy turned visual tracking on ("visual" 1).
     */
    public boolean isVisualTrackingEnabled() {
        return PrefStore.getInt(AppContext.getContext(), "visual_cl", 0) == 1;
    }

    public void trackEvent(String eventId, Map<String, Object> data, long time) {
        Context context = AppContext.getContext();
        StcVelvelix.track(context, eventId, data);
        DebugLogListener listener = debugLogListener;
        if (listener == null) {
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("appkey", AppInfo.getAppKey(context));
            event.put("time", time);
            event.put("distinctId", IdentityStore.resolveId());
            event.put("event", eventId);
            event.put("lprops", data == null ? new JSONObject() : new JSONObject(data));
            listener.onEvent(eventId, event);
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }

    public interface DebugLogListener {
        void onEvent(String eventName, JSONObject payload);
    }
}
