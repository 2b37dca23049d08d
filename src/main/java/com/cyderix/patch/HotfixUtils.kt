/*
 * Downloads, merges and applies hot-fix patches through the Robust PatchExecutor, with settings
 * and the shared patch list kept in the companion object. HotfixConfig must first set the version
 * name and build type, because the Hawk key for the stored HotFixModel is built from the version
 * name. downloadConfigAndPatch loads that model and checks whether the config JSON is due. If it
 * is not, pending patches are applied; if it is, the JSON is fetched and merged in
 * applyConfigJson. Patches that need a dialog are offered per activity by checkAndShowPatchDialog,
 * and the rest go through applyPendingPatches to executePatches. As the RobustCallBack, the class
 * writes each patch outcome back into the shared list.
 */
package com.cyderix.patch

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.net.ConnectivityManagerCompat
import app.io.PatchLogger
import app.io.PatchManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.meituan.robust.Patch
import com.meituan.robust.PatchExecutor
import com.meituan.robust.RobustApkHashUtils
import com.meituan.robust.RobustCallBack
import com.orhanobut.hawk.Hawk

class HotfixUtils : RobustCallBack{
    /**
     * Reused across calls to showPatchDialog; a new dialog is built only while this one is not
     * showing.
     */
    var patchDialog: AlertDialog? = null
    var progressDialog: ProgressDialog? = null
    /**
     * In-memory cache of the stored model; loadHotFixModel fills it and applyConfigJson replaces
     * it.
     */
    var hotFixModel: HotFixModel? = null

    companion object {
        @JvmField
        val  config = HotfixConfig()
        var applicationId: String? = ""
        var versionName: String? = ""
        var debuggable: Boolean = true
        var buildType: String = ""
        /**
         * Defaults are in milliseconds: 600000 ms (10 minutes) between config downloads and 300000
         * ms (5 minutes) between retries.
         */
        var downloadConfigInterval: Long = 10 * 60 * 1000
        var retryTimeInterval: Long = 5 * 60 * 1000
        var retryCount: Int = 2
        var isTestMode: Boolean = false
        /**
         * Counted taps left before test mode turns on; onTapForTestMode decrements it.
         */
        var remainingTapCount = 6
        var stepHintEnabled: Boolean = false
        /**
         * Shared so that each new hint toast cancels the previous one instead of stacking.
         */
        var toast: Toast? = null
        var lastTestToastTime: Long = 0
        /**
         * Shared by every HotfixUtils instance and holds the current patch state. It is seeded
         * from the stored model, replaced by applyConfigJson and updated in place by
         * onPatchApplied.
         */
        var patchFileList: List<PatchFileModel> = ArrayList()

        /**
         * Time of the last applyPendingPatches run that got past the one-second throttle.
         */
        var lastFreshTime: Long = 0
    }


    /**
     * Every setter writes into the companion object, so any instance's configuration changes state
     * seen by all HotfixUtils instances.
     */
    class HotfixConfig {
        fun configure(versionName: String, applicationId: String, debuggable: Boolean, buildType: String) {
            setVersionName(versionName)
            setApplicationId(applicationId)
            setDebuggable(debuggable)
            setBuildType(buildType)
        }

        /**
         * Applies lower bounds: a download interval of 30 s or less becomes 30000 ms, and a retry
         * interval of 60 s or less becomes 60000 ms. Example: 10000 and 90000 give 30000 and
         * 90000. A retryCount of zero or below leaves the previous count in place.
         */
        fun configureIntervals(downloadConfigInterval: Long, retryTimeInterval: Long, retryCount: Int) {
            val validDownloadInterval = if (downloadConfigInterval > 30 * 1000L) downloadConfigInterval else 30 * 1000L
            setDownloadConfigInterval(validDownloadInterval)

            val validRetryInterval = if (retryTimeInterval > 60 * 1000L) retryTimeInterval else 60 * 1000L
            setRetryTimeInterval(validRetryInterval)

            if (retryCount > 0) {
                setRetryCount(retryCount)
            }
        }

