package app.logan

import android.content.Context
import java.io.File

/**
 * Helpers of the log upload: key bytes for the log store, the app's name and version for the upload
 * form, and clearing the uploaded log files.
 */
object HttpHeaderParser {
    @JvmStatic
    fun toKeyBytes(key: String): ByteArray = key.toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Deletes the files in [dirPath]; with [keepDir] the folder itself stays. */
    @JvmStatic
    fun deleteFiles(dirPath: String, keepDir: Boolean) {
        val dir = File(dirPath)
        dir.listFiles()?.forEach { it.deleteRecursively() }
        if (!keepDir) dir.delete()
    }
}
