/*
 * Reacts to the outcome of sending a chat message. On success it appends the sent message to the
 * view model's message list and clears the input box. On error it clears the box only for code
 * 10016 and leaves the text in place for every other code.
 */
package com.lorvalix.app.ui.live

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.lorvalix.app.bean.IMMessageEntity
import com.lorvalix.app.databinding.ActivityLivePlayBinding

internal class TalkSendCallback(
    private val activity: LivePlayActivity
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        if (v2TIMMessage != null) {
            (activity.viewModel as LivePlayViewModel).run {
                val value = messageListEvent.value
                value?.apply {
                    // Uses the sender's nickname and the text element, so a message without text
                    // is added with null text.
                    add(v2TIMMessage.run { IMMessageEntity(nickName, textElem?.text) })
                }
                // Assigning the same list again re-emits it, because changing it in place notifies
                // no observers.
                messageListEvent.value = value
            }
        }
        (activity.binding as ActivityLivePlayBinding).etTalk.text.clear()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        if (errorCode == 10016) {
            (activity.binding as ActivityLivePlayBinding).etTalk.text.clear()
        }
    }
}
