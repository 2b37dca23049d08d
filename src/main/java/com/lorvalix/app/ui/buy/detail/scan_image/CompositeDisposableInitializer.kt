package com.lorvalix.app.ui.buy.detail.scan_image

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableInitializer: () -> CompositeDisposable {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Each call builds a new CompositeDisposable rather than sharing one. When the patch proxy reports support,
     * its result is returned instead.
     */
    override fun invoke(): CompositeDisposable {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any?>, this, changeQuickRedirect, false, 5166, arrayOfNulls<Class<*>>(0) as Array<Class<*>?>, CompositeDisposable::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as CompositeDisposable
        }
        return CompositeDisposable()
    }
}
