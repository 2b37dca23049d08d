/*
 * Creates a new SingleLiveEvent carrying VehicleDetailsModel.WeChatInfo values each time it is
 * invoked.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent

internal object WeChatEventFactory : () -> SingleLiveEvent<VehicleDetailsModel.WeChatInfo> {
    override fun invoke(): SingleLiveEvent<VehicleDetailsModel.WeChatInfo> = SingleLiveEvent()
}
