/*
 * Wraps a one-argument Kotlin function as a LiveData Observer. Through FunctionAdapter, equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer, for example when an observer is removed.
 */
package com.lorvalix.app.ui.mine

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1< @UnsafeVariance Any?, Unit>):Observer< Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer< * > && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(ob: Any?) {
        function.invoke(ob)
    }
}
