/*
 * Adapts a Kotlin lambda to the androidx lifecycle Observer interface: onChanged forwards each
 * value to the wrapped function, and FunctionAdapter exposes that function so equality and hashing
 * depend on it rather than on the adapter instance. In equals and hashCode, PatchProxy.proxy is
 * checked first, and its result is used when isSupported.
 */
package com.lorvalix.app.ui.buy.detail.scan_image

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    init {
        this.function = function
    }

    public override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun equals(other: Any?): Boolean {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other) as Array<Any?>?, this, changeQuickRedirect, false, 5194, arrayOf<Class<*>?>(Any::class.java) as Array<Class<*>?>?, Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Any Observer that is also a FunctionAdapter can match, not only this class, as long as
        // both delegates are equal; two adapters built around the same lambda object therefore
        // compare equal.
        return (other is Observer<*>
                && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    @Override
    public override fun hashCode(): Int {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any?>, this, changeQuickRedirect, false, 5195, arrayOfNulls<Class<*>>(0) as Array<Class<*>?>, Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return getFunctionDelegate().hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
