package com.cyderix.mvvm.base;

import android.app.Application;

/**
 * The framework's hold on the running Application: the host's Application registers itself with
 * setApplication() at start.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

}
