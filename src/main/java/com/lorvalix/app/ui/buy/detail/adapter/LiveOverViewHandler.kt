/*
 * Posts an EventBus Message (what = 10005) carrying a LiveStatusEvent only when liveStatus equals
 * 2; any other status posts nothing.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.os.Message
import app.chat.LiveStatusEvent
import com.lorvalix.app.bean.GroupInfoEntity
import org.greenrobot.eventbus.EventBus

private val liveOverViewHandler: (GroupInfoEntity) -> Unit = {
    if (it.liveStatus == 2) {
        EventBus.getDefault().post(Message.obtain().apply {
            what=10005
            obj = LiveStatusEvent(it.liveStatus)
        })
    }
}
