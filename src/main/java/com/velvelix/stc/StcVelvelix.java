package com.velvelix.stc;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * The app's own analytics. Every event is kept on the device: one JSON line per event in
 * files/stc_events.log, carrying the event name, time, device id, login id (when logged in), the
 * super properties and the event's own properties. Nothing is sent anywhere. While data
 * collection is off (the user has not agreed to the privacy terms, or withdrew) no event is kept.
 */
public final class StcVelvelix {
    static final String PREFS = "stc_velvelix";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_LOGIN_ID = "login_id";
    private static final String KEY_ENABLE = "data_collect_enable";
    private static final String KEY_SUPER = "super_properties";
    static final String EVENTS_FILE = "stc_events.log";
    private static final String JS_NAME = "StcVelvelix";

    private static Context appContext;
    private static Function0<? extends Map<String, ?>> dynamicSuperProperties;

    private StcVelvelix() {
    }

    private static SharedPreferences prefs(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return appContext == null ? null : appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A random id made on first use and kept from then on.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return "";
        }
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static void setDataCollectEnable(Context context, boolean enable) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putBoolean(KEY_ENABLE, enable).commit();
        }
    }

    public static void login(Context context, String loginId) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putString(KEY_LOGIN_ID, loginId).apply();
        }
    }

    public static void logOut(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().remove(KEY_LOGIN_ID).apply();
        }
    }

    /**
     * Super properties go with every later event; a key set again replaces its value.
     */
    public static synchronized void registerSuperProperties(Context context, Map<String, ?> properties) {
        SharedPreferences sp = prefs(context);
        if (sp == null || properties == null) {
            return;
        }
        try {
            JSONObject all = new JSONObject(sp.getString(KEY_SUPER, "{}"));
            for (Map.Entry<String, ?> e : properties.entrySet()) {
                all.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue());
            }
            sp.edit().putString(KEY_SUPER, all.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Properties worked out anew for every event (e.g. the current city and user), sent with the
     * super properties; they win over a super property of the same key.
     */
    public static void registerDynamicSuperProperties(Function0<? extends Map<String, ?>> provider) {
        dynamicSuperProperties = provider;
    }

    public static void registerSuperProperty(Context context, String key, Object value) {
        registerSuperProperties(context, java.util.Collections.singletonMap(key, value));
    }

    public static void track(Context context, String eventName, Map<String, ?> properties) {
        record(context, eventName, properties == null ? null : new JSONObject(properties));
    }

    /**
     * A click on view; elementId names the element, properties go with the event.
     */
    public static void viewClick(Context context, View view, String elementId, Map<String, ?> properties) {
        JSONObject props = properties == null ? new JSONObject() : new JSONObject(properties);
        try {
            props.put("$element_id", elementId);
            props.put("$element_type", view == null ? "" : view.getClass().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        record(context, "$AppClick", props);
    }

    /**
     * An exposure of view. The visible share and stay time the callers ask for are kept with the
     * event; the event is recorded when asked.
     */
    public static void trackViewImpression(View view, String eventName, Map<String, ?> properties, float visibleScale, long stayTime) {
        if (view == null) {
            return;
        }
        JSONObject props = properties == null ? new JSONObject() : new JSONObject(properties);
        try {
            props.put("$visible_scale", visibleScale);
            props.put("$stay_time", stayTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        record(view.getContext(), eventName, props);
    }

    /**
     * Lets the page in webView record events too: its script calls
     * window.StcVelvelix.track(eventName, propertiesJson).
     */
    public static void setHybridModel(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        final Context ctx = context != null ? context : webView.getContext();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void track(String eventName, String propertiesJson) {
                JSONObject props = null;
                try {
                    props = propertiesJson == null ? null : new JSONObject(propertiesJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                record(ctx, eventName, props);
            }
        }, JS_NAME);
    }

    public static void resetHybridModel(Context context, WebView webView) {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
        }
    }

    /**
     * Events from pages come through the script interface, never through URLs: nothing is taken
     * here, and false leaves the URL to the caller.
     */
    public static boolean interceptUrl(Context context, String url, WebView webView) {
        return false;
    }

    static synchronized void record(Context context, String eventName, JSONObject properties) {
        SharedPreferences sp = prefs(context);
        if (sp == null || !sp.getBoolean(KEY_ENABLE, false) || eventName == null) {
            return;
        }
        try {
            JSONObject props = new JSONObject(sp.getString(KEY_SUPER, "{}"));
            Function0<? extends Map<String, ?>> dynamic = dynamicSuperProperties;
            Map<String, ?> dynamicProps = dynamic == null ? null : dynamic.invoke();
            if (dynamicProps != null) {
                for (Map.Entry<String, ?> e : dynamicProps.entrySet()) {
                    props.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue());
                }
            }
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    props.put(k, properties.get(k));
                }
            }
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            event.put("distinct_id", getDeviceId(appContext));
            String loginId = sp.getString(KEY_LOGIN_ID, null);
            if (loginId != null) {
                event.put("login_id", loginId);
            }
            event.put("properties", props);
            FileWriter w = new FileWriter(new File(appContext.getFilesDir(), EVENTS_FILE), true);
            try {
                w.write(event.toString());
                w.write('\n');
            } finally {
                w.close();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
