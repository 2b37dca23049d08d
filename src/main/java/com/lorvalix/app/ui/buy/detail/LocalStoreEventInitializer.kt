/*
 * Supplies a fresh SingleLiveEvent of Int each time it is invoked.
 */
package com.lorvalix.app.ui.buy.detail

import com.cyderix.mvvm.bus.event.SingleLiveEvent

object LocalStoreEventInitializer : () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> {
        return SingleLiveEvent()
    }
}
