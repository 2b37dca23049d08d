package com.cyderix.patch

import java.io.File

/**
 * File helpers of the hot-fix.
 */
object FileUtils {

    /**
     * Makes the directory (and its parents); true when it exists afterwards.
     */
    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * Copies src to dest. An existing dest is replaced only when onReplace() answers true.
     */
    @JvmStatic
    fun copyFile(src: File, dest: File, onReplace: () -> Boolean): Boolean {
        if (!src.isFile) {
            return false
        }
        if (dest.exists() && !onReplace()) {
            return true
        }
        dest.parentFile?.mkdirs()
        src.copyTo(dest, overwrite = true)
        return true
    }
}
