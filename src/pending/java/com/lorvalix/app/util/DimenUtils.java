package com.lorvalix.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Dip/px conversion and screen size, and which picture size suits the screen.
 */
public class DimenUtils {

    /** Picture sizes the car lists and details pick between, by screen width. */
    public enum PicSelectType {
        NORMAL, BIGGER, BIGGEST
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 1080 px wide and up: the biggest pictures; 720 and up: bigger; else the normal ones. */
    public static PicSelectType getPicSelectType(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm.widthPixels >= 1080) {
            return PicSelectType.BIGGEST;
        } else if (dm.widthPixels >= 720) {
            return PicSelectType.BIGGER;
        }
        return PicSelectType.NORMAL;
    }
}
