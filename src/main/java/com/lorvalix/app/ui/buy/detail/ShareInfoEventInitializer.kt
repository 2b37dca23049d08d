/*
 * Each invocation builds a new, empty SingleLiveEvent typed for ShareInfoModel.Data, so no
 * instance is shared between callers.
 */
package com.lorvalix.app.ui.buy.detail

import com.ralvadex.netlib.netModel.ShareInfoModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent

object ShareInfoEventInitializer : () -> SingleLiveEvent<ShareInfoModel.Data> {
    override fun invoke(): SingleLiveEvent<ShareInfoModel.Data> {
        return SingleLiveEvent()
    }
}
