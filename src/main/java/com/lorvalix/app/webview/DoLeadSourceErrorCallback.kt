/*
 * When an error arrives, opens the WeChat mini program at the given path, but only if the error is
 * a ResponseThrowable. Any other throwable is ignored.
 */
package com.lorvalix.app.webview

import android.app.Activity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.CyderixApplicationLike
import app.util3.WeChatLauncher

class DoLeadSourceErrorCallback(private val act: Activity, private val path: String) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is ResponseThrowable) {
            // The app id is read from the application config and is null when taoConfigEntity is
            // null.
            WeChatLauncher.openMiniProgram(act, path, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
        }
    }
}
