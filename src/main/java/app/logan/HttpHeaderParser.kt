package app.logan

import android.content.Context
import java.io.File

/**
 * Small helpers of the log book: key bytes, the app's name and version for the upload form, and
 * clearing the uploaded files.
 */
object HttpHeaderParser {

    /** The UTF-8 bytes of key (Logan takes 16-byte keys). */
    fun toKeyBytes(key: String): ByteArray = key.toByteArray(Charsets.UTF_8)

    /** The app's label, "" when unknown. */
    fun getAppName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Deletes the files under path; with recursive also those in its sub-directories. The
     * directory itself stays.
     */
    fun deleteFiles(path: String, recursive: Boolean) {
        File(path).listFiles()?.forEach {
            if (it.isDirectory) {
                if (recursive) {
                    deleteFiles(it.absolutePath, true)
                }
            } else {
                it.delete()
            }
        }
    }
}
