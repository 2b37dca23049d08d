// Stand-in for the stc analytics SDK (com.velvelix.stc, not served). Nothing is sent: every event is kept
// in memory with the super properties merged in (see getRecordedEvents), while collection is enabled.
// The device id is a random id kept in the "stc_stub" preferences.
package com.velvelix.stc;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StcVelvelix {
    /** Properties computed afresh for every event. */
    public interface DynamicSuperProperties {
        Map<String, Object> getDynamicSuperProperties();
    }

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;
        public final long time;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
            this.time = System.currentTimeMillis();
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Object> SUPER_PROPERTIES = Collections.synchronizedMap(new HashMap<>());
    private static volatile DynamicSuperProperties dynamicSuperProperties;
    private static volatile boolean dataCollectEnable = true;
    private static volatile String loginId;

    private StcVelvelix() {
    }

    public static List<Event> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("stc_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public static String getLoginId() {
        return loginId;
    }

    public static void login(Context context, String userId) {
        loginId = userId;
    }

    public static void logOut(Context context) {
        loginId = null;
    }

    public static void setDataCollectEnable(Context context, boolean enable) {
        dataCollectEnable = enable;
    }

    public static void registerSuperProperties(Context context, Map<String, ?> properties) {
        if (properties != null) {
            SUPER_PROPERTIES.putAll(properties);
        }
    }

    public static void registerSuperProperty(Context context, String key, Object value) {
        SUPER_PROPERTIES.put(key, value);
    }

    public static void registerDynamicSuperProperties(DynamicSuperProperties properties) {
        dynamicSuperProperties = properties;
    }

    public static void track(Context context, String eventName, Map<String, ?> properties) {
        if (!dataCollectEnable) {
            return;
        }
        Map<String, Object> all = new HashMap<>(SUPER_PROPERTIES);
        DynamicSuperProperties dynamic = dynamicSuperProperties;
        if (dynamic != null && dynamic.getDynamicSuperProperties() != null) {
            all.putAll(dynamic.getDynamicSuperProperties());
        }
        if (properties != null) {
            all.putAll(properties);
        }
        if (loginId != null) {
            all.put("$login_id", loginId);
        }
        EVENTS.add(new Event(eventName, all));
    }

    public static void viewClick(Context context, View view, String eventName, Map<String, ?> properties) {
        track(context, eventName == null || eventName.isEmpty() ? "$AppClick" : eventName, properties);
    }

    /**
     * Records an impression once the view has been shown with at least the given visible ratio (for the
     * given time, which is not measured here).
     */
    public static void trackViewImpression(View view, String eventName, Map<String, ?> properties,
                                           float visibleRatio, long durationMillis) {
        view.post(() -> {
            android.graphics.Rect rect = new android.graphics.Rect();
            boolean visible = view.getGlobalVisibleRect(rect) && view.getWidth() > 0 && view.getHeight() > 0
                    && (float) rect.width() * rect.height() / ((float) view.getWidth() * view.getHeight())
                    >= visibleRatio;
            if (visible) {
                track(view.getContext(), eventName, properties);
            }
        });
    }

    /** Lets the SDK see a URL a web view is about to load; nothing is intercepted here. */
    public static boolean interceptUrl(Context context, String url, Object webView) {
        return false;
    }

    /** Hybrid (JS) tracking is not bridged here. */
    public static void setHybridModel(Context context, Object webView) {
    }

    public static void resetHybridModel(Context context, Object webView) {
    }
}
