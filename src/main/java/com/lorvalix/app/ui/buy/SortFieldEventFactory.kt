/*
 * Creates a new, empty SingleLiveEvent for SortField values on each invocation.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.SortField

internal object SortFieldEventFactory : () -> SingleLiveEvent<SortField> {
    override fun invoke(): SingleLiveEvent<SortField> = SingleLiveEvent()
}
