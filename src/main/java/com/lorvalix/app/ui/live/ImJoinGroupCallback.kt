/*
 * Handles the result of joining the live room's IM group. On success it marks the activity as
 * joined, routes group notices into the message list and group dismissal to stopping the live
 * session, then fetches the current notice. On failure it only logs the code and description.
 */
package com.lorvalix.app.ui.live

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import app.chat.ChatManager

internal class ImJoinGroupCallback(
    private val activity: LivePlayActivity
) : V2TIMCallback {
    override fun onSuccess() {
        activity.isJoinSuccess = true
        ChatManager.instance.apply {
            groupNoticeListener = ImJoinSuccessMessageAction(activity)
            groupDismissedListener = ImJoinSuccessStopAction(activity)
            // The listeners are assigned before this call, and the groupId is null when no live
            // info has been loaded.
            fetchGroupNotice((activity.viewModel as LivePlayViewModel).liveInfoEvent.value?.groupId)
        }
    }

    override fun onError(errorCode: Int, desc: String?) {
        // The message is built and logged
        Log.e("ImJoinGroupCallback", "[joinGroup] error: player-$errorCode, extraInfo-$desc")
    }
}
