/*
 * Umeng authorization callback. On successful completion it overwrites the stored OAuth uid and
 * user header with empty strings and ignores the platform and returned info. Store errors are only
 * printed, and the start, error and cancel callbacks do nothing.
 */
package com.lorvalix.app.ui.mine

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.prefs.PrefsStore

internal class ShareAuthListener : UMAuthListener {
    override fun onStart(share_media: SHARE_MEDIA) {}
    override fun onComplete(platform: SHARE_MEDIA, action: Int, info: MutableMap<String,
            String>) {
        try {
            PrefsStore.saveOauthUid("")
            PrefsStore.saveUserHeader("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(arg0: SHARE_MEDIA, arg1: Int, arg2: Throwable) {
        //授权失败的回调
    }

    override fun onCancel(arg0: SHARE_MEDIA, arg1: Int) {
        //授权取消的回调
    }
}
