/*
 * Accepts any Throwable and returns without logging or rethrowing it.
 */
package com.lorvalix.app.ui.buy.detail

object ImmigrationErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // 忽略异常
    }

}
