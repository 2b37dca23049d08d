/*
 * Each invoke builds a new, separate SingleLiveEvent of Int; no instance is cached or reused.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import kotlin.jvm.functions.Function0

object CollectErrorEventFactory : Function0<SingleLiveEvent<Int>>{
    override fun invoke(): SingleLiveEvent<Int> {
        return SingleLiveEvent()
    }

}
