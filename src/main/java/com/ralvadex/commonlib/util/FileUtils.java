package com.ralvadex.commonlib.util;

import android.os.Environment;

/**
 * Where the common library keeps its files: the "cyderix" folder on external storage.
 */
public class FileUtils {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/cyderix";
    }
}
