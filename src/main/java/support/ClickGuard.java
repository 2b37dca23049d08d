package support;

import com.orhanobut.hawk.LogInterceptor;

/**
 * Hawk's log interceptor for the release configuration the app sets up (HotfixConfig
 * configure(..., debuggable false, "release")): Hawk's log lines are dropped.
 */
public class ClickGuard implements LogInterceptor {
    @Override
    public void onLog(String message) {
    }
}
