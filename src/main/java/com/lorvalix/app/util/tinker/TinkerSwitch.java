package com.lorvalix.app.util.tinker;

import com.lorvalix.app.BuildConfig;

/**
 * Switches of the hot-patch setup. debugMode is on in debug builds; the about page then shows the
 * device id after the version.
 */
public class TinkerSwitch {
    public static boolean debugMode = BuildConfig.DEBUG;
}
