/*
 * Creates a new, empty SingleLiveEvent carrying Int values on each call.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent

internal object SelRecTabIndexEventFactory : () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> = SingleLiveEvent()
}
