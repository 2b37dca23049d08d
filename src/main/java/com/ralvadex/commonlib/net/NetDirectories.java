package com.ralvadex.commonlib.net;

import java.io.File;

/**
 * The directories the common library's network code keeps its files in, given once by the
 * application: init(cacheDir, filesDir).
 */
public class NetDirectories {
    public static File cacheDir;
    public static File filesDir;

    public static void init(File cacheDir, File filesDir) {
        NetDirectories.cacheDir = cacheDir;
        NetDirectories.filesDir = filesDir;
    }
}
