/*
 * Supplies a newly constructed SingleLiveEvent for lists of HotSerial each time invoke is called.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.netModel.HotSerial
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import kotlin.jvm.functions.Function0

object HotSerialsEventFactory : Function0<SingleLiveEvent<List<HotSerial>>>{
    override fun invoke(): SingleLiveEvent<List<HotSerial>> {
        return SingleLiveEvent()
    }

}
