package com.velvelix.stc;

/**
 * Told of each tracked event's message and of user profile values (distinct id, calibration time).
 */
public interface ObserverListener {
    void onEventMessage(String data);

    void onUserProfile(String key, String value);
}
