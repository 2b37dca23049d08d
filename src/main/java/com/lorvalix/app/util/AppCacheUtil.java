package com.lorvalix.app.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage directories.
 */
public class AppCacheUtil {

    /** The app's files directory on external storage, or its internal one when there is none. */
    public static File getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
