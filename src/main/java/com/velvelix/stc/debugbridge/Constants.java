package com.velvelix.stc.debugbridge;

/**
 * Preference keys shared by the tracking code.
 */
public class Constants {
    public static final String SESSION_STATE_KEY = "session_state";
    public static final String SESSION_DATA_KEY = "session_data";
}
