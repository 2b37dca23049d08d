package com.ralvadex.commonlib.net;

import java.io.File;

/**
 * The directories the common library's network code keeps its files in, given once by the
 * application: a(cacheDir, filesDir).
 */
public class c {
    public static File cacheDir;
    public static File filesDir;

    public static void a(File cacheDir, File filesDir) {
        c.cacheDir = cacheDir;
        c.filesDir = filesDir;
    }
}
