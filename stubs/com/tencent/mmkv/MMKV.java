// Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR's native library (libmmkv.so) cannot load on
// this JVM, so initialize fails at the app's start. Here initialize makes MMKV's root directory
// (<files>/mmkv) and returns its path; the app calls nothing else of MMKV.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String getRootDir() {
        return rootDir;
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
