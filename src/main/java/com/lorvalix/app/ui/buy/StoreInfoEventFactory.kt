/*
 * Creates a new SingleLiveEvent carrying lists of StoreEntry on each invocation.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.StoreEntry

internal object StoreInfoEventFactory : () -> SingleLiveEvent<List<StoreEntry>> {
    override fun invoke(): SingleLiveEvent<List<StoreEntry>> = SingleLiveEvent()
}
