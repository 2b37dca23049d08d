/*
 * Supplies a new, empty SingleLiveEvent of CarCountModel on each call, as a zero-argument function
 * object.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.CarCountModel
import kotlin.jvm.functions.Function0

object CarCountEventFactory : Function0<SingleLiveEvent<CarCountModel>>{
    override fun invoke(): SingleLiveEvent<CarCountModel> {
        return SingleLiveEvent()
    }

}
