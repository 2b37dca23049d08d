package com.lorvalix.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion, and which picture density suits the screen.
 */
public class DimenUtils {

    /**
     * Which variant of a server picture (hdpi, xhdpi, xxhdpi) to load for this screen.
     */
    public enum PicSelectType {
        NORMAL, BIGGER, BIGGEST
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * BIGGEST from xxhdpi screens up, BIGGER on xhdpi, NORMAL below.
     */
    public static PicSelectType getPicSelectType(Context context) {
        int dpi = metrics(context).densityDpi;
        if (dpi >= DisplayMetrics.DENSITY_XXHIGH) {
            return PicSelectType.BIGGEST;
        } else if (dpi >= DisplayMetrics.DENSITY_XHIGH) {
            return PicSelectType.BIGGER;
        }
        return PicSelectType.NORMAL;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dip2px(Context context, int dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * Pixels to dp, rounded.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }
}
