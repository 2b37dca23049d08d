/*
 * Creates a new SingleLiveEvent for SellCarResult values each time it is invoked.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.SellCarResult

internal object SellCarEventFactory : () -> SingleLiveEvent<SellCarResult> {
    override fun invoke(): SingleLiveEvent<SellCarResult> = SingleLiveEvent()
}
