/*
 * Accepts an error code and URL and does nothing with them; only the Robust patch check runs, so a
 * patch is the only way this callback acts.
 */
package com.lorvalix.app.ui.video.play

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object InitAdapterUrlCallback : Function2<Int, String, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(errCode: Int, url: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(errCode, url), this, changeQuickRedirect, false, 9816, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
    }
}
