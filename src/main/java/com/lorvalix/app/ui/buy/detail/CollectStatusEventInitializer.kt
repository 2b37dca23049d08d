/*
 * Returns a new SingleLiveEvent carrying String values on every call to invoke.
 */
package com.lorvalix.app.ui.buy.detail

import com.cyderix.mvvm.bus.event.SingleLiveEvent

object CollectStatusEventInitializer : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> {
        return SingleLiveEvent()
    }
}
