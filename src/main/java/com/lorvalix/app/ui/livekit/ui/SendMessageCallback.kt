/*
 * Send callback for custom group messages that keeps the sent text. None of its three callbacks
 * changes any state.
 */
package com.lorvalix.app.ui.livekit.ui

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendMessageCallback(private val text: String?) : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        "send success!!===$text"
    }

    override fun onError(code: Int, desc: String?) {
    }

    override fun onProgress(progress: Int) {
    }
}
