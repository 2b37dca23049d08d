package com.lorvalix.app.util4;

import android.content.Context;
import android.content.res.Resources;

import app.util3.StatusBarUtils;

/**
 * Heights of the system bars, for popups laid out between them.
 */
public class BarUtils {

    /** The navigation bar's height from the system dimensions; 0 when there is none. */
    public static int getNavigationBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }
}
