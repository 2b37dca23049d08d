/*
 * Keeps one process-wide listener that, once registered through an activity, counts activities
 * between their start and stop callbacks. The count is above zero while any activity of the app is
 * visible.
 */
package com.lorvalix.app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the app's started activities once the home screen registers it, so the count tells
 * whether the app is in the foreground.
 */
public class AppLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static AppLifecycleHelper instance;
    /**
     * Guards against adding the listener twice, which would count every start and stop twice.
     */
    private boolean registered;
    private int startedCount;

    public static synchronized AppLifecycleHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppLifecycleHelper();
        }
        return instance;
    }

    public void register(Activity activity) {
        if (!registered) {
            registered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When the app moves between pages, the next activity starts before the last one stops, so
        // the count stays above zero during the switch.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
