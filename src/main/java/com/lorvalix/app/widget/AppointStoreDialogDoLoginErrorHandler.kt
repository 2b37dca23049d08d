/*
 * A do-nothing Throwable callback, exposed to Java as the static field INSTANCE.
 */
package com.lorvalix.app.widget

class AppointStoreDialogDoLoginErrorHandler : (Throwable) -> Unit {
    // The error is ignored.
    override fun invoke(e: Throwable) {
    }

    companion object {
        @JvmField
        val INSTANCE = AppointStoreDialogDoLoginErrorHandler()
    }
}
