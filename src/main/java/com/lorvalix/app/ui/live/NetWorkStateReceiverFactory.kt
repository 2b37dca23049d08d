/*
 * Builds a new NetWorkStateChangeReceiver on each call, so every caller gets its own instance.
 */
package com.lorvalix.app.ui.live

import com.lorvalix.app.util.NetWorkStateChangeReceiver

internal object NetWorkStateReceiverFactory : () -> NetWorkStateChangeReceiver {
    override fun invoke(): NetWorkStateChangeReceiver {
        return NetWorkStateChangeReceiver()
    }
}
