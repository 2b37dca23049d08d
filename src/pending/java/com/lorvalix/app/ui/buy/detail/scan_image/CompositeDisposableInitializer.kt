package com.lorvalix.app.ui.buy.detail.scan_image

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import app.rx2.a_2

object CompositeDisposableInitializer: () -> a_2 {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Each call builds a new a_2 rather than sharing one. When the patch proxy reports support,
     * its result is returned instead.
     */
    override fun invoke(): a_2 {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any?>, this, changeQuickRedirect, false, 5166, arrayOfNulls<Class<*>>(0) as Array<Class<*>?>, a_2::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as a_2
        }
        return a_2()
    }
}
