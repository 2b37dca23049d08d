/*
 * Adapts a lambda to a LiveData Observer, with equality and hash taken from the wrapped function
 * rather than the wrapper.
 */
package com.lorvalix.app.ui.mine.history

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 方便使用 lambda 作为 [Observer]
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any other Observer that is also a FunctionAdapter and wraps an equal function.
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

}
