package com.lorvalix.app.util;

import java.io.File;

/**
 * Files the older screens keep for a while (share screenshots).
 */
public class FileUtils {

    /** Deletes the folder with everything in it. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
