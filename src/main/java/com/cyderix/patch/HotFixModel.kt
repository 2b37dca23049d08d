/*
 * Holds one hot-fix configuration: app version or APK hash to match, its patch files, and the
 * timestamps that throttle how often the config is downloaded again.
 */
package com.cyderix.patch

class HotFixModel {
    var appId: String? = ""
    var appVersion: String? = ""
    var isUseAppVersion: Boolean = false
    var robustHash: String? = ""
    var patchFiles: List<PatchFileModel>? = null
    var previewDownloadConfigTime: Long = 0
    var downloadConfigTimeInterval: Long = 0;

    /**
     * Scans the whole list, so the last entry with a matching version wins; a null list or no
     * match gives null.
     */
    fun getPatchFileByPatchVersion(patchVersion: Int): PatchFileModel? {
        var result: PatchFileModel? = null
        patchFiles?.let {
            for (file in it) {
                if (file.patchVersion == patchVersion) {
                    result = file
                }
            }
        }
        return result
    }

    /**
     * Checking also consumes the interval: a true result stamps the current time, so calls made
     * within the next interval return false. Example: interval 600000, previous stamp 1000, now
     * 601000 gives a diff of 600000, which is not greater, so the result is false.
     */
    fun isNeedDownloadConfigFile(): Boolean {
        val currTime = System.currentTimeMillis()
        val diff = currTime - previewDownloadConfigTime
        return if (diff > downloadConfigTimeInterval) {
            previewDownloadConfigTime = currTime
            true
        } else {
            false
        }
    }
}
