/*
 * Function object that accepts a throwable and ignores it, since invoke has an empty body.
 */
package com.lorvalix.app.webview

object GetWorkOrderPopupInfoErrorCallback : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
