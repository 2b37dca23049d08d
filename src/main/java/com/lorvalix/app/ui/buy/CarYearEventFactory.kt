/*
 * Creates a fresh SingleLiveEvent for lists of CarSeriesYear on every invoke, so callers never
 * share one instance.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.CarSeriesYearModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import kotlin.jvm.functions.Function0

object CarYearEventFactory : Function0<SingleLiveEvent<List<CarSeriesYearModel.CarSeriesYear>>>{
    override fun invoke(): SingleLiveEvent<List<CarSeriesYearModel.CarSeriesYear>> {
        return SingleLiveEvent()
    }

}
