/*
 * Holds the state of one patch package and decides whether it may be applied and whether its
 * dialog should be shown. isNeedShowDialog needs a saved location and the dialog flag, then calls
 * isNeedRetry, which also needs isNeedApplyPatch to pass. When isNeedRetry is asked to execute, it
 * records the current time and uses up one remaining attempt, so repeated calls change the
 * outcome. clone gives a shallow field-by-field copy.
 */
package com.cyderix.patch

class PatchFileModel : Cloneable {
    /**补丁包加载结果*/
    var patchedResult = false
    /**应用补丁模式 0: 测试补丁 1:正式补丁*/
    var isUpdate = 0
    var patchVersion = -1
    /**补丁包URL*/
    var patchUrl: String? = ""
    /**补丁包保存地址**/
    var patchLocation: String? = ""
    /**剩余重试次数**/
    var retryCount = 2
    /**间隔重试时间*/
    var retryTimeInterval: Long = 0
    /**上次重试时间*/
    var previewRetryTime: Long = 0
    /**是否显示补丁弹框*/
    var isShowPatchDialog = false
    /**补丁是否已应用*/
    var isPatchApplied = false
    /**补丁标题*/
    var patchDialogTitle: String? = ""
    /**补丁内容*/
    var patchDialogContent: String? = ""

    /**
     *补丁应用是否超过重试间隔时间,isNeedExecute为true时记录本次重试
     */
    private fun isNeedRetry(isNeedExecute: Boolean, isTestMode: Boolean): Boolean {
        val now: Long = System.currentTimeMillis()
        // With retryCount 2 and retryTimeInterval 0, two executing calls made in different
        // milliseconds succeed and leave retryCount at 0. Every later call returns false. Calls
        // with isNeedExecute false only test the conditions and change nothing.
        if (isNeedApplyPatch(isTestMode) && retryCount > 0
                && now - previewRetryTime > retryTimeInterval) {
            if (isNeedExecute) {
                previewRetryTime = now
                retryCount--
            }
            return true
        }
        return false
    }

    override fun toString(): String {
        // Prints only five fields, so retry state, version and dialog text do not appear in logs.
        return "\n{\n\tpatchedResult:$patchedResult,\n\tisUpdate:$isUpdate,\n\tpatchUrl:$patchUrl,\n\tpatchLocation:$patchLocation,\n\tisShowPatchDialog:$isShowPatchDialog\n}"
    }

    public override fun clone(): PatchFileModel {
        return super.clone() as PatchFileModel
    }

    /**
     * @return 是否可以应用补丁
     */
    fun isNeedApplyPatch(isTestMode: Boolean) =
            !patchedResult && (isUpdate == 1 || isUpdate == 0 && isTestMode)
                    && !patchUrl.isNullOrEmpty()


    /**
     * @return 是否提示更新弹框
     */
    fun isNeedShowDialog(isNeedExecute: Boolean, isTestMode: Boolean) =
            !patchLocation.isNullOrEmpty() && isShowPatchDialog && isNeedRetry(isNeedExecute, isTestMode)
}
