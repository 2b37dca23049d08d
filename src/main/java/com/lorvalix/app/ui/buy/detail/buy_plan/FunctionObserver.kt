/*
 * Lets a plain lambda act as a lifecycle Observer; onChanged forwards each value to it.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 [Observer]，相等判断和哈希值都取自被包装的函数
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)
    /**
     * Two wrappers of one function instance compare equal, so a fresh wrapper can match an earlier
     * registration.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
