package com.lorvalix.app.util;

import android.content.Context;
import android.widget.ListView;

import java.io.File;

/**
 * Small helpers of the voice search and dealer screens: a keyword kept in the search history,
 * text shown as "" when missing, the empty-list text.
 */
public class AppCacheUtil {

    /** The app's own files directory (downloads go under it). */
    public static File getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static void saveSearchKeyword(String keyword) {
        DeviceUtil.addSearchHistory(keyword);
    }

    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    public static void setEmptyView(Context context, ListView listView, int textRes) {
        listView.setEmptyView(DeviceUtil.createEmptyView(context, listView, textRes));
    }
}
