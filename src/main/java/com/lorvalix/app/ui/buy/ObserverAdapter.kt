/*
 * Wraps a function as a LiveData Observer and passes each changed value straight to it.
 */
package com.lorvalix.app.ui.buy

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function, so a new
     * adapter around that function can stand in for an earlier one; hashCode follows the same
     * function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
