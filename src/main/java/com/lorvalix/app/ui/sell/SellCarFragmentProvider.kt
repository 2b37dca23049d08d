/*
 * Acts as the initializer for SellCarActivity's lazy fragment: each invoke builds a new
 * SellCarFragment unless a Robust patch set in changeQuickRedirect supplies the instance.
 */
package com.lorvalix.app.ui.sell

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal object SellCarFragmentProvider : () -> SellCarFragment {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null
    override fun invoke(): SellCarFragment {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9108, arrayOfNulls<Class<*>>(0), SellCarFragment::class.java)
        if (result.isSupported) {
            return result.result as SellCarFragment
        }
        return SellCarFragment()
    }
}
