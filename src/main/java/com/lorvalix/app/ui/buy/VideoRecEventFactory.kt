/*
 * Creates a new SingleLiveEvent carrying RecInfoForCarListModel.VideoRec values each time it is
 * invoked.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.net.data.RecInfoForCarListModel

internal object VideoRecEventFactory : () -> SingleLiveEvent<RecInfoForCarListModel.VideoRec> {
    override fun invoke(): SingleLiveEvent<RecInfoForCarListModel.VideoRec> = SingleLiveEvent()
}
