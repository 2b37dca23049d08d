package app.util3;

import android.os.SystemClock;

/**
 * Guards a click handler against double taps: a click within MIN_INTERVAL_MS of the last one that
 * got through counts as rapid and should be ignored.
 */
public class ClickThrottle {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime;

    public boolean isRapidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
