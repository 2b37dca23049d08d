package com.velvelix.stc.debugbridge;

import android.app.Activity;
import android.content.Context;

import com.lorvalix.base_cyderix.BaseApplication;

/**
 * The application context the tracking code works with (the app's own), and the page on top.
 */
public class AppContext {

    public static Context getContext() {
        return BaseApplication.mContext;
    }

    public static Context get() {
        return getContext();
    }

    /**
     * The last resumed activity, as ActivityTracker saw it; null between a pause and the next resume.
     */
    public static Activity getTopActivity() {
        return ActivityTracker.getCurrentActivity();
    }
}
