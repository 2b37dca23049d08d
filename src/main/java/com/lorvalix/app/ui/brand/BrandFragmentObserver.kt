package com.lorvalix.app.ui.brand

import androidx.lifecycle.Observer

/**
 * Brand Fragment Observer
 * 用于观察 LiveData 变化的适配器
 */
class BrandFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Equality and hash both come from the wrapped function, so two wrappers of one lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is kotlin.jvm.internal.FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Each emitted value, including null, is passed unchanged to the wrapped function.
     */
    override fun onChanged(t: Any?) {
        function(t)
    }
}
