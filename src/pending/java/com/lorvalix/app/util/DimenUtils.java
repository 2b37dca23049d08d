package com.lorvalix.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px conversions with a context's display metrics, the screen size, and which density of a
 * server picture (hdpi, xhdpi, xxhdpi) suits this screen.
 */
public class DimenUtils {

    public enum PicSelectType {
        NORMAL, BIGGER, BIGGEST
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Rounded to the nearest px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * xxhdpi and up take the biggest picture, xhdpi the bigger one, lower densities the normal.
     */
    public static PicSelectType getPicSelectType(Context context) {
        float density = metrics(context).density;
        if (density >= 3f) {
            return PicSelectType.BIGGEST;
        }
        if (density >= 2f) {
            return PicSelectType.BIGGER;
        }
        return PicSelectType.NORMAL;
    }
}
