/*
 * Turns any throwable into false for the wrapped callback and drops the error itself.
 */
package com.lorvalix.app.webview

class GetWorkOrderStoreIdsErrorCallback(private val callBack: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callBack(false)
    }
}