        // Each tap counts down; when the count reaches zero the hotfix test mode is switched on
        // and the stored config is marked for a fresh download.
        fun onTapForTestMode(context: Context) {
            // Once test mode is on, each further tap only repeats the confirmation toast and no
            // longer changes any state.
            if (isTestMode) {
                toast?.cancel()
                toast = Toast.makeText(context, "您已进入热修复测试模式。", Toast.LENGTH_SHORT)
                toast?.show()
                return
            }

            // Taps closer than 300 ms to the last counted tap are ignored, and they do not move
            // that timestamp either.
            val time = System.currentTimeMillis()
            if (time - lastTestToastTime < 300) {
                return
            }

            // The hint appears from the second counted tap onward, because the first counted tap
            // sets stepHintEnabled only after this check.
            if (stepHintEnabled) {
                toast?.cancel()
                toast = Toast.makeText(context, "只需" + remainingTapCount + "步操作即可进入热修复测试模式。", Toast.LENGTH_SHORT)
                toast?.show()
            }

            // With the default of 6, the sixth counted tap reaches zero.
            remainingTapCount--
            if (remainingTapCount == 0) {
                isTestMode = true
                PatchLogger.setEnabled(true)
                // Setting the stored timestamp to 0 makes the next isNeedDownloadConfigFile return
                // true, so the config is downloaded again. In test mode, loadHotFixModel rereads
                // the store, which lets this reset take effect.
                val hotFixModel: HotFixModel? = Hawk.get(getPatchVersionKey())
                hotFixModel?.let {
                    hotFixModel.previewDownloadConfigTime = 0
                    Hawk.put(getPatchVersionKey(), hotFixModel)
                }
            }
            stepHintEnabled = true
            lastTestToastTime = time
        }

        /**
         * Key under which the HotFixModel is stored in Hawk, so each version name keeps its own
         * config.
         */
        fun getPatchVersionKey(): String {
            return getVersionName() + "_patch_version"
        }

        fun getVersionName(): String? {
            return versionName
        }

        fun isDebuggable(): Boolean {
            return debuggable
        }

        fun setApplicationId(applicationId: String?) {
            HotfixUtils.applicationId = applicationId
        }

        fun setBuildType(buildType: String) {
            HotfixUtils.buildType = buildType
        }

        fun setDebuggable(debuggable: Boolean) {
            HotfixUtils.debuggable = debuggable
        }

        fun setDownloadConfigInterval(downloadConfigInterval: Long) {
            HotfixUtils.downloadConfigInterval = downloadConfigInterval
        }

        fun setRetryCount(retryCount: Int) {
            HotfixUtils.retryCount = retryCount
        }

        fun setRetryTimeInterval(retryTimeInterval: Long) {
            HotfixUtils.retryTimeInterval = retryTimeInterval
        }

        fun setVersionName(versionName: String?) {
            HotfixUtils.versionName = versionName
        }
    }

