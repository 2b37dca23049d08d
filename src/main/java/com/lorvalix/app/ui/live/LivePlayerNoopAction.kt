/*
 * A no-argument callback that does nothing, for places that require one.
 */
package com.lorvalix.app.ui.live

internal object LivePlayerNoopAction : () -> Unit {
    override fun invoke() {
    }
}
