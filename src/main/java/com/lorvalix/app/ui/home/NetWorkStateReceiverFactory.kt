/*
 * Singleton factory that builds a new NetWorkStateChangeReceiver on every invoke.
 */
package com.lorvalix.app.ui.home

import com.lorvalix.app.util.NetWorkStateChangeReceiver

object NetWorkStateReceiverFactory : Function0<NetWorkStateChangeReceiver> {
    override fun invoke(): NetWorkStateChangeReceiver {
        return NetWorkStateChangeReceiver()
    }
}
