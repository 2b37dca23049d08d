/*
 * Factory function object that builds a new DisposableGroup on every call.
 */
package com.lorvalix.app.webview

import app.rx2.DisposableGroup

object CompositeDisposableInitializer : () -> DisposableGroup {
    override fun invoke(): DisposableGroup {
        return DisposableGroup()
    }
}
