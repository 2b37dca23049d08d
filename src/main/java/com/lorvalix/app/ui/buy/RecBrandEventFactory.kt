/*
 * Creates a separate SingleLiveEvent holding lists of RecBrandCarSerialModel every time it is
 * called, and nothing is cached.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import kotlin.jvm.functions.Function0

object RecBrandEventFactory : Function0<SingleLiveEvent<List<RecBrandCarSerialModel>>>{
    override fun invoke(): SingleLiveEvent<List<RecBrandCarSerialModel>> {
        return SingleLiveEvent()
    }

}