    /**
     * Shows at most one dialog per call. The patch chosen is the last one in patchFileList whose
     * patchLocation equals this activity's class name and that asks for a dialog. This only runs
     * for release builds with network access, a stored model and an app version or APK hash that
     * matches.
     */
    fun checkAndShowPatchDialog(activity: Activity) {
        if (!isNetworkAvailable(activity)) {
            return
        }
        if (HotfixUtils.buildType.contains("release")) {
            val clsName = activity.javaClass.name
            val hotFixModel = loadHotFixModel() ?: return

            var isNeedShowPatchDialog: Boolean

            val apkHash = RobustApkHashUtils.readRobustApkHash(activity)
            // isUseAppVersion picks the check: with it, the version names must be equal; without
            // it, the APK's Robust hash must equal the config's hash.
            if (hotFixModel.isUseAppVersion) {
                if (!HotfixUtils.versionName.equals(hotFixModel.appVersion)) {
                    return
                }
            } else if (apkHash != hotFixModel.robustHash) {
                return
            }

            var result: PatchFileModel? = null
            for (patchFileModel in HotfixUtils.patchFileList) {
                // The logged value is computed with false as the first argument, while the
                // decision on the next line uses true.
                PatchLogger.log("$clsName isNeedShowPatchDialog: ${patchFileModel.isNeedShowDialog(false, HotfixUtils.isTestMode)}")
                isNeedShowPatchDialog = clsName.equals(patchFileModel.patchLocation)
                        && patchFileModel.isNeedShowDialog(true, HotfixUtils.isTestMode)
                if (isNeedShowPatchDialog) {
                    result = patchFileModel
                }
            }

            result?.let {
                showPatchDialog(activity, it)
            }
        }
    }

    /**
     * A null context, no active network, or a network that is not available all give false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        var isNetworkMetered = false
        if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            isNetworkMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
            return networkInfo?.isAvailable ?: false
        }
        return isNetworkMetered
    }

    fun downloadConfigAndPatch(activity: Activity) {
        if (!isNetworkAvailable(activity)) {
            return
        }
        if (!HotfixUtils.buildType.contains("release")) {
            return
        }

        // Stays true when nothing is stored, so a first run always downloads the config.
        var isNeedDownloadConfigFile = true
        val hotFixModel = loadHotFixModel()

        hotFixModel?.let {
            // The stored patch list is used only to seed an empty in-memory list, so state
            // gathered since startup is not overwritten by older stored data.
            HotfixUtils.patchFileList = when {
                HotfixUtils.patchFileList.isEmpty() -> hotFixModel.patchFiles ?: ArrayList()
                else -> HotfixUtils.patchFileList
            }

            // This call can move previewDownloadConfigTime, so the model is written back right
            // away to keep that timestamp.
            isNeedDownloadConfigFile = hotFixModel.isNeedDownloadConfigFile()
            Hawk.put(HotfixUtils.config.getPatchVersionKey(), hotFixModel)
        }

        if (!isNeedDownloadConfigFile) {
            PatchLogger.log("Not need download config file")
            Hawk.put(HotfixUtils.config.getPatchVersionKey(), hotFixModel)
            applyPendingPatches(activity)
        } else {
            val url = "https://hotfix-config.example/hotfix/" + activity.packageName + "/" + HotfixUtils.versionName + "/robust_config.json"
            PatchLogger.log("startDownloadConfigFile：$url")
            DownloadFileManager.getInstance().downloadFile(url) { downloadSuccess: Boolean, jsonStr: String ->
                if (downloadSuccess) {
                    PatchLogger.log("jsonStr:$jsonStr")
                    applyConfigJson(activity, jsonStr)
                } else {
                    PatchLogger.log("error: download config file failure")
                    // Only when nothing was stored is a placeholder model written; it makes the
                    // next attempt wait a full interval before retrying the download.
                    hotFixModel ?: initPreviewConfig()
                }
            }
        }
    }

    fun showPatchDialog(activity: Activity, patchFile: PatchFileModel) {
        // Builds a new dialog only when none is showing. A dialog that is already up keeps its
        // existing button action, and only its title and message change.
        if (this.patchDialog?.isShowing != true) {
            this.progressDialog = ProgressDialog(activity)
            this.progressDialog?.setMessage("修复中,请稍后...")
            this.progressDialog?.setCanceledOnTouchOutside(false)
            // The dialog cannot be cancelled, so it closes only through the positive button. That
            // button shows the progress dialog and runs this one patch.
            this.patchDialog = AlertDialog.Builder(activity).setCancelable(false)
                    .setPositiveButton("确定") { _, _ ->
                        progressDialog?.show()
                        executePatches(activity, mutableListOf(patchFile))
                    }.create()
        }
        this.patchDialog?.setTitle(patchFile.patchDialogTitle)
        this.patchDialog?.setMessage(patchFile.patchDialogContent)
        // Never shows on an activity that is finishing, and never shows the same dialog twice.
        if (patchDialog?.isShowing == false && !activity.isFinishing) {
            patchDialog?.show()
        }
    }

    /**
     * Calls that come within 1000 ms of the last accepted run are dropped. Example: a call at
     * t=5000 runs, and a call at t=5600 returns at once. Only patches that need applying and do
     * not need a dialog are selected; dialog patches wait for showPatchDialog.
     */
    fun applyPendingPatches(context: Context) {
        val time = System.currentTimeMillis()
        if (time - lastFreshTime < 1000) {
            return
        }
        lastFreshTime = time
        val needPatchFiles = ArrayList<PatchFileModel>()
        for (patchFile in HotfixUtils.patchFileList) {
            PatchLogger.log("isTestMode: ${HotfixUtils.isTestMode}, patchFile: $patchFile")
            if (patchFile.isNeedApplyPatch(HotfixUtils.isTestMode) && !patchFile.isNeedShowDialog(false, HotfixUtils.isTestMode)) {
                needPatchFiles.add(patchFile)
            }
        }
        PatchLogger.log("needPatchFiles size: ${needPatchFiles.size}==${HotfixUtils.config.getPatchVersionKey()}")
        executePatches(context, needPatchFiles)
    }

