/*
 * Holds the shared string constants for the debug bridge: HTTP and WebSocket scheme prefixes in
 * plain and secure forms, JSON and parameter key names, the Android platform label, and port
 * suffixes.
 */
package com.velvelix.stc.debugbridge;

public class DebugConstants {
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String WS_PREFIX = "ws://";
    public static final String WSS_PREFIX = "wss://";

    public static final String KEY_APP_KEY = "appKey";

    public static final String KEY_VERSION = "version";
    public static final String KEY_OS = "os";

    public static final String PLATFORM_ANDROID = "Android";

    public static final String KEY_DEBUG_VISUAL_URL = "debugVisualUrl";
    public static final String KEY_GET_STRATEGY_URL = "getStrategyUrl";

    /**
     * Each port value carries its leading colon, so it can be appended directly after a host name.
     */
    public static final String PORT_8089 = ":8089";
    public static final String PORT_4089 = ":4089";

    public static final String PORT_9091 = ":9091";
    public static final String PORT_4091 = ":4091";
}
