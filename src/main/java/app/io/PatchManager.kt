/*
 * Feeds Robust patching through PatchManipulate: the constructor builds one Patch per
 * PatchFileModel, named by its patchVersion and holding its URL. fetchPatchList gives each patch a
 * local path under the cache "patch" folder and the PatchesInfoImpl class name. ensurePatchExist
 * downloads a missing file to that path. verifyPatch copies the file into "patchtemp".
 * fetchPatchList must run before the other two, because both read the local path it sets.
 */
package app.io

import android.content.Context
import android.text.TextUtils
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.cyderix.patch.DownloadFileManager
import com.cyderix.patch.FileUtils
import com.cyderix.patch.HotfixUtils
import com.cyderix.patch.PatchFileModel
import java.io.File
import java.io.IOException

class PatchManager(patchFiles: List<PatchFileModel>) : PatchManipulate() {
    /**
     * Built once. fetchPatchList returns this same list.
     */
    private val patches = mutableListOf<Patch>()

    init {
        patchFiles.forEach { patchInfo ->
            val patch = Patch()
            // patchVersion 7 gives the name "7", which is used in both the local and the temp file
            // names.
            patch.setName(patchInfo.patchVersion.toString())
            patch.setUrl(patchInfo.patchUrl)
            patches.add(patch)
        }
        PatchLogger.log("Patch size: " + patches.size)
    }

    override fun ensurePatchExist(patch: Patch): Boolean {
        var success = false
        val patchFile = File(patch.getLocalPath())

        // An existing file counts as present and is not downloaded or checked again.
        if (patchFile.exists()) {
            return true
        }

        try {
            // 下载补丁文件, 需要下载的不成功, 忽略本次修复
            if (!TextUtils.isEmpty(patch.getUrl())) {
                PatchLogger.log("start download patch：" + patch.getUrl())
                val response = DownloadFileManager.getInstance().download(patch.getUrl())
                val body = response.body()
                // A failed HTTP status or a null body leaves success false and writes nothing. An
                // empty URL also returns false.
                if (response.isSuccessful && body != null) {
                    val inputStream = body.byteStream()
                    // use closes both streams even when the copy throws. An IOException then
                    // reaches the catch, which deletes the partly written file.
                    inputStream.use { input -> patchFile.outputStream().use { input.copyTo(it) } }
                    success = true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            patchFile.delete()
            PatchLogger.log("error: download patch failure," + e.message)
        }
        return success
    }

    override fun fetchPatchList(context: Context): List<Patch> {
        val patchDir = getPatchDir(context)
        // 设置全local path
        PatchLogger.log("VersionName:" + HotfixUtils.config.getVersionName() + "==PatchesInfoImplClassFullName:com.cyderix.patch.PatchesInfoImpl")
        for (patch in patches) {
            // Example: version "2.1.0" and name "7" give ".../cache/patch/2.1.0_7". The version
            // prefix keeps files from another app version from matching.
            patch.setLocalPath("${patchDir}${File.separator}${HotfixUtils.config.getVersionName()}_${patch.getName()}")
            patch.setPatchesInfoImplClassFullName("com.cyderix.patch.PatchesInfoImpl")
        }

        // Made after the paths are set and before any download writes into the folder.
        FileUtils.createDir(patchDir)
        return patches
    }

    override fun verifyPatch(context: Context, patch: Patch): Boolean {
        //在移动文件前，可以验证文件完整性
        patch.setTempPath(getTempPatchDir(context) + File.separator + patch.getName())
        try {
            // copyPatchFile returns quietly when the source is missing, so only a thrown exception
            // makes this return false.
            copyPatchFile(patch.getLocalPath(), patch.getTempPath())
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    fun copyPatchFile(sourcePath: String, targetPath: String) {
        val source = File(sourcePath)
        if (!source.exists()) {
            return
        }
        val target = File(targetPath)
        val parentFile = target.parentFile
        if (parentFile != null && !parentFile.exists()) {
            // Creates the patchtemp folder on first use.
            parentFile.mkdirs()
        }
        FileUtils.copyFile(source, target) { true }
    }

    // 保存本地文件目录
    fun getPatchDir(context: Context): String {
        // The path sits under cacheDir, so the system may clear stored patches, and
        // ensurePatchExist then downloads them again.
        return context.cacheDir.path + File.separator + "patch"
    }

    fun getTempPatchDir(context: Context): String {
        return context.cacheDir.path + File.separator + "patchtemp"
    }
}
