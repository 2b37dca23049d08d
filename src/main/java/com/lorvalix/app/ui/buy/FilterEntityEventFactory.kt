/*
 * Function object that constructs an empty SingleLiveEvent typed to SortField whenever it is
 * invoked.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.SortField
import kotlin.jvm.functions.Function0

object FilterEntityEventFactory : Function0<SingleLiveEvent<SortField>>{
    override fun invoke(): SingleLiveEvent<SortField> {
        return SingleLiveEvent()
    }

}