    /**
     * An empty list starts nothing. Results arrive later through the callbacks of this class,
     * because it is passed to PatchExecutor as the RobustCallBack.
     */
    fun executePatches(context: Context, patchFileList: List<PatchFileModel>) {
        if (patchFileList.isEmpty()) {
            return
        }

        val patchManager = PatchManager(patchFileList)
        PatchExecutor(context, patchManager, this).start()
    }

    /**
     * Malformed JSON is caught and printed, leaves the model null, and then nothing else happens.
     */
    private fun applyConfigJson(activity: Activity, jsonStr: String) {
        var hotFixModel: HotFixModel? = null
        try {
            hotFixModel = Gson().fromJson(jsonStr, HotFixModel::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        hotFixModel?.let {
            val robustHash = RobustApkHashUtils.readRobustApkHash(activity)
            // A config that does not match this APK is dropped. A placeholder with the current
            // time is stored instead, so the download waits a full interval before retrying.
            if (hotFixModel.isUseAppVersion) {
                if (!HotfixUtils.versionName.equals(hotFixModel.appVersion)) {
                    initPreviewConfig()
                    PatchLogger.log("appVersion is not matched,apk: ${HotfixUtils.versionName},patch: ${hotFixModel.appVersion}")
                    return
                }
            } else if (robustHash != hotFixModel.robustHash) {
                initPreviewConfig()
                PatchLogger.log("robustHash is not matched,apk: $robustHash,patch: ${hotFixModel.robustHash}")
                return
            }
            PatchLogger.log("configPatchFileSize: ${hotFixModel.patchFiles?.size ?: 0}")

            val oldHotFix = loadHotFixModel()
            // previewDownloadConfigTime is a non-null Long, so the check fails only when nothing
            // is stored. In that case the current time is used; otherwise the old throttle stamp
            // is kept.
            hotFixModel.previewDownloadConfigTime = if (oldHotFix?.previewDownloadConfigTime != null) oldHotFix.previewDownloadConfigTime else System.currentTimeMillis()
            hotFixModel.downloadConfigTimeInterval = downloadConfigInterval
            val patchFiles = ArrayList<PatchFileModel>()
            hotFixModel.patchFiles?.let { configPatchFileArrayList ->
                for (configFile in configPatchFileArrayList) {
                    // Each config entry replaces the local list. Applied flags, results and retry
                    // time are carried over from the local entry with the same patchVersion, and
                    // the retry settings come from the companion. Config entries with no local
                    // match keep the values parsed from the JSON.
                    val cloneConfigFile = configFile.clone()
                    for (localFile in HotfixUtils.patchFileList) {
                        if (cloneConfigFile.patchVersion == localFile.patchVersion) {
                            cloneConfigFile.isPatchApplied = localFile.isPatchApplied
                            cloneConfigFile.patchedResult = localFile.patchedResult
                            cloneConfigFile.previewRetryTime = localFile.previewRetryTime
                            cloneConfigFile.retryCount = retryCount
                            cloneConfigFile.retryTimeInterval = retryTimeInterval
                        }
                    }
                    patchFiles.add(cloneConfigFile)
                }
            }

            // The merged list must be in place before applyPendingPatches runs and before the
            // dialog check, since both read patchFileList.
            HotfixUtils.patchFileList = patchFiles
            applyPendingPatches(activity)

            this.hotFixModel = hotFixModel
            Hawk.put(HotfixUtils.config.getPatchVersionKey(), hotFixModel)
            // The dialog check runs on the UI thread, because it creates and shows dialogs.
            activity.runOnUiThread {
                checkAndShowPatchDialog(activity)
            }
        }
    }

    /**
     * Only the store is written here; the cached hotFixModel is left as it was.
     */
    private fun initPreviewConfig() {
        val hotFixModel = HotFixModel()
        hotFixModel.previewDownloadConfigTime = System.currentTimeMillis()
        hotFixModel.downloadConfigTimeInterval = HotfixUtils.downloadConfigInterval
        Hawk.put(HotfixUtils.config.getPatchVersionKey(), hotFixModel)
    }

    /**
     * Outside test mode, the first value read from the store is kept for the life of the instance.
     * In test mode the store is read on every call, so resets made in onTapForTestMode are picked
     * up.
     */
    fun loadHotFixModel(): HotFixModel? {
        if (hotFixModel == null || HotfixUtils.isTestMode) {
            hotFixModel = Hawk.get(HotfixUtils.config.getPatchVersionKey())
        }
        return hotFixModel
    }

    override fun logNotify(log: String?, where: String?) {
        PatchLogger.log("logNotify log: $log")
        PatchLogger.log("logNotify where: $where")
    }

    override fun exceptionNotify(throwable: Throwable?, message: String?) {
        PatchLogger.log("exceptionNotify:" + throwable?.message + "==" + message)
        // Dismissing here keeps the non-cancellable progress dialog from staying up after a
        // failure.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun onPatchApplied(result: Boolean, patch: Patch) {
        PatchLogger.log("onPatchApplied result: $result patch path=${patch.getLocalPath()}patch temp path = ${patch.getTempPath()}")
        PatchLogger.log("onPatchApplied patch: " + patch.name)
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        // Patch names are expected to be numeric versions; a non-numeric name makes toInt throw
        // NumberFormatException.
        val patchVersion = patch.getName().toInt()
        var patchFile: PatchFileModel? = null
        // The last entry with a matching version is marked. The flags live only in memory until
        // applyConfigJson carries them over into the next merged list.
        for (item in patchFileList) {
            if (item.patchVersion == patchVersion) {
                patchFile = item
            }
        }
        patchFile?.let {
            it.isPatchApplied = true
            it.patchedResult = result
        }
    }

    /**
     * Fetch events are logged only and change no patch state.
     */
    override fun onPatchFetched(result: Boolean, isNet: Boolean, patch: Patch) {
        PatchLogger.log("onPatchFetched result: $result")
        PatchLogger.log("onPatchFetched isNet: $isNet")
        PatchLogger.log("onPatchFetched patch: " + patch.name)
    }

    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>) {
        PatchLogger.log("onPatchListFetched result: $result")
        PatchLogger.log("onPatchListFetched isNet: $isNet")
        patches.forEach { patch ->
            PatchLogger.log("onPatchListFetched patch: " + patch.name)
        }
    }
}
