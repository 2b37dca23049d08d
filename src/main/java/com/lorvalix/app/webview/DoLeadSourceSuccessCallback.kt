/*
 * When a result arrives, ignores the AppointStoreResult and opens the WeChat mini program at the
 * given path. The app id comes from the application config and may be null.
 */
package com.lorvalix.app.webview

import android.app.Activity
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AppointStoreResult
import app.util3.WeChatLauncher

class DoLeadSourceSuccessCallback(private val act: Activity, private val path: String) : (AppointStoreResult) -> Unit {
    override fun invoke(r: AppointStoreResult) {
        WeChatLauncher.openMiniProgram(act, path, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
    }
}
