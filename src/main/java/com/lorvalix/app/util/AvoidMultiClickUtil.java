package com.lorvalix.app.util;

/**
 * Drops repeated taps: isFastClick is true when the previous accepted tap on the same guard was
 * less than MIN_INTERVAL ms ago.
 */
public class AvoidMultiClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
