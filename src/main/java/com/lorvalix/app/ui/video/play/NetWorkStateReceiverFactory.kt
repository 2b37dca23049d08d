/*
 * Creates a new NetWorkStateChangeReceiver on each invoke unless a Robust patch set on
 * changeQuickRedirect supplies the instance.
 */
package com.lorvalix.app.ui.video.play

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.util.NetWorkStateChangeReceiver

// 网络状态变化广播接收器工厂
object NetWorkStateReceiverFactory : Function0<NetWorkStateChangeReceiver> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): NetWorkStateChangeReceiver {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9830, arrayOf<Class<*>>(), NetWorkStateChangeReceiver::class.java)
        // The patched result is cast without a check, so a patch must return a
        // NetWorkStateChangeReceiver.
        return if (result.isSupported) {
            result.result as NetWorkStateChangeReceiver
        } else NetWorkStateChangeReceiver()
    }
}
