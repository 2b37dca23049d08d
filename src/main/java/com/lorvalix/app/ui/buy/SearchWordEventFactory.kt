/*
 * Creates a new, empty SingleLiveEvent carrying String values on each call.
 */
package com.lorvalix.app.ui.buy

import com.cyderix.mvvm.bus.event.SingleLiveEvent

internal object SearchWordEventFactory : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> = SingleLiveEvent()
}
