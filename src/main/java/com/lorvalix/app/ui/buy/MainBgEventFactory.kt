/*
 * Zero-argument factory that produces a new, empty SingleLiveEvent of MainBg on each invoke.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.MainBg
import kotlin.jvm.functions.Function0

object MainBgEventFactory : Function0<SingleLiveEvent<MainBg>>{
    override fun invoke(): SingleLiveEvent<MainBg> {
        return SingleLiveEvent()
    }

}
