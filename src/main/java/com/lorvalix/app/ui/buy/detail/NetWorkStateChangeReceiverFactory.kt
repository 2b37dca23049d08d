/*
 * Every call creates a new receiver; none is shared.
 */
package com.lorvalix.app.ui.buy.detail

import com.lorvalix.app.util.NetWorkStateChangeReceiver

val NetWorkStateChangeReceiverFactory: () -> NetWorkStateChangeReceiver = {
    NetWorkStateChangeReceiver()
}
