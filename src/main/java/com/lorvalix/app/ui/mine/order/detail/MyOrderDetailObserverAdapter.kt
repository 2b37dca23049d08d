/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value straight to it.
 * Equality and hash code follow the wrapped function, not the wrapper, so any observer lookup that
 * uses equals treats two adapters around the same function as the same observer.
 */
package com.lorvalix.app.ui.mine.order.detail

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.jvm.internal.FunctionAdapter

class MyOrderDetailObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Unlike equals and hashCode, this method runs no PatchProxy check.
     */
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 8461, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // equal when both adapters wrap the same function
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8462, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // This matches equals: equal adapters share a delegate, so they also share a hash code.
        return getFunctionDelegate().hashCode()
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
