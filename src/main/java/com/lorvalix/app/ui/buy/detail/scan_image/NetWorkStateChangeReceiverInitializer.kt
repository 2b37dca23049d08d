/*
 * Supplies a new NetWorkStateChangeReceiver each time this no-argument function object is invoked;
 * PatchProxy.proxy is consulted first.
 */
package com.lorvalix.app.ui.buy.detail.scan_image

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.lorvalix.app.util.NetWorkStateChangeReceiver

object NetWorkStateChangeReceiverInitializer: () -> NetWorkStateChangeReceiver {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): NetWorkStateChangeReceiver {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any?>, this, changeQuickRedirect, false, 5190, arrayOfNulls<Class<*>>(0) as Array<Class<*>?>, NetWorkStateChangeReceiver::class.java)
        // When the proxy result reports isSupported, its cast result is returned and no receiver
        // is created.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as NetWorkStateChangeReceiver
        }
        return NetWorkStateChangeReceiver()
    }
}
